package app.read.viewmodel

/**
 * Tells the screen whether the user consented.
 */
data class ConsentChanged(
    val isConsented: Boolean
) : ReadAction()
