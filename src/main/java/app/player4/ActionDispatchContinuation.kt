/*
 * Forwards work into shared flows: dispatch turns a FlowEvent into an ArticleFeedSection emission
 * on the view model's action flow, and preload emits the given service on the provider's progress
 * channel.
 */
package app.player4

import app.services.PreloadServiceBase
import app.services.VideoPreloadService
import app.flow.shared.FlowBase
import app.flow.shared.FlowEvent

internal class ActionDispatchContinuation {
  public suspend fun dispatch(viewModel: ClipViewModel, event: FlowBase) {
    // Any other FlowBase value is dropped without emitting anything.
    when(event) {
      is FlowEvent -> viewModel.actionFlow.emit(ArticleFeedSection)
      else -> { }
    }
  }

  public suspend fun preload(serviceProvider: VideoPreloadService, service: PreloadServiceBase) {
    serviceProvider.progressChannel.emit(service)
  }
}
