/*
 * Draws an error panel that fills its sheet: an icon, a title, a message and a button that calls
 * onRetryClick, all stacked and centred horizontally. The enabled flag only chooses a palette.
 * True gives a dark-grey background with light text, and false gives white with dark text. It
 * never disables the button. The sheet height chooses the placement: HALF pins the column to the
 * top with 30 dp of padding, and any other height centres it with no padding.
 */
package app.clips.tv

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R

/**
 * Near-black used for the title and the button fill on the white background, and for the button
 * label on the dark one.
 */
private val errorColor = Color(0xFF1A1A1A)

// Message text: light grey on the dark (enabled) background, dark grey on the white one.
private val messageTextColorEnabled = Color(0xFFCCCCCC)
private val messageTextColor = Color(0xFF4D4D4D)

private val halfSheetTopPadding = 30.dp

private val iconWidth = 140.dp
private val smallPadding = 16.dp
private val tinyPadding = 8.dp
/**
 * The gap above the button is kept equal to the gap under the icon.
 */
private val gapPadding = smallPadding

private val buttonHeight = 48.dp
private val buttonCornerRadius = 4.dp

private val titleSize = 22.sp
private val messageSize = 16.sp
private val buttonTextSize = 16.sp

/** Error state UI shown when content fails to load. */
@Composable
fun BottomSheetErrorContent(
  modifier: Modifier = Modifier,
  sheetHeight: BottomSheetHeight,
  enabled: Boolean,
  onRetryClick: () -> Unit
) {
  Box(
    modifier = modifier
      .background(if (enabled) Color.DarkGray else Color.White)
      .fillMaxSize(),
    contentAlignment = if (sheetHeight == BottomSheetHeight.HALF) Alignment.TopCenter else Alignment.Center,
  ) {
    // Alignment and top padding both follow the height: HALF gives TopCenter plus 30 dp, and any
    // other value gives Center plus 0 dp.
    Column(
      modifier = Modifier
        .padding(top = if (sheetHeight == BottomSheetHeight.HALF) halfSheetTopPadding else 0.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Image(
        modifier = Modifier.width(iconWidth),
        painter = painterResource(id = 2131231221),
        contentDescription = "ic_error"
      )
      Spacer(Modifier.height(smallPadding))
      Text(
        text = stringResource(id = R.string.title_error),
        color = if (enabled) Color.White else errorColor,
        fontSize = titleSize,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center
      )
      Spacer(Modifier.height(tinyPadding))
      Text(
        text = stringResource(id = R.string.message_error),
        color = if (enabled) messageTextColorEnabled else messageTextColor,
        fontSize = messageSize,
        textAlign = TextAlign.Center
      )
      Spacer(Modifier.height(gapPadding))
      // The button colours invert the background palette so it stands out: enabled gives a white
      // fill with a near-black label, and not enabled gives a near-black fill with a white label.
      Button(
        modifier = Modifier
          .height(buttonHeight),
        onClick = onRetryClick,
        shape = RoundedCornerShape(buttonCornerRadius),
        colors = ButtonDefaults.buttonColors(
          containerColor = if (enabled) Color.White else errorColor,
          contentColor = if (!enabled) Color.White else errorColor
        )
      ) {
        Text(
          stringResource(id = R.string.label_see_more),
          fontSize = buttonTextSize,
          fontWeight = FontWeight.SemiBold
        )
      }
    }
  }
}
