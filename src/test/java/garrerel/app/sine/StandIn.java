/*
 * Keeps at most one StandInServer running in the JVM. The stop action is kept in the JVM-wide
 * system properties rather than in a static field, because each Robolectric sandbox loads this
 * class afresh and its statics cannot see a server started from another sandbox.
 */
package garrerel.app.sine;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

import standin.StandInServer;

/**
 * Starts the stand-in server afresh (its data as shipped) on the port of the app.server setting that the build points
 * the app at, stopping the one started before, even from another Robolectric sandbox.
 */
final class StandIn {
    private static final String STOP = "standin.stop";

    static synchronized void restart() {
        stop();
        try {
            // Only the port of app.server is used; the previous server is stopped first so that
            // this port is free.
            StandInServer server = StandInServer.start(URI.create(System.getProperty("app.server")).getPort());
            // Stored as a Runnable, a JDK type that every class loader shares, so a later sandbox
            // can cast it and run it.
            System.getProperties().put(STOP, (Runnable) server::stop);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static synchronized void stop() {
        // remove reads and clears the entry at once, so stopping twice runs the action only once.
        Object previous = System.getProperties().remove(STOP);
        if (previous instanceof Runnable) ((Runnable) previous).run();
    }
}
