/*
 * Holds one share attempt's context, send intent, chooser title and chooser intent. The chooser
 * intent starts as a plain chooser and can be replaced by the launcher.
 */
package app.storyteller.ads

import android.content.Context
import android.content.Intent
import com.torsano.R

internal class ShareChooserState(
    val context: Context,
    val sendIntent: Intent
) {
    val chooserTitle: String = context.getString(R.string.app_share_sheet_choose)

    var chooserIntent: Intent = Intent.createChooser(sendIntent, chooserTitle)

    var initialIntentsAdded = false

    companion object {
        /**
         * Package names compared case-insensitively against resolved share targets to decide which
         * apps receive the alternative text.
         */
        val excludedPackages = setOf("com.microsoft.office.outlook", "com.google.android.gm")
    }
}
