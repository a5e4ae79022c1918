package app.player

/**
 * Actions collected into cleanUps only run after p.updateData returns.
 */
internal suspend fun runAllSuspending(list: List<Any?>, p: androidx.datastore.core.InitializerApi<Any?>) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    p.updateData(e2.i_2(list, cleanUps, null))
    // Every collected action runs; the first failure is rethrown with later ones suppressed.
    var caught: Throwable? = null
    for (item in cleanUps) {
        try {
            item()
        } catch (e: Throwable) {
            // The first failure is kept and later ones are attached as suppressed.
            caught?.addSuppressed(e) ?: run { caught = e }
        }
    }
    caught?.let { throw it }
}
