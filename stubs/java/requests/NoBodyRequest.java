package requests;

import calls.CallFactory;
import okhttp3.Call;
import params.NoBodyParam;

/** RxHttp stand-in (RxHttpNoBodyParam): a GET request built on its param. */
public final class NoBodyRequest implements CallFactory {
    public final NoBodyParam param;

    public NoBodyRequest(NoBodyParam param) {
        this.param = param;
    }

    @Override
    public Call newCall() {
        return param.newCall();
    }
}
