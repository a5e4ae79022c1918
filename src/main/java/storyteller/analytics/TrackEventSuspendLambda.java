/*
 * Coroutine body that records one UserActivity event. It logs the type and activity, maps each
 * clip or ad event type to a named AnalyticsEvent with the matching parameter map, and sends that
 * event. It then drives the ViewTimer that fires ImpressionCheckAction: two event types start a
 * 2000 ms countdown on the main looper, one pauses it, one resumes it with the time left, and one
 * clears it. A countdown that runs out runs the action through a DelayedRunnable. create copies
 * the captured values into a fresh instance and invoke runs that copy, so each launch has its own
 * state.
 */
package storyteller.analytics;

import android.os.Handler;
import android.os.Looper;

import app.bundle.MessageBuilder;

import com.torsano.domain.entities.UserActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.Logger2;

import analytics.AnalyticsEvent;

@DebugMetadata(c = "com.lanvora.sharedlibs.video.storyteller.analytics.StorytellerEventTracker$trackEvent$1", f = "StorytellerEventTracker.kt", l = {}, m = "invokeSuspend")
public final class TrackEventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserActivity.EventType $type;
    public final UserActivity $activity;
    public final StorytellerAnalyticsTracker this$0;

    public TrackEventSuspendLambda(UserActivity.EventType type, UserActivity activity, StorytellerAnalyticsTracker tracker, Continuation<? super TrackEventSuspendLambda> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.$type = type;
        this.$activity = activity;
        this.this$0 = tracker;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UserActivity activity = this.$activity;
        StorytellerAnalyticsTracker tracker = this.this$0;
        return (Continuation<Unit>) (Continuation) new TrackEventSuspendLambda(this.$type, activity, tracker, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension points, so invokeSuspend runs to the end and returns Unit on
        // this first call.
        return ((TrackEventSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any logging or tracking
        // happens.
        ResultKt.throwOnFailure(result);
        Logger2 logger = Logger2.tree;
        logger.tag("StorytellerVideoLib");
        UserActivity.EventType type = this.$type;
        // The message is the type's enum name followed by the activity's own text form.
        StringBuilder builder = MessageBuilder.create("EventType: ", type.name(), " params:");
        UserActivity activity = this.$activity;
        logger.log(builder.append(activity).toString());
        StorytellerAnalyticsTracker tracker = this.this$0;
        AnalyticsEvent event;
        // Clip types use clipParams and the two ad types use adParams. Any other type leaves event
        // null, so nothing is sent to the analytics tracker, but the view-timer handling below
        // still runs.
        switch (type) {
            case OPENED_CLIP:
                event = new AnalyticsEvent("c_clip_open", StorytellerActivityParams.clipParams(activity));
                break;
            case PAUSED_CLIP:
                event = new AnalyticsEvent("c_clip_pause", StorytellerActivityParams.clipParams(activity));
                break;
            case RESUMED_CLIP:
                event = new AnalyticsEvent("c_clip_resume", StorytellerActivityParams.clipParams(activity));
                break;
            case ACTION_BUTTON_TAPPED:
                event = new AnalyticsEvent("c_action_button_click", StorytellerActivityParams.clipParams(activity));
                break;
            case LIKED_CLIP:
                event = new AnalyticsEvent("c_clip_like", StorytellerActivityParams.clipParams(activity));
                break;
            case UNLIKED_CLIP:
                event = new AnalyticsEvent("c_clip_unlike", StorytellerActivityParams.clipParams(activity));
                break;
            case MUTED_CLIP:
                event = new AnalyticsEvent("c_clip_mute", StorytellerActivityParams.clipParams(activity));
                break;
            case UNMUTED_CLIP:
                event = new AnalyticsEvent("c_clip_unmute", StorytellerActivityParams.clipParams(activity));
                break;
            case SHARE_BUTTON_TAPPED:
                event = new AnalyticsEvent("c_share_button_click", StorytellerActivityParams.clipParams(activity));
                break;
            case FINISHED_CLIP:
                event = new AnalyticsEvent("c_clip_finish", StorytellerActivityParams.clipParams(activity));
                break;
            case NEXT_CLIP:
                event = new AnalyticsEvent("c_clip_next", StorytellerActivityParams.clipParams(activity));
                break;
            case COMPLETED_LOOP:
                event = new AnalyticsEvent("c_clip_loop", StorytellerActivityParams.clipParams(activity));
                break;
            case DISMISSED_CLIP:
                event = new AnalyticsEvent("c_click_dismiss", StorytellerActivityParams.clipParams(activity));
                break;
            case OPENED_AD:
                event = new AnalyticsEvent("c_ad_impression", StorytellerActivityParams.adParams(activity));
                break;
            case AD_ACTION_BUTTON_TAPPED:
                event = new AnalyticsEvent("c_ad_click", StorytellerActivityParams.adParams(activity));
                break;
            default:
                event = null;
                break;
        }
        if (event != null) {
            tracker.getFirebaseAnalytics().track(event);
        }
        TrackerDependencies dependencies = tracker.getPixelSender();
        // Any DelayedRunnable posted below captures this action, so the impression check uses the
        // activity of the event that started or resumed the countdown.
        ImpressionCheckAction action = new ImpressionCheckAction(dependencies, activity);
        TaboolaPixelTracker timer = dependencies.timer;
        int ordinal = type.ordinal();
        ViewTimer viewTimer = timer.getTaboolaPixelHandler();
        // Ordinals of the event types that start, pause, resume or stop the view timer.
        switch (ordinal) {
            // Start: drops any pending callback and resets the state, then has a new main-looper
            // Handler post the check 2000 ms from now. A second start therefore restarts the full
            // countdown.
            case 37:
            case 40:
                {
                    Handler handler = viewTimer.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    viewTimer.handler = null;
                    viewTimer.pauseTime = null;
                    viewTimer.startTime = null;
                    viewTimer.handler = new Handler(Looper.getMainLooper());
                    viewTimer.startTime = System.currentTimeMillis();
                    Handler newHandler = viewTimer.handler;
                    if (newHandler != null) {
                        newHandler.postDelayed(new DelayedRunnable(action, 0), 2000L);
                    }
                    break;
                }
            case 38:
                {
                    // Pause: records the pause time and cancels the countdown, but keeps
                    // startTime, which the resume branch needs to work out how long the clip was
                    // already viewed.
                    viewTimer.pauseTime = System.currentTimeMillis();
                    Handler handler = viewTimer.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    viewTimer.handler = null;
                    break;
                }
            case 39:
                {
                    // Resume acts only when both a pause time and a start time are recorded; a
                    // resume without an earlier pause does nothing.
                    Number pauseTime = viewTimer.pauseTime;
                    if (pauseTime != null) {
                        long pauseMillis = pauseTime.longValue();
                        Number startTime = viewTimer.startTime;
                        if (startTime != null) {
                            // Time left is 2000 minus the time viewed before the pause, floored at
                            // 0. Started at 10000 and paused at 10500 leaves 1500 ms; paused at
                            // 12500 leaves 0, so the check is posted with no delay.
                            long remaining = Math.max(0L, 2000L - (pauseMillis - startTime.longValue()));
                            Handler handler = viewTimer.handler;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            viewTimer.handler = null;
                            viewTimer.pauseTime = null;
                            // startTime moves forward by the paused span so that a later pause
                            // measures only viewing time: with 500 ms viewed, resuming at 20000
                            // sets startTime to 19500.
                            viewTimer.startTime = System.currentTimeMillis() - (pauseMillis - startTime.longValue());
                            (viewTimer.handler = new Handler(Looper.getMainLooper())).postDelayed(new DelayedRunnable(action, 0), remaining);
                        }
                    }
                    break;
                }
            case 23:
                {
                    // Stop: cancels any pending check and clears all state, so a later resume
                    // finds no pause time and does nothing.
                    Handler handler = viewTimer.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    viewTimer.handler = null;
                    viewTimer.pauseTime = null;
                    viewTimer.startTime = null;
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
