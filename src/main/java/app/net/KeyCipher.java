/*
 * A stateless wrapper over AesCryptoUtil.decryptAes. The arguments pass through unchanged, and any
 * Exception is caught here instead of reaching callers.
 */
package app.net;

import app.animation.AesCryptoUtil;

import com.blankj.utilcode.util.LogUtils;

/**
 * Turns the stored S2 and S3 (already Base64-decoded by RequestSigner.decodeAndDecrypt) into the
 * request key: S2 is the Base64 AES ciphertext of the key, S3 the key that decrypts it.
 */
public final class KeyCipher {

    public static String decrypt(String encryptedKey, String secretKey) {
        // A failure is logged and yields an empty key, as RequestSigner.decryptData does.
        try {
            return AesCryptoUtil.decryptAes(encryptedKey, secretKey);
        } catch (Exception e) {
            // Only the message is logged, under the tag KeyCipher; the stack trace is not kept.
            LogUtils.e("KeyCipher", e.getMessage());
            return "";
        }
    }
}
