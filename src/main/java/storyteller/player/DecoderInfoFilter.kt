/*
 * Supplies decoders to the player from the library's list for the requested MIME type and secure
 * and tunneling flags, dropping non-hardware-accelerated decoders when hardwareOnly is set.
 */
package storyteller.player

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

internal class DecoderInfoFilter(
    private val hardwareOnly: Boolean
) : MediaCodecSelector {
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<MediaCodecInfo> {
        val all = MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling)
        val filtered = mutableListOf<MediaCodecInfo>()
        // The library's order is kept, so its ranking survives filtering. With hardwareOnly set
        // and no hardware decoder available, the list is empty.
        all.forEach { decoder ->
            if (hardwareOnly && !decoder.hardwareAccelerated)
                return@forEach
            filtered.add(decoder)
        }
        return filtered
    }
}
