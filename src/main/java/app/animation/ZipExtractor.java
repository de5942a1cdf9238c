package app.animation;

import app.net.RequestSigner;
import app.storage.PrefsUtils;
import app.zip.ZipFile;
import app.ziperror.ZipException;
import app.zipmodel.CentralDirectory;
import app.zipmodel.ExtractConfig;
import app.zipparams.ZipParameters;
import app.ziptask.AbstractTask;
import app.ziptask.ExtractTask;
import app.ziputil.ZipUtil;

import com.blankj.utilcode.util.c9cGGG_2;

import java.io.File;

public final class ZipExtractor {

    /**
     * Extracts the password-protected zip at input into the directory output. The password is S4,
     * decrypted with a key derived from S2 and S3.
     */
    public static void extract(String input, String output) throws Exception {
        String s2 = PrefsUtils.getString("S2");
        String s3 = PrefsUtils.getString("S3");
        boolean isEmpty = s2.isEmpty();
        // Missing key material makes this return silently, without an exception, so callers cannot
        // tell a skipped extraction from a finished one.
        if (isEmpty || s3.isEmpty()) {
            return;
        }

        String s4 = PrefsUtils.getString("S4");
        String key = RequestSigner.decodeAndDecrypt(s2, s3);
        String passwordText = AesCryptoUtil.decryptAes(
                s4,
                key
        );

        c9cGGG_2.c9cGGG("解压缩");

        ZipFile zipFile = new ZipFile(new File(input), passwordText.toCharArray());

        ZipParameters parameters = new ZipParameters();
        // The output path is checked and the directory created before the archive is read, so a
        // bad path fails without touching the zip.
        if (!ZipUtil.isValidPath(output)) {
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
            if (zipFile.centralDirectory == null) {
                zipFile.readFile();
            }
            CentralDirectory centralDirectory = zipFile.centralDirectory;
            if (centralDirectory == null) {
                throw new ZipException("Internal error occurred when extracting zip file");
            } else {
                char[] password = zipFile.password;
                ExtractConfig extractConfig = new ExtractConfig(zipFile.flags, zipFile.overwrite);
                new ExtractTask(
                        centralDirectory,
                        password,
                        parameters,
                        new AbstractTask.Callback(
                                null,
                                zipFile.progressMonitor
                        )).execute(new ExtractTask.Result(output, extractConfig));
            }
        }
    }
}
