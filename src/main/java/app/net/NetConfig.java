/*
 * Holds one shared NetClient whose context is a new SupervisorJob plus the main dispatcher.
 */
package app.net;

public abstract class NetConfig {
    public static final NetClient defaultClient = new NetClient(null, 1, null);
}
