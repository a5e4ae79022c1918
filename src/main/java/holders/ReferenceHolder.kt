package holders

/** Holds one reference that its owner clears (sets to null) once it no longer needs it. */
class ReferenceHolder {
    @JvmField
    var reference: Any? = null
}
