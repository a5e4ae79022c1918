// Stand-in for the Apptentive feedback SDK (com.apptentive:apptentive-feedback), which no reachable registry serves:
// what gives the SDK the activity to show interactions in.
package apptentive.com.android.feedback

import android.app.Activity

interface ApptentiveActivityInfo {
    val apptentiveActivityInfo: Activity
}
