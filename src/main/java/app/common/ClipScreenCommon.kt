package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Dependencies built once for as long as the calling composable stays composed. */
@Composable
fun <T> rememberDependencies(calculation: () -> T): T = remember(calculation = calculation)

/** A short message shown over the clip. */
@Composable
fun NoticeMessage(text: String, modifier: Modifier) {
    Text(text, modifier.background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(12.dp), color = Color.White)
}
