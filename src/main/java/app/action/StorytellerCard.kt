package app.action

import androidx.compose.runtime.Composable

@Composable
public fun StorytellerCard(
  dataModel: StorytellerCardDataModel,
  callbacks: ReloadState?,
) {
  // Hands both arguments to CardCollection unchanged; a null callbacks value passes through.
  CardCollection(
    dataModel = dataModel,
    state = callbacks
  )
}
