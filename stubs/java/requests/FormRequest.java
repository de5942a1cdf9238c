// RxHttp stand-in (RxHttpFormParam): a form POST; toObservable emits the answer as a String.
package requests;

import calls.BodyCallFactory;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.Call;
import params.FormParam;

public final class FormRequest implements BodyCallFactory {
    public final FormParam param;

    public FormRequest(FormParam param) {
        this.param = param;
    }

    public FormRequest add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public FormRequest setMultiForm() {
        param.setMultiForm();
        return this;
    }

    public Observable<String> toObservable() {
        return new RequestCall<>(this);
    }

    @Override
    public Call newCall() {
        return param.newCall();
    }
}
