package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import JalraFen.GC9Gc9G9.entity.FirstListBean;
import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;
import JalraFen.GC9Gc9G9.entity.MinutiaBean;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import net.lingala.zip4j.ZipFile;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The replacement server, read the way the app reads it: AES as AesCryptoUtil (Cipher "AES", the
 * key's bytes), K0 as RequestSigner.getSecretKey, K1 as KeyCipher (DECISIONS.md). app/net does not
 * compile on this branch yet, so these rules are restated here rather than called.
 */
public class AppServerTest {
    static final OkHttpClient client = new OkHttpClient();
    static String url;
    static JSONObject config;
    static String k1;

    @BeforeClass
    public static void startAndConfigure() throws Exception {
        url = "http://127.0.0.1:" + AppServer.start(0) + "/";
        String k0 = String.format("%-32s", "app.example").replace(' ', '0');
        config = JSON.parseObject(aes(Cipher.DECRYPT_MODE, k0, call("d8541cda-825d-45e1-b8ae-633c116504ad", "")));
        k1 = aes(Cipher.DECRYPT_MODE, unbase64(config.getString("s3")), unbase64(config.getString("s2")));
    }

    @Test
    public void galleryPageFollowsTagAndPaging() throws Exception {
        assertEquals(32, k1.length());
        String body = "{\"body\":{\"pageNumber\":\"2\",\"pageSize\":\"1\",\"tagId\":\"2\"},\"header\":{}}";
        FirstListBean page = JSON.parseObject(aes(Cipher.DECRYPT_MODE, k1,
                call("01bcdd29-2854-4302-a06d-a132b1ea574c", aes(Cipher.ENCRYPT_MODE, k1, body))), FirstListBean.class);
        assertEquals(2, page.getAggregate());
        assertEquals(2, page.getFolio());
        assertEquals("fish", page.getRecords().get(0).getUniqueTid());
    }

    @Test
    public void zipMatchesItsMd5AndUnpacksToConsistentFiles() throws Exception {
        FirstListInfoBean record = JSON.parseObject(aes(Cipher.DECRYPT_MODE, k1,
                call("622f3a0d-f4b3-4a46-b598-d9e3052a429f", "")), FirstListBean.class).getRecords().get(0);
        byte[] zip = client.newCall(new Request.Builder().url(record.getInternalPathway()).build()).execute().body().bytes();
        assertEquals(record.getMd5(), String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip))));
        File dir = Files.createTempDirectory("picture").toFile();
        File file = new File(dir, "p.zip");
        Files.write(file.toPath(), zip);
        new ZipFile(file, aes(Cipher.DECRYPT_MODE, k1, config.getString("s4")).toCharArray()).extractAll(dir.getPath() + "/p");
        byte[] salt = aes(Cipher.DECRYPT_MODE, k1, config.getString("s5")).getBytes();
        MinutiaBean detail = JSON.parseObject(new String(Catalog.xor(Files.readAllBytes(new File(dir, "p/d").toPath()), salt),
                StandardCharsets.UTF_8), MinutiaBean.class);
        BufferedImage regions = ImageIO.read(new ByteArrayInputStream(Catalog.xor(Files.readAllBytes(new File(dir, "p/r").toPath()), salt)));
        assertEquals(2048, regions.getWidth());
        for (String center : detail.getEpicentra().split("\\|")) {
            String[] id = center.split(",");
            assertEquals(Integer.parseInt(id[0]), regions.getRGB(Integer.parseInt(id[1]), Integer.parseInt(id[2])) & 0xFFFF);
        }
        assertTrue(new String(Catalog.xor(Files.readAllBytes(new File(dir, "p/l").toPath()), salt)).startsWith("<svg"));
    }

    @Test
    public void reviewUploadIsRecorded() throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("param", aes(Cipher.ENCRYPT_MODE, k1, "{\"header\":{\"userId\":\"u7\"}}"))
                .addFormDataPart("file", "test.zip", RequestBody.create(new byte[]{80, 75, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                        MediaType.get("application/zip")))
                .addFormDataPart("taskColorId", "sun").build();
        String answer = client.newCall(new Request.Builder().url(url + "1c740be1-12e6-458c-9e11-1d8f6338c005").post(body).build())
                .execute().body().string();
        assertEquals(1, JSON.parseObject(aes(Cipher.DECRYPT_MODE, k1, JSON.parseObject(answer, String.class))).getIntValue("reviewTimes"));
        JSONObject got = AppServer.received.get(AppServer.received.size() - 1);
        assertEquals("u7", got.getString("userId"));
        assertEquals("test.zip", got.getString("fileName"));
    }

    /** POSTs a raw text body and unwraps the JSON string answer, as RxHttp's fastjson converter does. */
    static String call(String api, String body) throws Exception {
        String answer = client.newCall(new Request.Builder().url(url + api).post(RequestBody.create(body, null)).build())
                .execute().body().string();
        return JSON.parseObject(answer, String.class);
    }

    static String aes(int mode, String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(mode, new SecretKeySpec(key.getBytes(), "AES"));
        return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes()))
                : new String(cipher.doFinal(Base64.getDecoder().decode(text)));
    }

    static String unbase64(String text) {
        return new String(Base64.getDecoder().decode(text));
    }
}
