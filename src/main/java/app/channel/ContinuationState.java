/*
 * Resume state for ChannelOwner.awaitBytes: on resumption it keeps the result, sets the top bit of
 * label while keeping its low bits, and re-enters awaitBytes with itself.
 */
package app.channel;

import coroutine.impl.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public int spilledInt;
    public Object result;
    public final ChannelOwner owner;
    public int label;

    public ContinuationState(ChannelOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitBytes(0, this);
    }
}
