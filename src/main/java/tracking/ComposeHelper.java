/*
 * Joins path parts and, as a Function, runs a single-value SQLite statement and returns its number
 * boxed as a Long.
 */
package tracking;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ComposeHelper implements Function {

    /**
     * Changes the given builder in place and returns its full text.
     */
    public static String concatTwo(StringBuilder path, String separator, String subDirectory) {
            path.append(separator);
            path.append(subDirectory);
            return path.toString();
        }

    @Override
    public Object apply(Object obj) {
        SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) obj;
        return Long.valueOf(supportSQLiteStatement.simpleQueryForLong());
    }
}
