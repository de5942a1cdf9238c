// RxHttp stand-in (CallFactory): makes the OkHttp call of one request.
package calls;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
