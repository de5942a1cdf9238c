// Part of the replacement of the app's server (not the real service): the sample data it serves.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Part of the replacement app server (stubs/java/server): the data it serves, read from
 * catalog.json (keys, tags, the largest page, pictures, link records). At start each picture becomes a zip
 * (r, d, l, c XOR-ed with the salt, thumb.png plain; AES-encrypted with the zip password), its
 * md5, a thumbnail and a coloured preview.
 */
final class Catalog {
    final JSONObject keys;
    final JSONArray tags;
    final List<JSONObject> pictures;
    final List<JSONObject> links;
    /** The most records one page holds, whatever page size a request asks. */
    final int maxPageSize;
    /** Served files by path: zip/&lt;tid&gt;.zip, thumb/&lt;tid&gt;.png, complete/&lt;tid&gt;.png. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> md5 = new HashMap<>();
    /** Review uploads received per taskColorId. */
    final Map<String, Integer> reviews = new ConcurrentHashMap<>();

    Catalog(Path dir) throws Exception {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(dir.resolve("catalog.json")), StandardCharsets.UTF_8));
        keys = data.getJSONObject("keys");
        tags = data.getJSONArray("tags");
        pictures = data.getJSONArray("pictures").toJavaList(JSONObject.class);
        links = data.getJSONArray("links").toJavaList(JSONObject.class);
        maxPageSize = data.getIntValue("maxPageSize");
        for (JSONObject picture : pictures) {
            build(picture);
        }
    }

    String requestKey() {
        return keys.getString("requestKey");
    }

    private void build(JSONObject picture) throws Exception {
        PictureMaker maker = new PictureMaker(picture.getJSONArray("shapes"));
        byte[] salt = keys.getString("salt").getBytes(StandardCharsets.UTF_8);
        byte[] thumb = maker.previewPng(false);
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("r", xor(maker.regionPng(), salt));
        entries.put("d", xor(maker.detailJson().getBytes(StandardCharsets.UTF_8), salt));
        entries.put("l", xor(maker.lineSvg().getBytes(StandardCharsets.UTF_8), salt));
        entries.put("c", xor(maker.shadingPng(), salt));
        entries.put("thumb.png", thumb);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip, keys.getString("zipPassword").toCharArray())) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                ZipParameters parameters = new ZipParameters();
                parameters.setFileNameInZip(entry.getKey());
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(EncryptionMethod.AES);
                parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                out.putNextEntry(parameters);
                out.write(entry.getValue());
                out.closeEntry();
            }
        }
        String tid = picture.getString("tid");
        files.put("zip/" + tid + ".zip", zip.toByteArray());
        files.put("thumb/" + tid + ".png", thumb);
        files.put("complete/" + tid + ".png", maker.previewPng(true));
        md5.put(tid, String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip.toByteArray()))));
    }

    /** plain[i] ^ salt[i % salt.length], which AesCryptoUtil.readFileXor undoes. */
    static byte[] xor(byte[] data, byte[] salt) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ salt[i % salt.length]);
        }
        return out;
    }

    /** The home config: S2/S3 give the request key through KeyCipher's rule, S4/S5 are the zip password and salt under it. */
    JSONObject config(String userId) throws Exception {
        String keyKey = keys.getString("keyKey");
        Base64.Encoder base64 = Base64.getEncoder();
        JSONObject config = new JSONObject(true);
        config.put("tagDataList", tags);
        config.put("s1", keys.getString("s1"));
        config.put("s2", base64.encodeToString(AppServer.encrypt(keyKey, requestKey()).getBytes(StandardCharsets.UTF_8)));
        config.put("s3", base64.encodeToString(keyKey.getBytes(StandardCharsets.UTF_8)));
        config.put("s4", AppServer.encrypt(requestKey(), keys.getString("zipPassword")));
        config.put("s5", AppServer.encrypt(requestKey(), keys.getString("salt")));
        config.put("startDate", pictures.stream().map(p -> p.getString("date")).min(Comparator.naturalOrder()).orElse(""));
        config.put("userId", userId);
        return config;
    }

    /** Picture records under a tag (0 or less: all) or with one tid (null: all), in catalog order or newest first. */
    List<JSONObject> records(int tagId, String tid, boolean newestFirst, String base) {
        return pictures.stream()
                .filter(p -> tagId <= 0 || p.getJSONArray("tags").contains(tagId))
                .filter(p -> tid == null || tid.equals(p.getString("tid")))
                .sorted(newestFirst ? Comparator.comparing((JSONObject p) -> p.getString("date")).reversed() : (a, b) -> 0)
                .map(p -> record(p, base))
                .collect(Collectors.toList());
    }

    private JSONObject record(JSONObject picture, String base) {
        JSONObject record = new JSONObject(true);
        record.putAll(picture);
        record.remove("shapes");
        record.remove("tags");
        String tid = picture.getString("tid");
        record.putIfAbsent("taskColorId", tid);
        record.put("path", base + "zip/" + tid + ".zip");
        record.put("md5", md5.get(tid));
        record.put("thumb", base + "thumb/" + tid + ".png");
        record.put("completeUrl", base + "complete/" + tid + ".png");
        record.put("reviewTimes", reviews.getOrDefault(record.getString("taskColorId"), 0));
        return record;
    }

    /** Link records by "sort": the picture is a picture's coloured preview, the content a page of this server. */
    List<JSONObject> linkRecords(String base) {
        return links.stream()
                .sorted(Comparator.comparingInt((JSONObject l) -> l.getIntValue("sort")))
                .map(l -> {
                    JSONObject record = new JSONObject(true);
                    record.putAll(l);
                    record.put("picture", base + "complete/" + l.getString("picture") + ".png");
                    record.put("content", base + "link/" + l.getIntValue("id") + ".html");
                    return record;
                })
                .collect(Collectors.toList());
    }

    String linkPage(int id) {
        return links.stream().filter(l -> l.getIntValue("id") == id).findFirst()
                .map(l -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + l.getString("title") + "</title></head><body><h1>"
                        + l.getString("title") + "</h1><p>" + l.getString("subtitle") + "</p><img src=\"/complete/"
                        + l.getString("picture") + ".png\" width=\"256\"></body></html>")
                .orElse(null);
    }
}
