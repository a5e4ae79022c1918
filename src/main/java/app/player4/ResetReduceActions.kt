package app.player4

internal object ResetReduceActions : Function1<Actions, Actions> {
    override fun invoke(p0: Actions): Actions {
        // Each call adds one share to the count and keeps every other field.
        return p0.copy(
            sharedCount = p0.sharedCount + 1
        )
    }
}
