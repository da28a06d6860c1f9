package app.net;

/**
 * The server's base address, read once from the system property app.server (runs and tests point it at a local
 * server); without it, the address the app was built for.
 */
public final class ServerConfig {
    public static final String BASE_URL = System.getProperty("app.server", "http://203.0.113.10:8088");

    private ServerConfig() {
    }
}
