/*
 * Turns the host's openLink into a plain no-argument callback.
 */
package app.content.read

public class ReadScreenHandler(
  private val owner: ReadHostActions
) : Function0<Unit> {
  override fun invoke() {
    owner.openLink()
  }
}
