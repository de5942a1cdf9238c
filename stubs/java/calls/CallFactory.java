package calls;

import okhttp3.Call;

/** RxHttp stand-in (CallFactory): makes the OkHttp call of one request. */
public interface CallFactory {
    Call newCall();
}
