/*
 * Binds one VideoScreenModel snapshot onto the player view's controller. It fills the title and
 * publisher text, enables the previous and next buttons by availability, and sets the info toggle
 * and category icon from controlsVisible. It then attaches fresh listeners that forward clicks to
 * VideoPlayerActions.
 */
package app.videoplayer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import coil.load
import com.lanvora.content.R
import com.google.android.exoplayer2.ui.StyledPlayerView
import video.model.VideoScreenModel
import controls.VideoPlayerActions

class PlayerViewBinder(
    private val controlsVisible: Boolean,
    private val playerState: VideoScreenModel,
    private val actions: VideoPlayerActions,
) : (StyledPlayerView) -> Unit {
    /**
     * requireViewById throws if an id is missing, so the controller layout must contain every view
     * looked up below.
     */
    override fun invoke(styledPlayerView: StyledPlayerView) {
        with(styledPlayerView) {
            requireViewById<TextView>(R.id.video_title).text = playerState.videoModel.title
            requireViewById<TextView>(R.id.exo_controller_category_label).text =
                playerState.videoModel.publisher

            requireViewById<ImageView>(R.id.exo_prev_video).isEnabled =
                playerState.isPreviousVideoAvailable

            requireViewById<ImageView>(R.id.exo_next_video).isEnabled =
                playerState.isNextVideoAvailable

            // The old checked-change listener is cleared before isChecked is set, so setting the
            // state here fires no listener back into actions; the new listener is attached only
            // after the bindings below.
            requireViewById<ToggleButton>(R.id.exo_info).setOnCheckedChangeListener(null)
            // The toggle is inverted against visibility: controlsVisible false gives checked true,
            // and controlsVisible true gives checked false.
            requireViewById<ToggleButton>(R.id.exo_info).isChecked = !controlsVisible

            // Load the category image using Coil
            requireViewById<ImageView>(R.id.exo_controller_custom_playlist_icon).load(playerState.videoModel.categoryImageUrl)

            // Show the category source only while controls are visible
            requireViewById<ImageView>(R.id.exo_controller_category_source).visibility =
                if (controlsVisible) View.VISIBLE else View.INVISIBLE

            // Each invoke sets new listener instances that replace the earlier ones, so repeated
            // binds leave one listener per view.
            requireViewById<ImageView>(R.id.backVideoPlayer).setOnClickListener(
                BackClickListener(actions)
            )

            requireViewById<ImageView>(R.id.exo_prev_video).setOnClickListener(
                PreviousClickListener(actions)
            )

            // The next button gets DisableClickListener, which always calls advanceToNextVideo
            // with false.
            requireViewById<ImageView>(R.id.exo_next_video).setOnClickListener(
                DisableClickListener(actions)
            )

            requireViewById<ToggleButton>(R.id.exo_info).setOnCheckedChangeListener(
                InfoCheckedChangeListener(actions)
            )

            requireViewById<ImageView>(R.id.exo_controller_category_source).setOnClickListener(
                LinkMoreClickListener(actions)
            )

            requireViewById<ImageView>(R.id.exo_back).setOnClickListener(
                LinkCloseClickListener(actions)
            )

            requireViewById<ImageView>(R.id.backStorytellerVideoPlayer).setOnClickListener(
                BackStorytellerClickListener(actions)
            )
        }
    }

}
