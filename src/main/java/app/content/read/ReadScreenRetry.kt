/*
 * Turns the host's onRetry into a plain no-argument callback.
 */
package app.content.read

public class ReadScreenRetry(
  private val owner: ReadHostActions
) : Function0<Unit> {
  override fun invoke() {
    owner.onRetry()
  }
}
