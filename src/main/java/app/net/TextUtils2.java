/*
 * Joins prefix and str by plain concatenation; a null on either side becomes the text "null".
 */
package app.net;


import java.util.concurrent.TimeUnit;

public final class TextUtils2 {

    public static String concat(String prefix, String str) {
        return prefix + str;
    }

}
