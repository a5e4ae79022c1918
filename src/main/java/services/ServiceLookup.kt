package services

import com.google.firebase.perf.FirebasePerformance

/**
 * Static entry point that always returns the shared FirebasePerformance instance.
 */
object ServiceLookup {
    @JvmStatic
    fun getService(): FirebasePerformance = FirebasePerformance.getInstance()
}
