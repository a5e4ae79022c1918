/*
 * Wraps a single status repository, exposed as the read-only statusRepo.
 */
package app.story.wiring

import app.stories.Contract

class QuizStatusProvider(val statusRepo: Contract)
