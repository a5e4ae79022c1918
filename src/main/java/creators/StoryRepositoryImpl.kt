package creators

import deps.ViewModelDeps
import rd.o_2
import rd.u_2

class StoryRepositoryImpl : o_2 {
    @JvmField
    val target: Any

    constructor(repository: ViewModelDeps) {
        this.target = repository
    }

    constructor(type: Class<*>) {
        this.target = type
    }

    /**
     * Any failure creating the instance becomes a RuntimeException naming the type, with the
     * original exception kept as cause.
     */
    override fun a(): Any {
        val type = this.target as Class<*>
        try {
            return u_2.a.a(type)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }
}
