package app.remoteconfig6

import Ky.a_2
import com.google.android.gms.tasks.OnFailureListener

/**
 * Only logs the error; resuming the continuation is left to the complete listener.
 */
internal val ConfigSetFailureListener = OnFailureListener { exception ->
    a_2.a.o("AppConfigTag")
    a_2.a.e(Exception("RC configs set Failure: ${exception.message}"))
}
