/*
 * Makes an implementation usable as an RxJava error consumer: the default accept casts the object
 * to Throwable, wraps it in ErrorInfo and calls onError.
 */
package app.net;

import io.reactivex.rxjava3.functions.Consumer;

public interface ErrorHandler extends Consumer {
    void onError(ErrorInfo obErrorInfo) throws Exception;

    @Override
    default void accept(Object obj) throws Throwable {
        onError(new ErrorInfo((Throwable) obj));
    }
}
