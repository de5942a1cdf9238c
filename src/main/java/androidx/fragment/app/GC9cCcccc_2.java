/*
 * Appends three strings in order to the given builder and returns its full contents, earlier text
 * included.
 */
package androidx.fragment.app;

public final class GC9cCcccc_2 {

    public static String concat(StringBuilder sb, String lastModifiedOn, String separator,
        String postfix) {
        sb.append(lastModifiedOn)
            .append(separator)
            .append(postfix);
        return sb.toString();
    }
}
