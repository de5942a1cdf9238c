package observable

import reflection.TypeKey

/**
 * Holds a value; [beforeChange] is called before each write.
 */
abstract class ObservableProperty<V>(initialValue: V) {
    /**
     * Writing value directly skips beforeChange.
     */
    @JvmField
    var value: V = initialValue

    open fun beforeChange(property: TypeKey) {
    }

    fun getValue(property: TypeKey): V {
            return value
    }

    fun setValue(value: V, property: TypeKey) {
        // Runs before the write, so an override still sees the old value.
        beforeChange(property)
        this.value = value
    }


    final override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
