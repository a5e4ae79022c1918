package app.visibility2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The contrast ratio OmidBridge computes from packed Compose colours. */
class OmidBridgeTest {

    private val black = 0xFF000000L shl 32
    private val white = 0xFFFFFFFFL shl 32

    @Test
    fun contrastIsTheLighterOverTheDarkerLuminanceAfterAlphaAndOverlay() {
        assertEquals(21f, OmidBridge.contrastRatio(black, white, white, 1f), 0.01f)
        assertEquals(21f, OmidBridge.contrastRatio(white, black, black, 1f), 0.01f) // either way round
        // A transparent foreground shows only the white overlay: no contrast with white.
        assertEquals(1f, OmidBridge.contrastRatio(black, white, white, 0f), 0.01f)
    }
}
