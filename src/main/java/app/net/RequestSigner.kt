/*
 * Builds what ApiClient sends. buildSignedParams gathers a sorted map of header fields, the
 * request body, the user id, a random nonce, a timestamp in seconds and stored attribution data,
 * then adds an HmacSHA256 hex signature over all of it. encryptPayload wraps a header map and any
 * non-empty body into one JSON object and AES-encrypts it, and decryptData decrypts responses.
 * decodeAndDecrypt turns two Base64 strings into a key through KeyCipher. The token, language and
 * attribution data are cached on shared holders after their first read.
 */
package app.net

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils as JsonUtils
import com.blankj.utilcode.util.SPStaticUtils as PrefsUtils

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils

import JalraFen.GC9Gc9G9.entity.AfInfoBean

import device.DeviceIdUtils

import okhttp3.HttpUrl.Companion.toHttpUrl

import tracking.LabelHolder

import app.animation.AesCryptoUtil
import app.animation.DebugUtils

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object RequestSigner {

    /**
     * 由服务器地址得到 32 位密钥：不足 32 位补 '0'，超出则截断；地址无法解析时返回空串。
     */
    @JvmStatic
    fun getSecretKey(): String {
        var signInfo = try {
            val url = "https://app.example/"
            url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }

        var keyPart = ""
        if (signInfo != null) {
            keyPart = signInfo.host
            if (keyPart.length < 32) {
                // String.format pads the host on the right with spaces, which are then replaced by
                // '0'. A 10-character host gets 22 zeros appended to reach 32.
                keyPart = String.format("%-32s", keyPart).replace(' ', '0')
            } else if (keyPart.length > 32) {
                keyPart = keyPart.substring(0, 32)
            }
        }
        return keyPart
    }

    @JvmStatic
    fun encryptPayload(secretKey: String?, header: TreeMap<String, Any>, body: Map<String, Any>?): String {
        return try {
            val root = TreeMap<String, Any>()
            root["header"] = header
            // A null or empty body is left out, so the JSON holds only "header". TreeMap keeps the
            // keys sorted in the output.
            if (body != null && !body.isEmpty()) {
                root["body"] = body
            }
            val json = JsonUtils.toJson(root)
            // Any failure while serialising or encrypting returns an empty string instead of
            // throwing.
            AesCryptoUtil.encryptAes(json, secretKey)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun buildSignedParams(body: Map<String, Any>?): TreeMap<String, Any> {
        val header = TreeMap<String, Any>()

        val labelHolder = LabelHolder.StringHolder.INSTANCE
        // The token is read from preferences only while the holder's detail is empty. Later calls
        // reuse the holder's value.
        if (TextUtils.isEmpty(labelHolder.detail)) {
            labelHolder.detail = PrefsUtils.getString("gcToken")
        }
        val gcToken = labelHolder.detail
        if (!TextUtils.isEmpty(gcToken)) {
            header["authorization"] = gcToken
        }

        // 系统语言为 zh-CN 时按 en 处理
        if (TextUtils.isEmpty(labelHolder.title)) {
            // The language is computed once as language-country, for example "en-US". Only exactly
            // "zh-CN" is replaced by "en", so "zh-TW" is sent unchanged.
            labelHolder.title =
                Locale.getDefault().language + "-" + Locale.getDefault().country
            if ("zh-CN" == labelHolder.title) {
                labelHolder.title = "en"
            }
        }
        val sysLang = labelHolder.title
        if (!TextUtils.isEmpty(sysLang)) {
            header["sysLang"] = sysLang
        }

        val pkgName: String = "com.example.coloring.android"
        header["pkgName"] = pkgName
        header["platform"] = "android"
        header["version"] = "1.1.3"
        header["resource"] = "1"

        val deviceId = DeviceIdUtils.getDeviceId()
        if (!TextUtils.isEmpty(deviceId)) {
            header["deviceId"] = deviceId
        }

        // 机型名需 URL 编码
        var postBrowse: String? = android.os.Build.MODEL
        // A null or empty model becomes an empty string. Otherwise it is form-encoded, so "Pixel
        // 7" becomes "Pixel+7".
        if (TextUtils.isEmpty(postBrowse) || postBrowse == null || postBrowse.isEmpty()) {
            postBrowse = ""
        } else {
            try {
                postBrowse = URLEncoder.encode(postBrowse, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // Every Java platform must support UTF-8, so this branch is treated as impossible.
                throw AssertionError(e)
            }

        }
        header["model"] = postBrowse

        header["appKey"] = "YOUR_APP_KEY"

        // Body keys are merged into this copy, and a body key equal to a header key overrides the
        // header value in what gets signed and returned.
        val signedParams = TreeMap<String, Any>(header)

        if (body != null && !body.isEmpty()) {
            signedParams.putAll(body)
        }

        val userId = PrefsUtils.getString("gcUserId")
        if (!TextUtils.isEmpty(userId)) {
            signedParams["userId"] = userId
        }

        // 生成 8 位随机 nonce 与秒级时间戳，参与签名
        val nonceBuilder = StringBuilder(8)

        val random = java.util.Random()
        val CHAR_SET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        for (i in 0 until 8) {
            // Each of the 8 characters is drawn from 62 letters and digits using java.util.Random.
            val index = random.nextInt(CHAR_SET.length)
            nonceBuilder.append(CHAR_SET[index])
        }
        val nonce = nonceBuilder.toString()
        // Whole seconds only: 12345678 ms becomes "12345".
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        signedParams["nonce"] = nonce
        signedParams["timestamp"] = timestamp


        // Attribution data is parsed from preferences only when DebugUtils has none cached, and
        // the parsed result is cached there.
        var afInfo = DebugUtils.afInfo
        if (afInfo == null) {
            val afInfoJson = PrefsUtils.getString("gcAfInfo")
            if (!TextUtils.isEmpty(afInfoJson)) {
                afInfo = JSON.parseObject(afInfoJson, AfInfoBean::class.java)
                DebugUtils.afInfo = afInfo
            }
        }

        if (afInfo != null) {
            signedParams["afChannel"] = afInfo.getChannel()
            signedParams["afCampaign"] = afInfo.getCampaign()
            signedParams["afAdgroupId"] = afInfo.getGroupId()
            signedParams["afAdset"] = afInfo.getSet()
            signedParams["afAdsetId"] = afInfo.getSetId()
            signedParams["afCampaignId"] = afInfo.getCampaignId()
            signedParams["afStatus"] = afInfo.getStatus()
            signedParams["afAgency"] = afInfo.getAgency()
            signedParams["afMediaSource"] = afInfo.getUtmSource()
        }

        // 参数按键排序后以 & 拼接，再用 HmacSHA256 计算签名
        var sign: String
        try {
            val entries = ArrayList(signedParams.entries)
            entries.sortWith(java.util.Map.Entry.comparingByKey<String, Any>())

            // The joined string covers every key in signedParams at this point, including body,
            // userId and attribution fields. Anything added to the map later is not signed.
            val paramStr = entries.stream()
                .map(EntryToString())
                .map { it as String }
                .collect(java.util.stream.Collectors.joining("&"))

            val mac = Mac.getInstance("HmacSHA256")
            val secretKeyBytes = "YOUR_SIGN_KEY".toByteArray()

            mac.init(SecretKeySpec(secretKeyBytes, "HmacSHA256"))
            val digest = mac.doFinal(paramStr.toByteArray())

            val hexString = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF maps a signed byte to 0..255, so -1 becomes "ff". Single
                // digits get a leading '0', so each byte yields two characters and the 32-byte
                // digest yields 64.
                val hex = Integer.toHexString(b.toInt() and 0xFF)
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }
            sign = hexString.toString().lowercase()
        } catch (e: Exception) {
            // Any failure in MAC setup is rethrown, so encodeRequest fails instead of returning an
            // unsigned envelope.
            throw RuntimeException("Failed to generate signature", e)
        }

        // The sign is added after hashing, so it is not part of its own input. The returned map
        // becomes the envelope header in encodeRequest.
        signedParams["sign"] = sign
        return signedParams
    }

    @JvmStatic
    fun decryptData(key: String, data: String): String {
        // An empty response returns "" without attempting decryption. Decryption errors are logged
        // and also yield "".
        if (data.isEmpty()) {
            return ""
        }
        return try {
            AesCryptoUtil.decryptAes(data, key)
        } catch (e: Exception) {
            LogUtils.log(3, "SignInterceptor", "parseData: " + e.message)
            ""
        }
    }

    @JvmStatic
    fun decodeAndDecrypt(encoded1: String?, encoded2: String?): String {
        // Both inputs are Base64-decoded with default flags and read as UTF-8 text before being
        // passed to KeyCipher.decrypt.
        val decoded1 = String(android.util.Base64.decode(encoded1, android.util.Base64.DEFAULT))
        val decoded2 = String(android.util.Base64.decode(encoded2, android.util.Base64.DEFAULT))
        return KeyCipher.decrypt(decoded1, decoded2)
    }
}
