package app.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun StorytellerCard(
  dataModel: StorytellerCardDataModel,
  callbacks: ReloadState?,
) {
  // Hands both arguments to CardCollection; with no callbacks, a reload state that nothing sets.
  CardCollection(
    dataModel = dataModel,
    state = callbacks ?: remember { ReloadState() }
  )
}
