package app.bundle

import android.os.Bundle
import functions.Mapper
import source.Source
import tracking.TrackedItem
import wrapper.ItemWrapper

// Mode 0 maps a tracked item to the simple class name of its item, any other mode wraps a source
class IndexedMapper(private val mode: Int) : Mapper {
    /**
     * A mode other than 0 casts the value to Source, and mode 0 casts it to TrackedItem, so any
     * other input type throws ClassCastException.
     */
    override fun apply(value: Any): Any {
        return if (mode != 0) ItemWrapper(value as Source<*>) else (value as TrackedItem<*>).item().javaClass.simpleName
    }

    companion object {
        @JvmStatic
        fun getBundleValue(bundle: Bundle, key: String, suffix: String, typeHint: String, index: String): Any? {
            // Only index is used as the lookup key; key, suffix and typeHint are ignored, and a
            // missing index gives null.
            return bundle.get(index)
        }

        @JvmStatic
        fun joinIndexAndText(id: Int, value: String, sb: StringBuilder): String {
            // Appends onto the caller's builder, so any earlier contents stay in front of the id
            // and text.
            sb.append(id)
            sb.append(value)
            return sb.toString()
        }
    }
}
