/*
 * Wraps one interaction service, exposed as a read-only property.
 */
package app.story.wiring

import app.storyteller.state.InteractionService

class InteractionServiceHolder(val interactionService: InteractionService)
