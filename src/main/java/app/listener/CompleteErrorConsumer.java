/*
 * One object serves two roles, chosen by the type given at construction. As a Consumer it logs the
 * message of a received Throwable at error level. As a Function it maps its input according to
 * type.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.CompleteFragment;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;


// 处理 CompleteFragment 的出错消息以及数据转换
public final class CompleteErrorConsumer implements Consumer, Function {

    public final int type; // 用于判断 apply 分支的参数
    public CompleteErrorConsumer(int type) {
        this.type = type;
    }
    @Override
    public void accept(Object o) {
        // The input must be a Throwable; any other object fails here with ClassCastException.
        Throwable throwable = (Throwable) o;
        int CompleteFragment_TAG = CompleteFragment.DEFAULT_TYPE;
        com.blankj.utilcode.util.LogUtils.e(throwable.getMessage());
    }

    @Override
    public Object apply(Object o) {
        Object obj = null;
        // Only type 1 converts: its input must be a SupportSQLiteDatabase, and the result is
        // whether that database is inside a transaction. Every other type returns null.
        switch (this.type){
            case 1: {
                SupportSQLiteDatabase iml4 = (SupportSQLiteDatabase) o;
                obj = Boolean.valueOf(iml4.inTransaction());
                break;
            }
            default:
            {
                break;
            }
        }
        return obj;
    }
}
