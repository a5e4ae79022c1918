/*
 * Applies one state reduction built by GamificationReducer from the view model with kind 1; it
 * collects or waits on nothing itself.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.gamification.GamificationReducer

internal class ListenForGamification(private val viewModel: ReadViewModel) :
    suspend (FlowScope<ReadViewState, ReadAction>) -> Unit {
    override suspend operator fun invoke(scope: FlowScope<ReadViewState, ReadAction>) {
        scope.reduce(GamificationReducer(viewModel, 1))
    }
}
