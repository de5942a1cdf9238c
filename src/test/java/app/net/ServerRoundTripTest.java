/*
 * Checks the network client against a MockWebServer whose dispatcher plays the backend: a few
 * fixed paths get fixed answers, while every other body is decrypted with AES under K1, its header
 * signature recomputed with hmac, and the payload recorded in received. The server's url reaches
 * the app through the app.baseUrl system property for the life of the class. Before each test the
 * S2 and S3 preferences are written as the home config would write them, so the client can recover
 * K1. Asynchronous results are awaited with awaitMain, which pumps the Robolectric main looper
 * between short sleeps.
 */
package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import android.app.Application;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.animation.DebugUtils;
import app.attribution.ConversionListener;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import cookies.PersistentCookieStore;
import http.HttpClient;
import io.reactivex.rxjava3.observers.TestObserver;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The network layer's rules against a server on this machine that decrypts requests with the same
 * keys and checks their signature: download progress, the review upload form, the attribution
 * report, the sign, error codes and cookies. (Config, gallery and daily pages and the picture zip
 * from the replacement server: app.main.GalleryJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRoundTripTest {
    /**
     * The client gets these keys only through the S2 and S3 preferences stored before each test.
     */
    static final String K1 = "0123456789abcdef";
    static final String S3_KEY = "fedcba9876543210";
    /**
     * Forty thousand bytes, filled with a pattern by the download test.
     */
    static final byte[] ZIP = new byte[40_000];
    static final MockWebServer server = new MockWebServer();
    static final String UPLOAD = "1c740be1-12e6-458c-9e11-1d8f6338c005";
    /**
     * Thread-safe lists: the dispatcher adds from the server's threads while tests read from their
     * own.
     */
    static final List<JSONObject> received = new CopyOnWriteArrayList<>();
    static final List<String> uploads = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        server.start();
        // The url keeps the server root's trailing slash, so relative names such as status-416
        // resolve under it.
        System.setProperty("app.baseUrl", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Cleared before shutdown so later classes do not read the url of a stopped server.
        System.clearProperty("app.baseUrl");
        server.shutdown();
    }

    /** Decrypts and checks the signed payload, then answers from it, encrypted with K1. */
    static MockResponse answer(RecordedRequest request) throws Exception {
        String path = request.getPath();
        // Fixed paths are answered before any decryption: raw zip bytes, a bare 416, and an empty
        // JSON answer that sets a cookie for an hour.
        if (path.equals("/pic.zip")) return new MockResponse().setBody(new Buffer().write(ZIP));
        if (path.equals("/status-416")) return new MockResponse().setResponseCode(416);
        if (path.equals("/cookie")) return json("{}").addHeader("Set-Cookie", "sid=abc; Max-Age=3600");
        if (path.equals("/" + UPLOAD)) {
            // The upload path records the deviceId header and the raw multipart body joined by a
            // pipe.
            uploads.add(request.getHeader("deviceId") + "|" + request.getBody().readUtf8());
            return new MockResponse().setBody("\"ok\"");
        }
        // Every other body is Base64 AES ciphertext of JSON with a header object.
        JSONObject payload = JSON.parseObject(aes(Cipher.DECRYPT_MODE, K1, request.getBody().readUtf8()));
        JSONObject header = payload.getJSONObject("header");
        TreeMap<String, Object> signed = new TreeMap<>(header);
        String sign = (String) signed.remove("sign");
        // The header entries other than sign are re-signed in key order; a mismatch answers 401
        // and records nothing.
        if (!sign.equals(hmac(signed))) return new MockResponse().setResponseCode(401);
        received.add(payload);
        return json("{\"status\":true}");
    }

    static MockResponse json(String answer) throws Exception {
        // The ciphertext goes out quoted as a JSON string literal with a JSON content type.
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("\"" + aes(Cipher.ENCRYPT_MODE, K1, answer) + "\"");
    }

    static String aes(int mode, String key, String text) throws Exception {
        // ECB with PKCS5 padding, keyed by the key's UTF-8 bytes; both keys here are sixteen
        // characters, which gives AES-128.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        // The MIME decoder ignores line breaks in the Base64 text.
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** The sign rule: entries sorted by key, joined as k=v with &, HMAC-SHA256 in lower-case hex. */
    static String hmac(TreeMap<String, Object> params) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("YOUR_SIGN_KEY".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // Entries are joined unescaped in TreeMap order, so {b=2, a=1} signs the message a=1&b=2.
        String message = params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"));
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lower-case hex digits, so a SHA-256 mac gives 64 characters.
        for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of idling plus 10 ms sleeps, about ten seconds, then the final assert
        // fails if the condition is still false.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void storeServerKeys() throws Exception {
        // What the home config stores: S2 holds K1 encrypted with the key that S3 holds.
        Base64.Encoder b64 = Base64.getEncoder();
        // S2 is Base64 applied to the already Base64 ciphertext of K1; S3 is the raw key in
        // Base64.
        SPStaticUtils.put("S2", b64.encodeToString(aes(Cipher.ENCRYPT_MODE, S3_KEY, K1).getBytes(StandardCharsets.UTF_8)));
        SPStaticUtils.put("S3", b64.encodeToString(S3_KEY.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void zipDownloadsToFileWithProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The byte pattern i * 31, truncated to a byte, makes a misplaced or missing chunk show in
        // the byte comparison.
        for (int i = 0; i < ZIP.length; i++) ZIP[i] = (byte) (i * 31);
        ProgressBar bar = new ProgressBar(app, null, android.R.attr.progressBarStyleHorizontal);
        TextView label = new TextView(app);
        File zip = new File(app.getCacheDir(), "gc/m.zip");
        TestObserver<?> download = ApiClient.download(server.url("/pic.zip").toString(), zip.getPath(), bar, label).test();
        // Waits for both the emitted path and a full bar, since progress reaches the bar through
        // the main thread separately.
        awaitMain(() -> download.values().size() == 1 && bar.getProgress() == ZIP.length);

        assertEquals(zip.getPath(), download.values().get(0));
        assertArrayEquals(ZIP, Files.readAllBytes(zip.toPath()));
        // The label stops at 99% even once the whole file has arrived.
        assertEquals("99%", label.getText().toString());
    }

    @Test
    public void reviewZipUploadsAsMultipartForm() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "test.zip");
        Files.write(file.toPath(), "zip-bytes".getBytes(StandardCharsets.UTF_8));
        AmusementStructure structure = new AmusementStructure();
        structure.taskColorId = "c9";
        TestObserver<?> upload = ApiClient.uploadFile(file, structure).test();
        awaitMain(() -> upload.values().size() == 1);

        assertEquals("ok", upload.values().get(0));
        String form = uploads.get(0);
        // The recorded form holds a deviceId before the pipe, the file bytes and a taskColorId
        // part whose value is c9.
        assertTrue(form.indexOf('|') > 0 && form.contains("zip-bytes"));
        assertTrue(form.contains("name=\"taskColorId\"") && form.contains("\r\n\r\nc9\r\n"));
        // param's value is the first line after the blank line that follows its part header, and
        // it must decrypt with K1 to JSON holding a header.
        String param = form.split("name=\"param\"")[1].split("\r\n\r\n")[1].split("\r\n")[0];
        assertTrue(JSON.parseObject(aes(Cipher.DECRYPT_MODE, K1, param)).containsKey("header"));
    }

    @Test
    public void attributionReportReachesServerAfterStart() throws Exception {
        // Only reports recorded after this clear count.
        received.clear();
        // MainApplication started AppsFlyer; its organic answer is waiting on the main thread.
        awaitMain(() -> received.stream().anyMatch(p -> "Organic".equals(p.getJSONObject("header").getString("afStatus"))));
        // The attribution answer is also stored under gcAfInfo.
        assertTrue(SPStaticUtils.getString("gcAfInfo").contains("Organic"));
    }

    @Test
    public void afValuesAreEncodedOnceAcrossLaunches() {
        Map<String, Object> data = new HashMap<>();
        data.put("campaign", "a b&c");
        new ConversionListener().onConversionDataSuccess(data);
        // The campaign is URL-encoded once on arrival, the space to + and & to %26.
        assertEquals("a+b%26c", DebugUtils.afInfo.getCampaign());
        DebugUtils.afInfo = null; // a later launch reads the stored attribution again
        // With the in-memory value gone, the signed params read the stored form back without
        // encoding it a second time.
        assertEquals("a+b%26c", RequestSigner.buildSignedParams(null).get("afCampaign"));
    }

    @Test
    public void bodyOverridesHeaderButNotNonceAndSignCoversAllSorted() throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("platform", "web");
        body.put("nonce", "fixed");
        TreeMap<String, Object> signed = RequestSigner.buildSignedParams(body);
        // A body value replaces the header's value for the same key, but nonce is always freshly
        // generated.
        assertEquals("web", signed.get("platform"));
        assertNotEquals("fixed", signed.get("nonce"));
        String sign = (String) signed.remove("sign");
        // The sign covers every other entry in sorted key order, so the test's hmac reproduces it.
        assertEquals(hmac(signed), sign);
    }

    @Test
    public void failuresMapToErrorCodes() throws Exception {
        ErrorInfo[] info = new ErrorInfo[2];
        // A 416 from the server maps to code 5010 with the message Not meet.
        HttpClient.newRequest("status-416").setBody("").subscribe(s -> { }, (ErrorHandler) e -> info[0] = e);
        int closedPort;
        // A port freed right after binding refuses connections, which maps to code 5003.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        HttpClient.newRequest("http://localhost:" + closedPort + "/x").subscribe(s -> { }, (ErrorHandler) e -> info[1] = e);
        awaitMain(() -> info[0] != null && info[1] != null);
        assertEquals(5010, info[0].obCode);
        assertEquals("Not meet", info[0].obMessage);
        assertEquals(5003, info[1].obCode);
    }

    @Test
    public void cookiesSurviveARestart() throws Exception {
        String[] answer = new String[1];
        HttpClient.newRequest("cookie").setBody("").subscribe(s -> answer[0] = s);
        awaitMain(() -> answer[0] != null);
        File cookieDir = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Cookie");
        // The Set-Cookie answer is kept in the Cookie folder of the external cache, so a new store
        // over that folder returns it for another path on the same host.
        List<okhttp3.Cookie> cookies = new PersistentCookieStore(cookieDir).loadForRequest(HttpUrl.get(server.url("/any").toString()));
        assertEquals("abc", cookies.get(0).value());
    }
}
