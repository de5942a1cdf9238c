/*
 * Wraps the app's networking. encodeRequest and parseResponse read two stored preference values,
 * turn them into a payload key through RequestSigner, and use that key to encrypt an outgoing
 * signed envelope or to decrypt and parse a response. download and uploadFile build request
 * objects. download streams a file to disk with progress bound to views, and uploadFile sends a
 * multipart form. Both return observables delivered on the main thread. uploadFile calls
 * encodeRequest for its "param" field, so each upload also gets a signature and a tracking report.
 */
package app.net

import android.annotation.SuppressLint
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.SPStaticUtils as PrefsUtils

import calls.BodyCallFactory

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils

import JalraFen.GC9Gc9G9.entity.AmusementStructure

import device.DeviceIdUtils

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

import params.AbstractParam
import params.FormParam
import params.NoBodyParam

import parsers.StreamParser

import io.reactivex.rxjava3.core.Observable

import requests.FormRequest
import requests.NoBodyRequest
import requests.ProgressObservable
import requests.RequestCall

import io.reactivex.rxjava3.schedulers.Schedulers

import streams.FileStreamFactory

import tracking.EventTracker

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers

import upload.FileRequestBody

import java.io.File
import java.net.URLConnection
import java.util.HashMap
import java.util.Objects

object ApiClient {

    @JvmStatic
    fun encodeRequest(api: String, body: Map<String, Any>?): String {
        // The payload key is derived only when both stored values are non-empty. Otherwise null
        // goes to encryptPayload, which returns an empty string if encryption throws.
        val serverKey1 = PrefsUtils.getString("S2")
        val serverKey2 = PrefsUtils.getString("S3")
        val payloadKey = if (!serverKey1.isEmpty() && !serverKey2.isEmpty()) {
            RequestSigner.decodeAndDecrypt(serverKey1, serverKey2)
        } else {
            null
        }
        // buildSignedParams merges header fields, the body, a nonce and a timestamp, then adds
        // "sign". The cast relies on that key being set there.
        val header = RequestSigner.buildSignedParams(body)
        val sign = header["sign"] as String
        // The signature is reported before encryption, so it is reported even when encryptPayload
        // later yields an empty string.
        EventTracker.getInstance().reportHttpSend("https://app.example/" + api, sign)
        return RequestSigner.encryptPayload(payloadKey, header, body)
    }

    @JvmStatic
    fun parseResponse(clazz: Class<*>, responseBody: String): Any? {
        val serverKey1 = PrefsUtils.getString("S2")
        val serverKey2 = PrefsUtils.getString("S3")
        // If either stored value is empty, decryptedStr stays null and that null is what
        // JSON.parseObject receives.
        val decryptedStr = if (!serverKey1.isEmpty() && !serverKey2.isEmpty()) {
            RequestSigner.decryptData(RequestSigner.decodeAndDecrypt(serverKey1, serverKey2), responseBody)
        } else {
            null
        }
        return JSON.parseObject(decryptedStr, clazz)
    }

    /**
     * 下载文件
     *
     * 从指定URL下载文件并保存到本地路径，进度显示在进度条和文本中，结果在主线程回调。
     *
     * @param url 文件下载URL地址
     * @param savePath 本地保存路径
     * @param gcProgress 进度条组件
     * @param gcProgressText 进度文本组件
     */
    @SuppressLint("SetTextI18n")
    @JvmStatic
    fun download(url: String, savePath: String, gcProgress: ProgressBar, gcProgressText: TextView): Observable<*> {
        LogUtils.log(3, "下载开始", url, savePath)
        val request = NoBodyRequest(NoBodyParam(url))
        (request.param as AbstractParam<*>).assemblyEnabled = false

        // The response body goes to a stream parser that writes through a factory bound to
        // savePath, so bytes are written to the file rather than parsed into an object.
        val streamFactory = FileStreamFactory(savePath)
        val streamParser = StreamParser(streamFactory)
        val call = RequestCall(request, streamParser)

        // The binder holds both views and is handed to ProgressObservable together with the IO
        // scheduler.
        val binder = ProgressBinder(gcProgress, gcProgressText)
        val scheduler = Schedulers.io()

        Objects.requireNonNull(scheduler, "scheduler is null")
        // 只有流式解析或带请求体的调用才能回调进度
        if (call.parser !is StreamParser<*> && call.callFactory !is BodyCallFactory) {
            throw UnsupportedOperationException(
                "parser is " + call.parser.javaClass.simpleName +
                    ", callFactory is " + call.callFactory.javaClass.simpleName
            )
        }
        call.progressEnabled = true

        // The request runs on the IO scheduler given to ProgressObservable. observeOn moves its
        // emissions, including the progress that drives the views, to the main thread.
        return ProgressObservable(call, scheduler, binder)
            .observeOn(UiSchedulers.mainThread())
    }

    /**
     * 上传文件
     *
     * 以表单上传文件：请求头带 deviceId，表单含加密参数 param、文件 file 和 taskColorId，结果在主线程回调。
     *
     * @param file 要上传的文件
     * @param structure 涂色任务颜色结构数据（包含taskColorId）
     */
    @JvmStatic
    fun uploadFile(file: File, structure: AmusementStructure): Observable<*> {
        val param = HashMap<String, Any>()
        // The same id string serves as the form request target and as the api name passed to
        // encodeRequest, where it becomes part of the tracked send address.
        val request = FormRequest(FormParam("1c740be1-12e6-458c-9e11-1d8f6338c005"))
        val gcudid: String = DeviceIdUtils.getDeviceId()

        val abstractParam = request.param as AbstractParam<*>
        // The headers builder is created lazily, so adding deviceId never hits a null builder.
        if (abstractParam.headersBuilder == null) {
            abstractParam.headersBuilder = Headers.Builder()
        }
        abstractParam.headersBuilder.add("deviceId", gcudid)
        // The encrypted envelope travels as a single form field. The map is empty here, so
        // encryptPayload omits "body" and the signature covers only header fields, nonce,
        // timestamp and any stored user or attribution values.
        request.add("param", encodeRequest("1c740be1-12e6-458c-9e11-1d8f6338c005", param))

        // 根据本地文件路径，获取文件名
        var gcfileName = file.absolutePath
        if (com.blankj.utilcode.util.StringUtils.isSpace(gcfileName)) {
            gcfileName = ""
        } else {
            // Example: "/data/files/pic.png" gives "pic.png". A path with no separator is kept
            // whole.
            val lastIndexOf = gcfileName.lastIndexOf(File.separator)
            if (lastIndexOf != -1) {
                gcfileName = gcfileName.substring(lastIndexOf + 1)
            }
        }

        val mediaType: MediaType? = if (gcfileName != null) {
            // Only the text after the last dot is guessed from: "pic.png" gives "png". With no
            // dot, lastIndexOf is -1 and the whole name is used.
            val suffix = gcfileName.substring(gcfileName.lastIndexOf(".") + 1)
            val dynamicMimeType = URLConnection.guessContentTypeFromName(suffix)
            if (dynamicMimeType != null) {
                // A MIME string that okhttp cannot parse leaves mediaType null instead of failing
                // the upload.
                try {
                    dynamicMimeType.toMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // The part is named "file", carries the bare file name, and wraps the file with 0L and the
        // guessed type in FileRequestBody.
        val part = MultipartBody.Part.createFormData(
            "file",
            gcfileName,
            FileRequestBody(file, 0L, mediaType)
        )
        val formParam = request.param
        // The parts list is created on first use. The multipart type defaults to FORM only if none
        // was set before.
        if (formParam.parts == null) {
            formParam.parts = ArrayList()
            if (formParam.multipartType == null) {
                formParam.multipartType = MultipartBody.FORM
            }
        }
        formParam.parts.add(part)

        request.add("taskColorId", structure.taskColorId)
        request.setMultiForm()
        // Like download, results are delivered on the main thread.
        return request.toObservable().observeOn(UiSchedulers.mainThread())
    }
}
