package tv.belsario.repackaged

import android.graphics.Color

/**
 * Factory class for creating default Gb.i_2 instances
 */
class DefaultStyleFactory {
    companion object {
        /**
         * Assigned to k on each new default instance.
         */
        private const val DEFAULT_TIMEOUT = 300L

        fun createDefaultStyle(): Gb.i_2 {
            return Gb.i_2().apply {
                k = DEFAULT_TIMEOUT
                R = 2
                Q = Color.BLACK
            }
        }
    }
}
