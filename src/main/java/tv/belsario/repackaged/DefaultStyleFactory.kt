package tv.belsario.repackaged

import android.graphics.Color
import com.google.android.material.transition.MaterialContainerTransform

/**
 * Factory class for creating default MaterialContainerTransform instances
 */
class DefaultStyleFactory {
    companion object {
        /**
         * Assigned to duration on each new default instance.
         */
        private const val DEFAULT_TIMEOUT = 300L

        fun create(): MaterialContainerTransform {
            return MaterialContainerTransform().apply {
                duration = DEFAULT_TIMEOUT
                transitionDirection = 2
                scrimColor = Color.BLACK
            }
        }
    }
}
