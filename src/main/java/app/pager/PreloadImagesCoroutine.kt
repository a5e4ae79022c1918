/*
 * After a 600 ms delay, starts downloads through the view model's loading manager for every page
 * of the current story: the play-card URI for video pages, the page URI for image pages, and each
 * image URI for poll and quiz pages, while other page types start nothing.
 */
package app.pager

import kotlinx.coroutines.delay
import model.PageType

class PreloadImagesCoroutine(private val viewModel: StoryViewModel) {
  suspend fun preload() {
    delay(600L)
    val loadingManager = viewModel.loadingManager
    val storyCards = viewModel.storyPageState.story
    loadingManager.run {
      storyCards.pages.forEach { page ->
        if (page.type == PageType.VIDEO) {
          startDownload(page.playCardUri, viewModel)
        }

        if (page.type == PageType.IMAGE) {
          startDownload(page.uri, viewModel)
        }

        if (page.type == PageType.POLL) {
          page.pollImages.forEach { image ->
            startDownload(image, viewModel)
          }
        }

        if (page.type == PageType.QUIZ) {
          page.engagementData.quiz.imageUris.forEach { url ->
            startDownload(url, viewModel)
          }
        }
      }
    }
  }
}
