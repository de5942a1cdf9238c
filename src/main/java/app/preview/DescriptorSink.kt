/*
 * Reflection and cleanup helpers. One reduces any java.lang.reflect.Type to a Class, and the other
 * closes a Closeable while keeping an earlier failure as the primary error.
 */
package app.preview

import java.io.Closeable
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Objects

object DescriptorSink {

    @JvmStatic
    fun getRawType(type: Type?): Class<*> {
        Objects.requireNonNull(type, "type == null")
        if (type is Class<*>) {
            return type
        }
        if (type is ParameterizedType) {
            val rawType = type.rawType
            if (rawType !is Class<*>) {
                throw IllegalArgumentException()
            }
            return rawType
        }
        if (type is GenericArrayType) {
            // Builds a zero-length array of the component's raw class only to get its array class,
            // so List<String>[] yields List[].class.
            return Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
        }
        if (type is TypeVariable<*>) {
            return Any::class.java
        }
        if (type !is WildcardType) {
            throw IllegalArgumentException(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <" + type +
                    "> is of type " + type!!.javaClass.name
            )
        }
        // Wildcards resolve to their first upper bound, so ? extends Number gives Number and ?
        // super Integer gives Object.
        return getRawType(type.upperBounds[0])
    }

    @JvmStatic
    fun closeFinally(closeable: Closeable?, e: Throwable?) {
        if (closeable != null) {
            if (e == null) {
                closeable.close()
            } else {
                // A failure from close is attached to e as suppressed instead of being thrown, so
                // the caller's original error stays primary.
                try {
                    closeable.close()
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
            }
        }
    }
}
