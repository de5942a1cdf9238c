/*
 * Stores one value, and setValue calls the overridable beforeChange hook ahead of each write.
 */
package observable

import kotlin.reflect.KProperty

/**
 * Holds a value; [beforeChange] is called before each write.
 */
abstract class ObservableProperty<V>(initialValue: V) {
    @JvmField
    var value: V = initialValue

    open fun beforeChange(property: KProperty<*>) {
    }

    fun getValue(property: KProperty<*>): V {
            return value
    }

    fun setValue(value: V, property: KProperty<*>) {
        // Runs first, so the hook still sees the old value; direct writes to the public field skip
        // it.
        beforeChange(property)
        this.value = value
    }


    final override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
