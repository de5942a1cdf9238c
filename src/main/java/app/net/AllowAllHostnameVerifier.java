/*
 * Checks an HTTPS host name against its TLS session by rejecting a null host or session and
 * otherwise deferring to the platform's default HttpsURLConnection verifier.
 */
package app.net;

import converter.JsonConverter;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String str, SSLSession session) {
        JsonConverter serializer = JsonConfig.serializer;
        // Either argument being null returns false before the default verifier is consulted.
        if (str == null || session == null) {
            return false;
        }
        // Check the host name against the server certificate
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, session);
    }

}
