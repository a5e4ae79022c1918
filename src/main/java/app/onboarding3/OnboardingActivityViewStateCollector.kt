/*
 * Mirrors the onboarding view model's state onto the activity's views. Each emitted state sets the
 * two action button labels and decides whether the error container is shown. When the network is
 * reported unavailable and an offline model exists, the container's title, message and action text
 * are filled in. Its action and close views also get click listeners bound to the activity before
 * the container becomes visible.
 */
package app.onboarding3

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.R
import com.lanvora.toolbar.sdk.features.onboarding.view.OnboardingActivity

internal class OnboardingActivityViewStateCollector(
    private val activity: OnboardingActivity
) {

    /**
     * Returns Nothing because collecting a StateFlow never completes normally; it suspends until
     * the calling coroutine is cancelled.
     */
    suspend fun collect(): Nothing = activity.viewModel.stateFlow.collect {
        activity.leftActionButton.text = it.leftActionLabel
        activity.rightActionButton.text = it.rightActionLabel
        // Only an explicit false counts as offline; true and null both hide the error container
        // through isVisible below.
        val show = it.isNetworkAvailable == false
        val networkErrorModel = it.offlineScreenModel
        // Without an offline model the error state is left as it is
        if (show && networkErrorModel == null) return@collect
        activity.errorStateContainer.apply {
            if (show) {
                if (networkErrorModel != null) {
                    findViewById<TextView>(R.id.textView_title)!!.text =
                        networkErrorModel.headerLabel
                    findViewById<TextView>(R.id.textViewNetworkErrorMessage)!!.text =
                        networkErrorModel.description
                    findViewById<TextView>(R.id.textViewAction)!!.apply {
                        text = networkErrorModel.actionLabel
                        setOnClickListener(OnboardingToggleClickListener(activity))
                    }
                    findViewById<ImageView>(R.id.imageViewClose)!!.setOnClickListener(
                        OnboardingSkipClickListener(activity)
                    )
                }
            }
            isVisible = show
        }
    }
}
