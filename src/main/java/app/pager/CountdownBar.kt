package app.pager

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The non-skippable ad countdown of a story page (CountdownBarContent shows it while
 * [CountdownBarState.shouldShowProgress]): the elapsed share of the non-skippable span as a bar and
 * the seconds left. A blink (isBlinking, set for 200 ms when the user taps during the countdown)
 * dims it.
 */
@Composable
internal fun CountdownBar(state: CountdownBarState, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .alpha(if (state.isBlinking) 0.3f else 1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LinearProgressIndicator(
            progress = { state.progress },
            modifier = Modifier
                .weight(1f)
                .height(4.dp),
            color = Color.White,
            trackColor = Color.White.copy(alpha = 0.3f),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = state.secondsLeft.toString(), color = Color.White)
    }
}
