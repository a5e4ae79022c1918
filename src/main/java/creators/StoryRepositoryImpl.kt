/*
 * Builds objects for Gson by allocating an instance of the stored Class through UnsafeAllocator,
 * without running any of its constructors. Any allocation failure is rethrown as a
 * RuntimeException that names the type.
 */
package creators

import app.bottomsheet.BottomSheetRepository
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator

class StoryRepositoryImpl : ObjectConstructor<Any> {
    @JvmField
    val target: Any

    constructor(repository: BottomSheetRepository) {
        this.target = repository
    }

    constructor(type: Class<*>) {
        this.target = type
    }

    override fun construct(): Any {
        // construct() reads target as a Class and allocates a fresh object on every call.
        val type = this.target as Class<*>
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }
}
