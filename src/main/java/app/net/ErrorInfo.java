/*
 * Turns a Throwable into a numeric code and a message, after logging its full stack trace. The
 * constructor tests the throwable against a fixed chain of instanceof checks, and the first match
 * wins. An ApiException keeps its own code, recognized kinds map to 5001 through 5010, and
 * anything else gets 5000.
 */
package app.net;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThrowableUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;

import errors.ApiException;
import errors.StatusException;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public final class ErrorInfo {

    public int obCode;
    public String obMessage;

    public ErrorInfo(Throwable obThrowable) {

        // Logged before classification, so every error reaches the debug log whatever its kind.
        com.blankj.utilcode.util.LogUtils.d(ThrowableUtils.getFullStackTrace(obThrowable));

        if (obThrowable instanceof ApiException) {

            String obCode = ((ApiException) obThrowable).code;

            String obMessage = obThrowable.getMessage();

            // A missing message falls back to the code text, so code "401" with an empty message
            // gives message "401".
            if (TextUtils.isEmpty(obMessage)) {
                obMessage = obCode;
            }

            // A null or non-numeric code makes parseInt throw NumberFormatException out of this
            // constructor.
            this.obCode = Integer.parseInt(obCode);

            this.obMessage = obMessage;

        } else if (
                obThrowable instanceof JsonParseException   //解析异常
                        || obThrowable instanceof JSONException
                        || obThrowable instanceof JsonSerializer
                        || obThrowable instanceof NotSerializableException
                        || obThrowable instanceof ParseException) {

            // Every parse-related type shares code 5001.
            this.obCode = 5001;

            this.obMessage = "ParseException";

        } else if (obThrowable instanceof ClassCastException) {

            this.obCode = 5002;

            this.obMessage = "ClassCastException";

        } else if (obThrowable instanceof ConnectException) {

            this.obCode = 5003;

            this.obMessage = "ConnectException";

        } else if (obThrowable instanceof SSLHandshakeException) {

            this.obCode = 5004;

            this.obMessage = "SSLHandshakeException";

        } else if (obThrowable instanceof ConnectTimeoutException) {

            //连接超时
            this.obCode = 5005;

            // This branch comes before InterruptedIOException, so a ConnectTimeoutException gets
            // 5005 here rather than 5009.
            this.obMessage = "ConnectTimeoutException";

        } else if (obThrowable instanceof SocketTimeoutException || obThrowable instanceof TimeoutException) {

            //请求超时
            this.obCode = 5005;

            // Shares code 5005 with the connect-timeout branch; only the message tells the two
            // apart.
            this.obMessage = "TimeoutException";

        } else if (obThrowable instanceof UnknownHostException) {

            //未知主机错误
            ConnectivityManager connectivityManager = (ConnectivityManager) com.blankj.utilcode.util.Utils.getApp()
                    .getSystemService("connectivity");
            NetworkInfo networkInfo;
            if (connectivityManager == null) {
                networkInfo = null;
            } else {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            // An active, connected network means the host lookup itself failed ("Network error");
            // no active network, or no ConnectivityManager, gives "No network".
            String obMessage = networkInfo != null && networkInfo.isConnected() ? "Network error" : "No network";

            this.obCode = 5006;

            this.obMessage = obMessage;

        } else if (obThrowable instanceof NullPointerException) {

            //空指针错误
            String obMessage = obThrowable.getMessage();

            // From here on the message is taken as is and may be null.
            this.obCode = 5007;

            this.obMessage = obMessage;

        } else if (obThrowable instanceof OutOfMemoryError) {

            //内存不足错误
            String obMessage = obThrowable.getMessage();

            this.obCode = 5008;

            this.obMessage = obMessage;

        } else if (obThrowable instanceof InterruptedIOException) {

            String obMessage = obThrowable.getMessage();

            // Only subclasses not matched earlier reach this branch, since SocketTimeoutException
            // and ConnectTimeoutException are caught above.
            this.obCode = 5009;

            this.obMessage = obMessage;

        } else if (obThrowable instanceof StatusException) {

            String obMessage;
            // Only a localized message exactly equal to "416" becomes "Not meet"; any other uses
            // getMessage.
            if ("416".equals(obThrowable.getLocalizedMessage())) {
                obMessage = "Not meet";
            } else {
                obMessage = obThrowable.getMessage();
            }

            this.obCode = 5010;

            this.obMessage = obMessage;

        } else {

            //未知错误
            String obMessage = obThrowable.getMessage();

            // Fallback for any Throwable that matched none of the checks above.
            this.obCode = 5000;

            this.obMessage = obMessage;

        }
    }

}
