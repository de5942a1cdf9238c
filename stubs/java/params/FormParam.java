// RxHttp stand-in (FormParam): a POST of form fields, multipart when parts or a multipart type are set.
package params;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FormParam extends AbstractParam<FormParam> {
    public List<MultipartBody.Part> parts;
    public MediaType multipartType;
    public final List<String[]> fields = new ArrayList<>();

    public FormParam(String url) {
        // The method is always POST in this stub, whereas RxHttp's FormParam takes its method as a
        // constructor argument.
        super(url, "POST");
    }

    public FormParam add(String key, Object value) {
        fields.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    public FormParam setMultiForm() {
        multipartType = MultipartBody.FORM;
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        if (parts == null && multipartType == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] field : fields) form.add(field[0], field[1]);
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder()
                .setType(multipartType != null ? multipartType : MultipartBody.FORM);
        for (String[] field : fields) multipart.addFormDataPart(field[0], field[1]);
        if (parts != null) for (MultipartBody.Part part : parts) multipart.addPart(part);
        return multipart.build();
    }
}
