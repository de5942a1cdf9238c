// RxHttp stand-in (RxHttpNoBodyParam): a GET request built on its param.
package requests;

import calls.CallFactory;
import okhttp3.Call;
import params.NoBodyParam;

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
