package app.net;

import functions.ErrorConsumer;

public interface ErrorHandler extends ErrorConsumer {
    void onError(ErrorInfo obErrorInfo) throws Exception;

    /**
     * Wraps every error in ErrorInfo so implementers only see classified codes. Input that is not
     * a Throwable throws ClassCastException.
     */
    @Override
    default void accept(Object obj) throws Throwable {
        onError(new ErrorInfo((Throwable) obj));
    }
}
