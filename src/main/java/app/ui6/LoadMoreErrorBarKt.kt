/*
 * Shows a load-more error snackbar at the bottom centre and calls onRetryClicked whenever the
 * snackbar's two-argument callback fires. A full-width box in the theme's error colour is also
 * aligned to the bottom centre.
 */
@file:JvmName("LoadMoreErrorBarKt")

package app.ui6

import com.lanvora.content.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lanvora.lib.designsystem.theme.AppTheme

@Composable
fun LoadMoreErrorBar(modifier: Modifier = Modifier, enabled: Boolean, onRetryClicked: () -> Unit) {
   Box(
      modifier = modifier
   ) {
      // enabled is passed straight through, and both callback arguments are discarded.
      ErrorStickySnackbar(
         R.string.error_load_more,
         { _, _ -> onRetryClicked() },
         Modifier.align(Alignment.BottomCenter),
         enabled
      )
      // This box is declared after the snackbar, so it is drawn on top of it at the bottom edge.
      Box(
         Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.error)
            .align(Alignment.BottomCenter)
      )
   }
}
