package app.ui.state

/** A boolean flag that can be set. */
interface StateFlag {
    fun set(value: Boolean)
}
