/*
 * current() here and Session.instance() return the same single Session object.
 */
package app.auth;

import app.session.Session;

/** Another name for the session that holds the login token. */
public final class TokenStore {
    private TokenStore() {
    }

    public static Session current() {
        return Session.instance();
    }
}
