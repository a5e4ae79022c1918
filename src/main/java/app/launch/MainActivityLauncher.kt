package app.launch

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.device.VersionUtils
import app.uri.UriFactory
import com.lanvora.content.MainActivity

/**
 * Creates the intent and the launch options used to open MainActivity.
 * */
class MainActivityLauncher(
    val context: Context,
    val uriFactory: UriFactory,
    versionUtils: VersionUtils
) {

    /**
     * The intent also carries the "minus_one_entry_source" extra set to true, so MainActivity can
     * tell where this launch came from.
     */
    fun createMainActivityIntent(): Intent {
        return Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is required when starting from a non-activity context; CLEAR_TASK then
            // finishes any existing task before MainActivity starts.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(
                "minus_one_entry_source",
                true
            )
        }
    }

    fun createActivityOptions(): Bundle {
        val activityOptions = ActivityOptions.makeBasic().toBundle()
        val sdkInt = Build.VERSION.SDK_INT
        // On Android 12 and 12L the splash screen style is passed in a plain options bundle
        if (sdkInt != Build.VERSION_CODES.S && sdkInt != Build.VERSION_CODES.S_V2) {
            return activityOptions
        }
        return Bundle().apply {
            // The style is written under its raw key in a new bundle, so nothing from the basic
            // options is kept on these versions.
            putInt("android.activity.splashScreenStyle", 1)
        }
    }
}
