/*
 * Invoking this object suspends while the wrapped action's perform runs.
 */
package app.evtaria

import app.callback.SuspendAction

class LaunchInScopeCoroutine(private val action: SuspendAction) {
	suspend operator fun invoke() {
		action.perform()
	}
}
