package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The clip screen's first-use hint over the clip: a tap reports the event and the interaction. */
@Composable
fun OnboardingOverlay(onEvent: () -> Unit, onInteraction: () -> Unit) {
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000)).clickable { onEvent(); onInteraction() },
        contentAlignment = Alignment.Center,
    ) {
        Text("Swipe up for the next clip", color = Color.White)
    }
}
