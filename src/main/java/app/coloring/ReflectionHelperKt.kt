/*
 * Small top-level helpers that build a mutable property reference, read a lexer character at a
 * summed offset, and concatenate three values.
 */
package app.coloring

import com.alibaba.fastjson.parser.JSONLexerBase
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

fun createMutableProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
): KMutableProperty1<*, *> = Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

/**
 * The index is the plain sum, so 10, 2 and 1 read position 13.
 */
fun charAtOffset(
    start: Int,
    offset: Int,
    extraOffset: Int,
    lexer: JSONLexerBase
): Char = lexer.charAt(start + offset + extraOffset)

fun buildString(prefix: String, value: Int, suffix: String): StringBuilder =
    StringBuilder().append(prefix).append(value).append(suffix)
