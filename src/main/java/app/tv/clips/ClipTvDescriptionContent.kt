/*
 * Draws the description block for the clip currently shown in an animated content slot: the title,
 * then a row holding the like action and, for in-app actions, a primary button. The title, theme,
 * tracker and handlers are captured once in the constructor, and the composable invoke receives
 * each animated clip. One instance can therefore render every clip the animation passes through.
 */
package app.tv.clips

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.entities.ActionType
import app.branetra.ClipModel
import pritefen.ClipPriteFenTracker
import clip.ClipTvLikeAction
import clip.PrimaryTvActionButton
import app.story.state.FeedItemClickHandler
import com.torsano.domain.entities.theme.builders.UiTheme

internal class ClipTvDescriptionContent(
    private val title: String,
    private val theme: UiTheme,
    private val changedFlags: Int,
    private val callbacks: Callbacks,
    private val interactor: ClipPriteFenTracker,
    private val onActionClick: FeedItemClickHandler,
) {
    @Composable
    operator fun invoke(animatedContent: AnimatedContentScope, animatedClip: ClipModel) {
        val clip = animatedClip
        Column(Modifier, horizontalAlignment = Alignment.Start) {
            ClipTvTitle(title, clip, theme)
            Row(Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                ClipTvLikeAction(clip, callbacks, interactor, theme)
                // The button appears only for IN_APP primary actions. A missing action text
                // becomes an empty label, and a click passes this clip to onActionClick.
                if (clip.primaryAction?.type == ActionType.IN_APP) {
                    PrimaryTvActionButton(null, clip.primaryAction!!.text ?: "", theme, ClipActionInvoker(onActionClick, clip))
                }
            }
        }
    }
}
