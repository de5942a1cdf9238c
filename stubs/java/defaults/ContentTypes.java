// RxHttp stand-in (JsonConverter.MEDIA_TYPE): the JSON content type.
package defaults;

import okhttp3.MediaType;

public final class ContentTypes {
    public static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
}
