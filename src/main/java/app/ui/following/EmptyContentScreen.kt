package app.ui.following

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme

/**
 * Shown when the user follows nothing: the configured title, subtitle and, when the settings give
 * one, a button for the empty-state action styled by the buttons theme.
 */
@Composable
fun EmptyContentScreen(
    modifier: Modifier,
    buttonsTheme: UiTheme.Theme.ButtonsTheme,
    onAction: (SettingsTheme.Behavior.Following.EmptyState.EmptyAction) -> Unit,
    settings: SettingsTheme,
) {
    val emptyState = settings.behavior?.following?.emptyState
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        emptyState?.title?.let {
            Text(text = it, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
        emptyState?.subTitle?.let {
            Text(text = it, fontSize = 16.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 8.dp))
        }
        emptyState?.action?.let { action ->
            Button(
                onClick = EmptyActionClickLambda(onAction, action),
                modifier = Modifier.padding(top = 24.dp),
                shape = RoundedCornerShape(buttonsTheme.cornerRadius.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(buttonsTheme.backgroundColor),
                    contentColor = Color(buttonsTheme.textColor),
                ),
                content = EmptyActionButtonContent(action, buttonsTheme).content,
            )
        }
    }
}
