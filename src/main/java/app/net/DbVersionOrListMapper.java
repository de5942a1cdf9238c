/*
 * Serves as both an RxJava Function and an androidx Function, choosing its behavior from kind.
 * Kind 0 parses a String response into FirstListBean through ApiClient.parseResponse, and any
 * other value returns a SupportSQLiteDatabase's version boxed as an Integer.
 */
package app.net;

import JalraFen.GC9Gc9G9.entity.FirstListBean;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;


public final class DbVersionOrListMapper implements io.reactivex.rxjava3.functions.Function, Function{

    public final int kind;

    public DbVersionOrListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (FirstListBean) ApiClient.parseResponse(FirstListBean.class, (String) obj);
            default:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
        }
    }

}
