/*
 * Parses a response into the payload of a CodeData envelope. onParse takes the last entry of types
 * as the innermost type and boxes it if it is primitive. It then wraps that type in each earlier
 * entry and finally in CodeData, and reads the body by one of three routes. It returns data only
 * when code is 0.
 */
package JalraFen.GC9Gc9G9.entity

import CccGG.GGCGCG9Cc_2
import G9c9GGc.C999c_2
import G9c9GGc.cCGGccGG_2
import GCcGGCGc9GG.GC9cCcccc_2
import GGCcccc.CC9GccCG_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.Keep
import cCG9cCC9G.G9C9cCc_2
import cGcccGGGc9.Gcc9C
import cccccG.ccGCGCcGc_2
import java.io.IOException
import java.lang.reflect.Type

@Keep
open class DataParser<T> : CC9GccCG_2<T> {

    constructor() : super() {}
    constructor(type: Type) : super(type) {}

    @Throws(IOException::class)
    override fun onParse(response: C999c_2): T {
        // The last element of types is the innermost type argument, and the earlier elements wrap
        // around it.
        var paramType = types[types.size - 1]

        // Primitive types are replaced by their wrapper classes
        if (paramType is Class<*> && paramType.isPrimitive) {
            paramType = when (paramType.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> paramType
            }
        }

        (types.size - 2).downTo(0).forEach { index ->
            paramType = G9C9cCc_2(types[index], paramType)
        }

        // Example: types [List, User] becomes G9C9cCc_2(List, User) in the loop, and then
        // G9C9cCc_2(CodeData, that) here.
        paramType = G9C9cCc_2(CodeData::class.java, paramType)
        val body = ccGCGCcGc_2.G9C9cCc(response)
        GGCGCG9Cc_2.Gcc9C(null, response)
        val result = (if (paramType === cCGGccGG_2::class.java) {
            try {
                ccGCGCcGc_2.c9cGGG(body)
            } finally {
                // body is closed after this branch whether c9cGGG returns or throws.
                body.close()
            }
        } else if (Gcc9C.c9cGGG is Gcc9C.c9cGGG_2 && paramType === Bitmap::class.java) {
            BitmapFactory.decodeStream(body.GGCGCG9Cc().c9GcC())
        } else {
            // Decryption is on unless the data-decrypt header value is exactly "false".
            val decrypt = "false" != response.CC9GccCG.c9cGGG("data-decrypt")
            response.CC9GccCG.GC9cCcccc(GC9cCcccc_2::class.java).c9cGGG(body, paramType, decrypt)
        }) as CodeData<T>

        var data: Any? = result.data
        // When the envelope has no data and the first type is String, msg is returned instead, so
        // a successful reply that carries only a message still yields a value.
        if (data == null && types[0] == String::class.java) {
            data = result.msg
        }
        // A non-zero code, or no data even after the msg fallback, throws with the code as text,
        // the message and the response.
        if (result.code != 0 || data == null) {
            throw GCGccC9cC.ccGCGCcGc_2(result.code.toString(), result.msg, response)
        }
        return data as T
    }
}
