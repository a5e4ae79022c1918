/*
 * Runs two background daemon threads that drain queues owned by InteractionServiceImpl. One
 * batches user activities and posts them through StorytellerApi, and the other issues GET requests
 * to tracking pixel URLs. Both block on NetworkConnectivityWaiter until a connection is reported,
 * and both loop while the running flag stays set. Construction starts the threads, so the service
 * passed in must be an InteractionServiceImpl backed by LinkedBlockingDeque queues.
 */
package app.interactions

import android.content.Context
import app.logging3.InteractionLogger
import app.logging3.LoggingService
import app.storyteller.state.InteractionService
import app.storyteller.state.InteractionServiceImpl
import app.stories.api.StorytellerApi
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.TrackingActivity
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

internal class InteractionsDaemon(
    interactionService: InteractionService,
    private val authorizedApiService: StorytellerApi,
    private val okHttpClient: OkHttpClient,
    loggingService: LoggingService,
    context: Context,
) {
    companion object {
        /**
         * WAKE_COUNT caps a batch and triggers an early send. WAKE_TIME is the longest wait in
         * milliseconds since the last send, and THROTTLE is the nap in milliseconds between
         * checks.
         */
        private const val WAKE_COUNT = 100
        private const val WAKE_TIME = 5000
        private const val THROTTLE = 500L
        private const val TAG = "InteractionsDaemon"
    }

    private val logger = InteractionLogger(loggingService) { false }
    private val activityQueue: LinkedBlockingDeque<UserActivity>
    private val trackingQueue: LinkedBlockingDeque<TrackingActivity>
    private val running = AtomicBoolean(false)
    private val pendingActivities = ArrayList<UserActivity>(WAKE_COUNT)
    /**
     * Starts at 0, so the first check sees a huge gap and goes straight to take(), which blocks
     * until an activity arrives.
     */
    private var lastSendTime = 0L

    private val userActivityThread: Thread
    private val trackingPixelThread: Thread
    private val connectivityWaiter: NetworkConnectivityWaiter

    init {
        // These casts throw ClassCastException at construction if the service or its queues are
        // other types; the threads then share those queues directly with the service.
        val impl = interactionService as InteractionServiceImpl
        activityQueue = impl.state.userActions as LinkedBlockingDeque<UserActivity>
        trackingQueue = impl.state.pendingEvents as LinkedBlockingDeque<TrackingActivity>

        // Batches user activities: sends once enough are queued or enough time has passed.
        userActivityThread = thread(start = false, isDaemon = true) {
            while(running.get()) {
                connectivityWaiter.awaitConnection()

                val sinceSend = System.currentTimeMillis() - lastSendTime
                // Example: 40 queued at 3000 ms since the last send naps; 40 queued at 6000 ms, or
                // 100 queued at any time, proceeds to send.
                if (activityQueue.size < WAKE_COUNT && (sinceSend < WAKE_TIME)) {
                    logger.verbose("Taking nap 500")
                    Thread.sleep(THROTTLE)
                    continue
                }

                // take() blocks until one activity exists, then drainTo adds at most WAKE_COUNT
                // minus one more, so a batch never exceeds 100.
                pendingActivities.add(activityQueue.take())

                logger.verbose("Waking up!!")
                activityQueue.drainTo(pendingActivities, WAKE_COUNT - pendingActivities.size)
                logger.verbose("Draining ${pendingActivities.size}")
                try {
                    sendActivities(pendingActivities)
                    pendingActivities.clear()
                } catch (ex: Exception) {
                    logger.error("Error when sending activities", TAG, ex)
                    // On failure the batch goes back on the queue tail for a later retry;
                    // lastSendTime still updates, so a small retry batch waits up to WAKE_TIME
                    // again.
                    activityQueue.addAll(pendingActivities)
                } finally {
                    pendingActivities.clear()
                    lastSendTime = System.currentTimeMillis()
                }
            }
        }.apply {
            name = "userActivityDaemon"
            priority = Thread.MAX_PRIORITY
        }

        trackingPixelThread = thread(start = false, isDaemon = true) {
            while(running.get()) {
                try {
                    connectivityWaiter.awaitConnection()

                    // Each event is requested once; a failed request is logged and the event is
                    // not requeued.
                    val event = trackingQueue.take()
                    val request = Request.Builder()
                        .url(event.trackingPixelUrl)
                        .method("GET", null)
                        .build()
                    // The response is closed but not checked; only thrown exceptions are caught.
                    okHttpClient.newCall(request).execute().close()
                } catch (e: Exception) {
                    logger.error("tracking pixel request failed", TAG, e)
                }
            }
        }.apply {
            name = "trackingPixelDaemon"
        }

        // Assigned after the thread bodies are built but before they start, since both loops call
        // it first.
        connectivityWaiter = NetworkConnectivityWaiter(context, loggingService)

        // running must be true before the threads start, or each loop would exit at once.
        running.set(true)
        userActivityThread.start()
        trackingPixelThread.start()
    }

    private fun sendActivities(activities: ArrayList<UserActivity>) {
        logger.debug("Sending ${activities.size} activities", TAG)
        activities.forEach {
            logger.debug(it.type.toString(), TAG)
        }
        authorizedApiService
            .postUserActivities(activities)
            .execute()
    }

}
