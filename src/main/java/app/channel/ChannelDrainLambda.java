/*
 * Suspending task that reads from the owner's source into the owner's buffer until the buffer
 * holds at least limit bytes or a read yields a negative count. invoke builds a fresh copy through
 * create, bound to the given continuation, and runs it at once. When the loop ends on -1, the
 * source is closed, the owner's job is completed and a new closeToken is stored.
 */
package app.channel;

import base.LazyFactory;
import base.Unit;

import coroutine.impl.SuspendLambda;

import functions.IndexedKeySelector;

import coroutines.CoroutineScope;
import coroutines.JobSupport;

import coroutine.core.Continuation;

import app.view.helpers.ViewHelpers;

import io.ktor.utils.io.I_2;

import data.state.Source;

import java.io.EOFException;

public final class ChannelDrainLambda extends SuspendLambda implements IndexedKeySelector {
    public final ChannelOwner owner;
    public final int limit;

    public ChannelDrainLambda(ChannelOwner channelOwner, int i, Continuation continuation) {
        super(2, continuation);
        this.owner = channelOwner;
        this.limit = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelDrainLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ChannelDrainLambda(this.owner, this.limit, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        // size starts at 0 so the first pass gets past the negative check. It is set to -1 before
        // each read, so an EOFException leaves -1 and ends the loop the same way a read returning
        // -1 does.
        long size = 0;
        ChannelOwner channelOwner;
        Source source;
        while (true) {
            channelOwner = this.owner;
            long buffered = ViewHelpers.bufferSize(channelOwner.buffer);
            long target = this.limit;
            source = channelOwner.source;
            // Checked before every read. With limit 8 and 3 bytes buffered, one read returning 10
            // makes 13 buffered, so the loop stops with size 10 and nothing is closed.
            if (buffered >= target || size < 0) {
                break;
            }
            size = -1;
            try {
                // Keeps the EOFException catch legal; the callee declares no checked exceptions.
                if (false) {
                    throw (EOFException) null;
                }
                size = source.readAtMostTo(channelOwner.buffer, Long.MAX_VALUE);
            } catch (EOFException e) {
            }
        }
        if (size == -1) {
            source.close();
            ((JobSupport) channelOwner.job).complete();
            channelOwner.closeToken = new I_2(null);
        }
        return Unit.INSTANCE;
    }
}
