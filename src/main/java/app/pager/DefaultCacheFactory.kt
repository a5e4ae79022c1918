package app.pager

import androidx.media3.common.AudioAttributes

private object DefaultCacheFactory : () -> AudioAttributes {
    /**
     * Each invocation creates new audio attributes with content type 3 (music).
     */
    override fun invoke(): AudioAttributes = AudioAttributes.Builder().setContentType(3).build()
}
