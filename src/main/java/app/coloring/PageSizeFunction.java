/*
 * Maps a SupportSQLiteDatabase to its page size, boxed as a Long. It also offers a helper that
 * appends a count and a name to a builder.
 */
package app.coloring;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PageSizeFunction implements Function {
    @Override
    public Object apply(Object input) {
        return ((SupportSQLiteDatabase) input).getPageSize();
    }

    /**
     * Returns the builder's whole contents, including earlier text: with "x" already in it, 3 and
     * "abc" give "x3abc".
     */
    public static String appendToBuilder(StringBuilder sb, int numOfParams, String name) {
        sb.append(numOfParams).append(name);
        return sb.toString();
    }
}
