/*
 * Shows the tutorial step of onboarding: a video player view, a title and a checklist bound to the
 * view model it shares with the host activity. Each time the view is created, it builds a new
 * ExoPlayer and stores it and the player view in the PlayerViewHolder. The holder then drives
 * playback from the fragment lifecycle: pause on onPause, play on onResume, and release on
 * onDestroyView. State rendering is handed to OnboardingViewStateObserver, which runs only while
 * the view is at least started.
 */
package app.onboarding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.actions.OnboardingViewModel
import app.benefits.BenefitAdapter
import app.viewpager.PlayerViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import base.BaseFragment
import app.providers3.ViewModelFactory
import app.device2.NightModeChecker

internal class OnboardingTutorialFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Must be assigned before onViewCreated, because requireTutorialPlayer returns it directly and
     * every lifecycle callback below goes through it.
     */
    lateinit var tutorialPlayer: PlayerViewHolder

    lateinit var deviceInfoUtil: NightModeChecker

    /**
     * Activity-scoped, so it shares state with other fragments that use the same owner and
     * factory.
     */
    val viewModel: OnboardingViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    lateinit var textViewTitle: TextView
    private lateinit var styledPlayerViewVideo: StyledPlayerView
    /**
     * Built on first access in onViewCreated, so deviceInfoUtil must be set by then.
     */
    val listAdapter by lazy { BenefitAdapter(deviceInfoUtil) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_onboarding_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styledPlayerViewVideo = view.findViewById(R.id.styledPlayerView_video)!!
        textViewTitle = view.findViewById(R.id.textView_title)!!
        val recyclerViewCheckList = view.findViewById<RecyclerView>(R.id.recyclerView_list_container)!!
        recyclerViewCheckList.adapter = listAdapter
        // A new player is built for every view creation and tied to the player view's context;
        // onDestroyView releases it, so a recreated view never reuses a released player.
        requireTutorialPlayer().apply {
            player = ExoPlayer.Builder(this@OnboardingTutorialFragment.styledPlayerViewVideo.context).build()
            this.playerView = this@OnboardingTutorialFragment.styledPlayerViewVideo
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted(OnboardingViewStateObserver(this@OnboardingTutorialFragment))
    }

    override fun onPause() {
        super.onPause()
        requireTutorialPlayer()
            .apply {
                // With no player, isPlaying is null, the comparison is false and nothing is
                // paused.
                if (player?.isPlaying == true) {
                    player?.pause()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        requireTutorialPlayer()
            .apply {
                // A player that onPause stopped resumes here; when player is null, null == false
                // fails and play is skipped.
                if (player?.isPlaying == false) {
                    player?.play()
                }
            }
    }

    /**
     * The view is detached from the player before the player is released, and both references are
     * cleared last, so any later pause or resume finds a null player and does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireTutorialPlayer()
            .apply {
                playerView?.player = null
                player?.clearMediaItems()
                player?.release()
                player = null
                playerView = null
            }
    }

    private fun requireTutorialPlayer() = tutorialPlayer
}
