/*
 * Extracts a password-protected zip into a directory. The password comes from three stored
 * preference strings: RequestSigner.decodeAndDecrypt turns the first two into an AES key, and that
 * key decrypts the third into the zip password.
 */
package app.animation;

import app.net.RequestSigner;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.util.Zip4jUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.io.File;

public final class ZipExtractor {

    public static void extract(String input, String output) throws Exception {
        String s2 = SPStaticUtils.getString("S2");
        String s3 = SPStaticUtils.getString("S3");
        boolean isEmpty = s2.isEmpty();
        // If either of the first two stored values is empty, the method returns without extracting
        // anything and without throwing.
        if (isEmpty || s3.isEmpty()) {
            return;
        }

        String s4 = SPStaticUtils.getString("S4");
        String key = RequestSigner.decodeAndDecrypt(s2, s3);
        String passwordText = AesCryptoUtil.decryptAes(
                s4,
                key
        );

        LogUtils.d("解压缩");

        ZipFile zipFile = new ZipFile(new File(input), passwordText.toCharArray());

        // The output path is checked before extractAll runs: an empty path, an existing path that
        // is not a directory, or a failed mkdirs each throw ZipException.
        if (!Zip4jUtil.isStringNotNullAndNotEmpty(output)) {
            throw new ZipException("output path is null or invalid");
        } else {
            File outputDir = new File(output);
            if (outputDir.exists()) {
                if (!outputDir.isDirectory()) {
                    throw new ZipException("output directory is not valid");
                }
            } else if (!outputDir.mkdirs()) {
                throw new ZipException("Cannot create output directories");
            }
            zipFile.extractAll(output);
        }
    }
}
