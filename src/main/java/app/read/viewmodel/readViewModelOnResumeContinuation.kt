/*
 * Sends ActionsCallback(1) as an Orbit side effect from any Syntax scope.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import briefings.ads.ActionsCallback

internal suspend fun FlowScope<*, *>.readViewModelOnResumeContinuation() {
    send(ActionsCallback(1))
}
