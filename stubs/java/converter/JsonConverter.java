// RxHttp stand-in (FastJsonConverter): reads an answer body as JSON with fastjson.
package converter;

import java.io.IOException;
import java.lang.reflect.Type;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class JsonConverter {
    public final ParserConfig parserConfig;
    public final SerializeConfig serializeConfig;
    public final MediaType contentType;

    public JsonConverter(ParserConfig parserConfig, SerializeConfig serializeConfig, MediaType contentType) {
        this.parserConfig = parserConfig;
        this.serializeConfig = serializeConfig;
        this.contentType = contentType;
    }

    /**
     * Reading only: serializeConfig and contentType are kept but build no request body here.
     */
    public <T> T convert(ResponseBody body, Type type) throws IOException {
        return JSON.parseObject(body.string(), type, parserConfig);
    }
}
