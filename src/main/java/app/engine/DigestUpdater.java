/*
 * Contract for writing an option's key bytes and value into a MessageDigest.
 */
package app.engine;

import java.security.MessageDigest;

public interface DigestUpdater {
    void update(byte[] bArr, Object obj, MessageDigest messageDigest);
}
