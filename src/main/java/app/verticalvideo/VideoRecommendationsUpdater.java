/*
 * Orbit reducer that rebuilds the current VerticalVideoViewState through its static copy helper.
 * It passes the notification permission result, which the view model's checker reports afresh on
 * each call, together with null placeholders and a fixed mask for the other arguments.
 */
package app.verticalvideo;

import kotlin.jvm.functions.Function1;

public final class VideoRecommendationsUpdater implements Function1 {
    public final VerticalVideoViewModel viewModel;

    public VideoRecommendationsUpdater(VerticalVideoViewModel verticalVideoViewModel) {
        this.viewModel = verticalVideoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        org.orbitmvi.orbit.syntax.IntentContext actionState = (org.orbitmvi.orbit.syntax.IntentContext) obj;
        return VerticalVideoViewState.copy((VerticalVideoViewState) actionState.getState(), null, null, null, null, null, null, this.viewModel.notificationPermissionUseCase.checker.isGranted(), null, 191);
    }
}
