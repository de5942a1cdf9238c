/*
 * Builds one shared JsonConverter when the class is first initialized. It combines fastjson's
 * global parser and serializer configs with the JSON media type from ContentTypes. Other code
 * reads the converter through the static serializer field.
 */
package app.net;

import okhttp3.MediaType;

import converter.JsonConverter;

import defaults.ContentTypes;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;

public final class JsonConfig {

    public static JsonConverter serializer;

    static {

        ParserConfig parserConfig = ParserConfig.getGlobalInstance();

        SerializeConfig serializeConfig = SerializeConfig.getGlobalInstance();

        MediaType serializePeriod = ContentTypes.JSON;

        // A null config throws here, so class initialization fails with
        // ExceptionInInitializerError instead of building a converter with a missing config.
        if (parserConfig == null) {
            throw new NullPointerException("parserConfig == null");
        }

        if (serializeConfig == null) {
            throw new NullPointerException("serializeConfig == null");
        }

        serializer = new JsonConverter(parserConfig, serializeConfig, serializePeriod);

    }

}
