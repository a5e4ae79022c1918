/*
 * Forwards a no-argument call to the view model's ensureEffectJob, so it can be passed as a
 * callback.
 */
package app.action

internal class DismissReference(
    val receiver: CardCollectionViewModel
) : Function0<Unit> {

    override operator fun invoke() {
        receiver.ensureEffectJob()
    }
}
