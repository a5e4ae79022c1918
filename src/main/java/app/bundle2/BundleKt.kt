/*
 * Converts key/value pairs into an Android Bundle by testing each value's runtime type and calling
 * the matching typed put method. Branch order decides the result, because earlier types win. A
 * String reaches putCharSequence before the Serializable check, and object arrays are routed by
 * their component type. A value of an unsupported type throws IllegalArgumentException that names
 * its key.
 */
package app.bundle2

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * Builds a [Bundle] from the given key/value pairs, picking the put method by the value's type.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // The pair count is only a capacity hint; a repeated key keeps the last value written.
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) when (value) {
        // A null value is stored through putString, so the key is present with a null value.
        null -> bundle.putString(key, null)
        is Boolean -> bundle.putBoolean(key, value)
        is Byte -> bundle.putByte(key, value)
        is Char -> bundle.putChar(key, value)
        is Double -> bundle.putDouble(key, value)
        is Float -> bundle.putFloat(key, value)
        is Int -> bundle.putInt(key, value)
        is Long -> bundle.putLong(key, value)
        is Short -> bundle.putShort(key, value)
        is Bundle -> bundle.putBundle(key, value)
        is CharSequence -> bundle.putCharSequence(key, value)
        is Parcelable -> bundle.putParcelable(key, value)
        is BooleanArray -> bundle.putBooleanArray(key, value)
        is ByteArray -> bundle.putByteArray(key, value)
        is CharArray -> bundle.putCharArray(key, value)
        is DoubleArray -> bundle.putDoubleArray(key, value)
        is FloatArray -> bundle.putFloatArray(key, value)
        is IntArray -> bundle.putIntArray(key, value)
        is LongArray -> bundle.putLongArray(key, value)
        is ShortArray -> bundle.putShortArray(key, value)

        is Array<*> -> {
            // Primitive arrays matched earlier, so any value here is an object array and
            // componentType is non-null.
            val componentType = value::class.java.componentType!!
            // Checks run most specific first: an Array<String> is also CharSequence and
            // Serializable, but it is stored with putStringArray.
            when {
                Parcelable::class.java.isAssignableFrom(componentType) -> bundle.putParcelableArray(key, value as Array<out Parcelable?>)
                String::class.java.isAssignableFrom(componentType) -> bundle.putStringArray(key, value as Array<out String?>)
                CharSequence::class.java.isAssignableFrom(componentType) -> bundle.putCharSequenceArray(key, value as Array<out CharSequence?>)
                // Other serializable element types, e.g. Array<Int>, are stored as the whole array
                // in a single Serializable entry.
                Serializable::class.java.isAssignableFrom(componentType) -> bundle.putSerializable(key, value as Serializable)
                else -> throw IllegalArgumentException("Illegal value array type ${componentType.canonicalName} for key \"$key\"")
            }
        }
        is Serializable -> bundle.putSerializable(key, value)
        is IBinder -> bundle.putBinder(key, value)
        is Size -> bundle.putSize(key, value)
        is SizeF -> bundle.putSizeF(key, value)

        else -> throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$key\"")
    }
    return bundle
}
