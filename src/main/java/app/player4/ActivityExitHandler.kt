package app.player4

import android.app.Activity
import android.content.Context
import kotlin.jvm.functions.Function1

internal class ActivityExitHandler(
    private val context: Context,
    private val viewModel: ClipViewModel
) : Function1<Activity, Unit> {
    /**
     * Activity does not override equals, so this compares identity, and a context that merely
     * wraps the host never matches it.
     */
    override fun invoke(activity: Activity) {
        // Only react to activities other than the one hosting the clip
        if(activity != context){
            viewModel.checkDisabledFeatures()
        }
    }
}
