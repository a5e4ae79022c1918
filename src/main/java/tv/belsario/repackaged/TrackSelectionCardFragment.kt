/*
 * Shows an overlay card that lists video tracks from the controller and dismisses itself once the
 * user picks one. onViewCreated inflates the layout, sets the title and the selection listener,
 * then pushes the current track list. Later track changes from the controller are posted to the
 * main thread and redrawn the same way.
 */
package tv.belsario.repackaged

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import tv.belsario.R
import tv.belsario.ui.presentations.views.TrackSelectionView
import tv.belsario.utils.Logger

class TrackSelectionCardFragment :
    BaseOverlayFragment<VideoTrackApi.VideoTrackControl>(),
    VideoTrackApi.VideoTrackControlListener {

    companion object {
        private const val TAG = "TrackSelCardOverlayFrag"
    }

    private lateinit var trackSelectionView: TrackSelectionView

    private fun applyCurrentTrack() {
        var applied = false

        getController()?.let { controller ->
            Logger.i(TAG, "Card Controller not null")
            if (this::trackSelectionView.isInitialized) {
                // Apply track selection
                controller.currentVideoTrack?.let { selectedTrack ->
                    applied = true
                    val availableTracks = controller.videoTracks
                    trackSelectionView.updateTracks(availableTracks, selectedTrack.id)
                }

                if (!applied) {
                    Logger.w(TAG, "Selected track is null")
                }
            }
            // This is set whether or not a track was shown, so the closing log reports only a
            // missing controller.
            applied = true
        }

        if (!applied) {
            Logger.i(TAG, "Card Controller is null")
        }
    }

    private fun setupTrackSelectionView() {
        // Without a controller, the title is given a count of 2.
        val newCount: Int = getController()?.videoTrackCount ?: 2
        trackSelectionView.setTitle(newCount)
        // Only a FrameLayout parent has its top padding zeroed; other parents and the other
        // paddings are left as they are.
        trackSelectionView.parent?.let { parent ->
            (parent as? FrameLayout)?.let { frameLayout ->
                frameLayout.setPadding(
                    frameLayout.paddingLeft,
                    0,
                    frameLayout.paddingRight,
                    frameLayout.paddingBottom
                )
            }
        }
    }

    override fun onVideoTrackChanged() {
        // Posting to the main looper makes the view update run on the UI thread, whichever thread
        // reports the change.
        Handler(Looper.getMainLooper()).post { applyCurrentTrack() }
    }

    override fun getCardName(): String {
        return "TRACK_SELECTION_OVERLAY_CARD"
    }

    override fun onEvent() {
        Logger.v(TAG, "invoked dismiss")
        // Refresh tracks
        getController()?.let {
            // The refresh is skipped when there is no controller, but the card is dismissed either
            // way.
            it.refreshVideoTracks()
        }
        LayoutManager.getStateManager().dismissCardWith(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissActionBar()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.i(TAG, "onViewCreated")
        // Initialize card content
        setContentView(R.layout.vzb_fragment_track_selection_overlay)
        // !! throws if the layout has no view with this id.
        trackSelectionView = view.findViewById<TrackSelectionView>(R.id.vzb_track_selection_view)!!
        setupTrackSelectionView()

        // Set up listener for track selection
        trackSelectionView.setOnTrackSelectedListener { track ->
            var reason: String
            val currentTrack = getController()?.currentVideoTrack
            // Picking the track that is already current skips selectVideoTrack. Either way the
            // card is dismissed, with a reason that tells the two cases apart.
            if (currentTrack != null && currentTrack.id == track.id) {
                reason = "USER_SELECTED_THE_SAME_TRACK"
            } else {
                // Update track in video player
                getController()?.selectVideoTrack(track)
                reason = "USER_SELECTED_TRACK"
            }
            dismiss(reason)
        }
        // Runs once at creation so the list shows the current tracks before any change is
        // reported.
        onVideoTrackChanged();
    }
}
