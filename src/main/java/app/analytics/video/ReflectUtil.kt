/*
 * Registers back-press callbacks bound to a lifecycle owner, and unwraps annotated wrapper objects
 * by reading their primitive field through reflection.
 */
package app.analytics.video

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import kotlin.jvm.JvmInline

const val firstCode = 0
const val secondCode = 0
fun OnBackPressedDispatcher.observeWith(owner: androidx.lifecycle.LifecycleOwner, block: (Any?) -> Unit): OnBackPressedCallback = addCallback(owner) { block(this) }


// Returns the primitive backing field of an annotated wrapper object, or the value itself.
inline fun getPrimitiveValue(value: Any?): Any? {
    value?.let { v ->
        val isAnnotated = v.javaClass.annotations.any { it is JvmInline }
        if (isAnnotated) {
            // The call to first() throws NoSuchElementException when the class declares no
            // primitive field, for example a wrapper around a String.
            val primitiveField = v.javaClass.declaredFields.first { it.type.isPrimitive }
            val realFieldName = primitiveField.name
            val field = v.javaClass.getDeclaredField(realFieldName)
            field.isAccessible = true
            return field.get(v)
        }
    }
    return value
}
