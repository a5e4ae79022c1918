package app.lifecycle2

interface RegistryEntry {
    fun onForegrounded()
    fun onBackgrounded()
}
