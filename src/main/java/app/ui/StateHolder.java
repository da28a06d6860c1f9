/*
 * Base type that gives each instance its own NetClient, created at construction.
 */
package app.ui;

import app.net.NetClient;

public class StateHolder {

    public final NetClient state = new NetClient(null, 1, null);
}
