/*
 * One instance is made when the class loads; instance() and current() both return it, so all
 * readers share one token field.
 */
package app.session;

/**
 * The signed-in session: the token the server gave at login, sent as the Token header with every call. Empty until
 * login.
 */
public final class Session {
    private static final Session INSTANCE = new Session();

    public String token = "";

    private Session() {
    }

    public static Session instance() {
        return INSTANCE;
    }

    public static Session current() {
        return INSTANCE;
    }
}
