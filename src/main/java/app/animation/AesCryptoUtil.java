/*
 * Encrypts and decrypts strings with AES under a key given as text, carrying the ciphertext as
 * Base64, and XORs a file's bytes with a repeating salt. getSaltKey chains the pieces: it reads
 * three preference strings, derives a key from two of them through RequestSigner.decodeAndDecrypt,
 * and AES-decrypts the third with that key. The Base64 codec is chosen by SDK level,
 * java.util.Base64 from Android O on and android.util.Base64 below it.
 */
package app.animation;

import android.os.Build;

import app.net.RequestSigner;
import com.blankj.utilcode.util.SPStaticUtils;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCryptoUtil {

    public static String encryptAes(String plainText, String secretKey) throws Exception {
        // The key string's bytes are the raw key, so there must be 16, 24 or 32 of them or init
        // throws InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Base64.getEncoder().encodeToString(encryptedBytes);
        }
        byte[] encode = android.util.Base64.encode(encryptedBytes, android.util.Base64.DEFAULT);
        return new String(encode, StandardCharsets.UTF_8);
    }

    public static byte[] readFileXor(String filePath, String salt) throws Exception {
        FileInputStream fis = new FileInputStream(filePath);
        File file = new File(filePath);
        int fileSize = (int) file.length();
        byte[] buffer = new byte[fileSize];
        fis.read(buffer);
        byte[] saltBytes = salt.getBytes();
        byte[] decryptedBytes = new byte[fileSize];
        for (int i = 0; i < fileSize; i++) {
            // The salt repeats: with a 2-byte salt, byte 3 is XORed with saltBytes[1]. XOR undoes
            // itself, so a second pass restores the input, and an empty salt makes the modulo
            // divide by zero.
            decryptedBytes[i] = (byte) (buffer[i] ^ saltBytes[i % saltBytes.length]);
        }
        fis.close();
        return decryptedBytes;
    }

    public static String decryptAes(String encryptedText, String secretKey) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] decodedBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decodedBytes = Base64.getDecoder().decode(encryptedText);
        } else {
            decodedBytes = android.util.Base64.decode(encryptedText, android.util.Base64.DEFAULT);
        }
        byte[] decryptedBytes = cipher.doFinal(decodedBytes);
        return new String(decryptedBytes);
    }

    public static String getSaltKey() {
        String S2 = SPStaticUtils.getString("S2");
        String S3 = SPStaticUtils.getString("S3");
        String S5 = SPStaticUtils.getString("S5");

        // If any stored value is empty the method stops here; an empty string is its only failure
        // result, also returned when decryption below throws and is logged.
        if (S2.isEmpty() || S3.isEmpty() || S5.isEmpty()) {
            return "";
        }

        String key = RequestSigner.decodeAndDecrypt(S2, S3);
        try {
            return decryptAes(S5, key);
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e("getSalt_key", e.getMessage());
        }

        return "";
    }

}
