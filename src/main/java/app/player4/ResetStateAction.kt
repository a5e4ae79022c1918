/*
 * Sets the flag to false and the int state to 2, the opposite flag value of the one
 * CaptionsToggleAction's enable branch writes.
 */
package app.player4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ResetStateAction(
  private val enabledState: MutableState<Boolean>,
  private val stateHolder: MutableIntState
) : Function0<Unit> {
  override fun invoke() {
    enabledState.value = false
    val tmp1 = stateHolder
    tmp1.intValue = 2
  }
}
