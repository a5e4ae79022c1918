package app.clip.follow

import androidx.lifecycle.viewModelScope
import app.storyteller.OnboardingConfigurationWorkerMembersInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** CategoryViewModel's start: follows the category's follow state for as long as the view model lives. */
internal class AdItemLambda(
    private val viewModel: CategoryViewModel,
    private val injector: OnboardingConfigurationWorkerMembersInjector,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StoriesFollowCoroutine(viewModel, injector)
    }
}

/** Takes each follow state that the category's source emits (true while followed) into the view model's state. */
internal class FeedItemCallbacks(private val state: CategoryViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.state.update { it.copy(isFollowed = value as Boolean) }
    }
}

/** The follow button's tap while the category is not followed: follows it (ClipsFollowCoroutine). */
internal class FollowCategoryAction(private val viewModel: CategoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { ClipsFollowCoroutine(viewModel) }
    }
}

/** The follow button's tap while the category is followed: shows the unfollow confirmation. */
internal class ClearCategoryStateAction(private val viewModel: CategoryViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleExpanded()
    }
}
