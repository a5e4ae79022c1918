/*
 * Groups a read status service with a status repository. Its constructor can only be called from
 * within the same module.
 */
package app.story.wiring

import app.stories.Contract
import app.storyteller.ClipIdWriter
import providers.ReadStatusService

class ReadStatusServices internal constructor(
  val readStatusService: ReadStatusService,
  val statusRepo: Contract,
  clipIdWriter: ClipIdWriter
)
