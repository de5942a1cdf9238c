package app.preview

import listeners.DescriptorListener
import channelops.Channels
import concurrent.channel.ChannelResult
import concurrent.channel.ReceiveChannel
import descriptors.ClassDesc
import flow.CoroutineCollector
import flow.ThrowingCollector
import types.KotlinType
import java.io.Closeable
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Objects

object DescriptorSink : DescriptorListener {

    @JvmStatic
    suspend fun <T> emitAll(collector: CoroutineCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        // A throwing collector fails before anything is received.
        if (collector is ThrowingCollector) {
            throw NullPointerException()
        }
        // Holds the failure so the channel is cancelled with it. It stays null when the channel
        // closes normally.
        var cause: Throwable? = null
        try {
            while (true) {
                val result = channel.receiveCatching()
                // A closed channel with no cause ends the loop normally. A closed channel with a
                // cause rethrows that cause to the caller.
                if (result.holder is ChannelResult.Closed) {
                    val closed = result.holder as? ChannelResult.Closed
                    val error = closed?.cause
                    if (error != null) {
                        throw error
                    }
                    break
                }
                collector.emit(result.getOrThrow())
            }
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            // When consume is true, the channel is cancelled on every exit path. It gets the
            // failure, or null after a normal close.
            if (consume) {
                Channels.cancelConsumed(channel, cause)
            }
        }
    }

    /**
     * Reduces a reflective type to its erased class. For example, List<String>[] gives the class
     * of List[], a type variable gives Object, and ? super Foo gives Object through its first
     * upper bound.
     */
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
            // Builds a zero-length array only to obtain its array class.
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
        return getRawType(type.upperBounds[0])
    }

    /**
     * With a pending failure, an exception from close is added to it as suppressed, so the first
     * failure stays the one thrown. With no pending failure, an exception from close propagates.
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, e: Throwable?) {
        if (closeable != null) {
            if (e == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
            }
        }
    }

    fun recordClass(classDescriptor: ClassDesc) {
    }

    fun intersectTypes(types: LinkedHashSet<KotlinType>): KotlinType {
        // Always throws.
        throw AssertionError("There should be no intersection type in existing descriptors, but found: " + types.joinToString())
    }

    override fun onClassStart(classDescriptor: ClassDesc) {
    }

    override fun onClassEnd(classDescriptor: ClassDesc) {

    }

    fun recordType(kotlinType: KotlinType, descriptor: ClassDesc) {
    }
}
