/*
 * Clears the quiz view model's loading flag on any image load result.
 */
package app.player

import app.image.ImageLoadResult

class ResetFlagAction(val thisRef: QuizFragment) : (ImageLoadResult) -> Unit {
    override fun invoke(obj: ImageLoadResult) {
        this.thisRef.quizViewModel.isLoading.value = false
    }
}
