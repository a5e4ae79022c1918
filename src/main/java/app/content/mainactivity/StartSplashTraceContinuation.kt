package app.content.mainactivity

import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.launch

// -----------------------------------------------------------------------------------------
// Starts the “first_splash_screen” trace in the background when the gate reports
// a first-time user.
// -----------------------------------------------------------------------------------------
fun MainActivityTraces.startSplashTrace() {
    // Runs asynchronously, so firstSplashTrace and startTimeMillis stay unset until the gate
    // answers true.
    dataSource.launch {
        val isFirstTime = gate.shouldShowEvroNo()
        if (isFirstTime) {
            val t = FirebasePerformance.getInstance().newTrace("first_splash_screen")
            firstSplashTrace = t
            t.start()
            // Taken after start(); checkForInitialConfig subtracts it from the stop time to get
            // fetch_time.
            startTimeMillis = System.currentTimeMillis()
        }
    }
}
