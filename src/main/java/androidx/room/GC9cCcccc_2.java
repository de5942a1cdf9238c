/*
 * Wraps a SupportSQLiteDatabase lookup as a Function whose apply() returns the database's maximum
 * size; the switch has only a default branch, so every kind value gives that mapping.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class GC9cCcccc_2 implements Function {
    // Selects which mapping apply() performs
    public final int c9cGGG;

    public GC9cCcccc_2(int kind) {
        this.c9cGGG = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (c9cGGG) {
            default:
                SupportSQLiteDatabase c = (SupportSQLiteDatabase) obj;
                return c.getMaximumSize();
        }
    }
}
