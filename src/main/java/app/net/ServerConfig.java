/*
 * Both fields are read once when the class loads, so setting app.server later changes neither;
 * when it is set, both get the same value.
 */
package app.net;

/**
 * The servers' base addresses, read once from the system property app.server (runs and tests point every call at
 * one local server); without it, the addresses the app was built for: the user calls have their own host.
 */
public final class ServerConfig {
    public static final String BASE_URL = System.getProperty("app.server", "http://203.0.113.10:8088");
    public static final String USER_URL = System.getProperty("app.server", "http://203.0.113.1:8088");

    private ServerConfig() {
    }
}
