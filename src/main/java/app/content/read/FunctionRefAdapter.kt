/*
 * Adapts three kinds of receiver to one no-argument callback: close the read host, start a web
 * view model, or open notification settings.
 */
package app.content.read

import android.content.Context
import app.device.NotificationSettingsLauncher
import app.factory2.WebAction
import app.factory2.WebViewModel

// One class for several bound actions; kind selects which one runs.
public class FunctionRefAdapter(
  private val kind: Int,

  private val receiver: Any
) : Function0<Unit> {
  /**
   * Defaults kind to 2, which reaches the else branch, so receiver must be a Context here.
   */
  public constructor(receiver: Any) : this(2, receiver)

  override fun invoke() {
    when (kind) {
      0 -> (receiver as ReadHostActions).onClose()
      1 -> (receiver as WebViewModel).dispatch(action = WebAction.Start)
      else -> NotificationSettingsLauncher.open(receiver as Context)
    }
  }
}
