/*
 * A page callback that ignores its argument beyond a null check and starts the network client with
 * the default configuration and a fresh StateEmitter.
 */
package app.main;

import app.net.NetClient;
import app.net.NetConfig;

import core.Empty;

import flow.AccountStore;
import flow.StateEmitter;

import function.KeySelector;

import lang.NullChecks;

public final class OpenAccountAction implements KeySelector {
    public final MainScreenState state;

    public OpenAccountAction(MainScreenState mainScreenState) {
        this.state = mainScreenState;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameter(obj, "it");
        // These calls can only throw, and only if state or the instance is null.
        this.state.getClass();
        AccountStore.INSTANCE.getClass();
        NetClient.startClient(NetConfig.defaultClient, new StateEmitter(null));
        return Empty.VALUE;
    }
}
