/*
 * Wraps a javax.crypto Mac looked up by algorithm name and keeps its output length in macLength.
 */
package app.crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

public final class HmacSigner {
    public Mac mac;
    public int macLength;
    public String algorithm;
    public HmacSigner(String algorithm) {
        this.algorithm = algorithm;
        try {
            this.mac = Mac.getInstance(algorithm);
            this.macLength = mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name becomes an unchecked RuntimeException, so construction
            // fails outright.
            throw new RuntimeException(e);
        }
    }

    public final byte[] doFinal() {
        // Mac.doFinal returns macLength bytes and resets the Mac for the next computation.
        return mac.doFinal();
    }
}
