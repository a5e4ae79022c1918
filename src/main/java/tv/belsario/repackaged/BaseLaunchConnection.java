/*
 * Wraps a launch-and-connect connection so that each stage is reported as a metrics event,
 * covering the launch request, launch, connection, success, failure and disconnect. Each event
 * carries two timings taken from one InstallTracker. launchAndConnect resets the timer and marks
 * it. The start, end, success and failure hooks then log the milliseconds since the previous mark
 * and since that first mark, mark again, and defer to the superclass. The inherited connected flag
 * picks between the VTV and APP event families, and each event carries a RECONNECTION property
 * taken from the pending state.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.metrics.MetricsEvent;
import tv.belsario.metrics.MetricsProperties;
import tv.belsario.utils.BelsarioError;

/**
 * Connection that reports launch and connection metrics at each stage.
 */
public class BaseLaunchConnection extends AppConnectionExtension {

	/**
	 * Shared by all hooks; its marks split the flow into stages. Example: launch at t, markStarted
	 * at t+300 ms logs 300/300, then markEnded at t+800 ms logs 500/800.
	 */
	private InstallTracker timer = new InstallTracker();
	
	public BaseLaunchConnection(SyncChannelConnector bootstrapConnector) {
		super(bootstrapConnector);
	}
	
	@Override
	public void disconnect(boolean success, String errorCode) {
		
		MetricsEvent sourceEvent;
		MetricsEvent destinationEvent;
		
		// The event pair depends only on connected and on whether both started and ended are set;
		// success is only passed on to super.
		if (connected) {
			if (started && ended) {
				sourceEvent = MetricsEvent.VTV_DISCONNECTED;
				destinationEvent = MetricsEvent.VTV_LAUNCH_CONNECT_SUCCESS;
			} else {
				// Disconnecting before both stages have completed is reported as a cancellation of
				// the launch-connect flow.
				sourceEvent = MetricsEvent.VTV_LAUNCH_CONNECT_CANCELLED;
				destinationEvent = MetricsEvent.VTV_LAUNCH_CONNECT_STARTED;
			}
		} else {
			if (started && ended) {
				sourceEvent = MetricsEvent.APP_DISCONNECTED;
				destinationEvent = MetricsEvent.APP_LAUNCH_CONNECT_SUCCESS;
			} else {
				sourceEvent = MetricsEvent.APP_LAUNCH_CONNECT_CANCELLED;
				destinationEvent = MetricsEvent.APP_LAUNCH_CONNECT_STARTED;
			}
		}
		
		// The timer is not marked here, so both durations run up to the disconnect itself.
		MetricsLogger.logStageTransitionForDevice(sourceEvent, destinationEvent, timer.millisSinceLastMark(), timer.millisSinceFirstMark(), errorCode, getDevice(), buildReconnectionProperties());
		
		super.disconnect(success, errorCode);
	}

	@Override
	public void launchAndConnect(HashMap<String, String> connectParams, boolean isPending,
			VideoConnection.ConnectionListener listener) {

		// Reset first so millisSinceFirstMark measures from this launch rather than from an
		// earlier attempt on the same connection.
		timer.reset();
		
		MetricsProperties metricsProperties = new MetricsProperties();
		// Uses the isPending argument, as this event is logged before super.launchAndConnect runs.
		metricsProperties.put(MetricsProperties.Key.RECONNECTION, isPending);

		// The started event carries zero durations; the mark right after it becomes the first mark
		// that every later stage is timed from.
		MetricsLogger.logStageTimesWithProperties(connected ? 
				MetricsEvent.VTV_LAUNCH_CONNECT_STARTED : MetricsEvent.APP_LAUNCH_CONNECT_STARTED,
				0L, 0L, metricsProperties);
		
		timer.mark();
		
		super.launchAndConnect(connectParams, isPending, listener);
	}

	
	// ----------------------------------------------------------------------
	// Logging utility overrides
	// ----------------------------------------------------------------------

	@Override
	public void markEnded() {
		
		// Logged only while ended is still false, and checked before super.markEnded() runs, so
		// calls after the flag is set add no event.
		if (!ended) {
			MetricsEvent event = connected ? MetricsEvent.VTV_CONNECTION_SUCCESS : MetricsEvent.APP_CONNECTION_SUCCESS;
			BaseSyncClient syncClient = delegate.getChannel();
			
			MetricsProperties properties = new MetricsProperties();
			// An empty channel id is sent when the delegate has no channel.
			properties.put(MetricsProperties.Key.SYNC_CHANNEL_ID, syncClient != null ? syncClient.getChannelId() : ""); 
			properties.put(MetricsProperties.Key.RECONNECTION, pending);

			MetricsLogger.logStageTimesWithProperties(event, timer.millisSinceLastMark(), timer.millisSinceFirstMark(), properties);
			
			timer.mark();
		}

		super.markEnded();
	}

    @Override
    public void markStarted() {
        // Same once-only pattern as markEnded, keyed on started and checked before
        // super.markStarted().
        if (!started) {
	        MetricsLogger.logStageTimesWithProperties(connected ? MetricsEvent.VTV_LAUNCH_SUCCESS : MetricsEvent.APP_LAUNCH_SUCCESS,
	                timer.millisSinceLastMark(), timer.millisSinceFirstMark(), buildReconnectionProperties());
	        timer.mark();
        }

        super.markStarted();
    }

    @Override
	public void handleSuccess() {
		// Metrics are logged only while a callback is set and success has not yet been reported;
		// the guard is evaluated before super.handleSuccess() runs.
		if (connectionCallback != null && !successNotified) {

			MetricsLogger.logStageTimesWithProperties(connected ? MetricsEvent.VTV_LAUNCH_CONNECT_SUCCESS : MetricsEvent.APP_LAUNCH_CONNECT_SUCCESS,
					timer.millisSinceLastMark(), timer.millisSinceFirstMark(), buildReconnectionProperties());

			timer.mark();
		}

		super.handleSuccess();
	}

	@Override
	public void handleFailure(BelsarioError belsarioError) {
		// Same guard as handleSuccess; the failure is logged as a transition away from
		// LAUNCH_CONNECT_STARTED, with the error attached.
		if (connectionCallback != null && !successNotified) {

			if (connected) {
				MetricsLogger.logStageFailureForDevice(MetricsEvent.VTV_LAUNCH_FAILURE,
						MetricsEvent.VTV_LAUNCH_CONNECT_STARTED,
						timer.millisSinceLastMark(),
						timer.millisSinceFirstMark(),  belsarioError,
						getDevice(), buildReconnectionProperties());
			} else {

				MetricsLogger.logStageFailureForDevice(MetricsEvent.APP_LAUNCH_FAILURE,
						MetricsEvent.APP_LAUNCH_CONNECT_STARTED,
						timer.millisSinceLastMark(),
						timer.millisSinceFirstMark(), belsarioError,
						getDevice(), buildReconnectionProperties());
			}

			timer.mark();
		}

		super.handleFailure(belsarioError);
	}

	@Override
	public void handleConnectFailure(BelsarioError belsarioError) {
		
		// Differs from handleFailure only in reporting the CONNECTION_FAILURE events instead of
		// LAUNCH_FAILURE.
		if (connectionCallback != null && !successNotified) {

			if (connected) {
				MetricsLogger.logStageFailureForDevice(MetricsEvent.VTV_CONNECTION_FAILURE, 
						MetricsEvent.VTV_LAUNCH_CONNECT_STARTED, 
						timer.millisSinceLastMark(), 
						timer.millisSinceFirstMark(), belsarioError, 
						getDevice(), buildReconnectionProperties());
			} else {
				
				MetricsLogger.logStageFailureForDevice(MetricsEvent.APP_CONNECTION_FAILURE, 
						MetricsEvent.APP_LAUNCH_CONNECT_STARTED, 
						timer.millisSinceLastMark(), 
						timer.millisSinceFirstMark(), belsarioError, 
						getDevice(), buildReconnectionProperties());
			}

			timer.mark();
		}

		super.handleConnectFailure(belsarioError);
	}

	@Override
	public void handleDisconnect(BelsarioError belsarioError) {
		// Guarded by disconnectNotified instead of successNotified, and unlike the success and
		// failure hooks it leaves the timer unmarked.
		if (connectionCallback != null && !disconnectNotified) {
			
			if (connected) {
				MetricsLogger.logStageResult(MetricsEvent.VTV_DISCONNECTED, 
						MetricsEvent.VTV_LAUNCH_CONNECT_SUCCESS, 
						timer.millisSinceLastMark(), 
						timer.millisSinceFirstMark(), "SCREEN_APP_UNLAUNCHED", 
						belsarioError, getDevice(), buildReconnectionProperties());
			} else {
				
				MetricsLogger.logStageResult(MetricsEvent.APP_DISCONNECTED, 
						MetricsEvent.APP_LAUNCH_CONNECT_SUCCESS, 
						timer.millisSinceLastMark(), 
						timer.millisSinceFirstMark(), "SCREEN_APP_UNLAUNCHED", 
						belsarioError, getDevice(), buildReconnectionProperties());
			}
			
		}
		
		super.handleDisconnect(belsarioError);
	}

	@Override
	public void handleScreenDisconnect(BelsarioError belsarioError) {
		// Identical to handleDisconnect except for the reason string sent with the event.
		if (connectionCallback != null && !disconnectNotified) {
			
			if (connected) {
				MetricsLogger.logStageResult(MetricsEvent.VTV_DISCONNECTED, 
						MetricsEvent.VTV_LAUNCH_CONNECT_SUCCESS, 
						timer.millisSinceLastMark(), 
						timer.millisSinceFirstMark(), "SCREEN_APP_DISCONNECTED", 
						belsarioError, getDevice(), buildReconnectionProperties());
			} else {
				
				MetricsLogger.logStageResult(MetricsEvent.APP_DISCONNECTED, 
						MetricsEvent.APP_LAUNCH_CONNECT_SUCCESS, 
						timer.millisSinceLastMark(), 
						timer.millisSinceFirstMark(), "SCREEN_APP_DISCONNECTED", 
						belsarioError, getDevice(), buildReconnectionProperties());
			}
			
		}
		
		super.handleScreenDisconnect(belsarioError);
	}

	// ----------------------------------------------------------------------
	// Properties of reported metrics.
	// ----------------------------------------------------------------------
	
	public MetricsProperties buildReconnectionProperties() {

		// A new properties object on each call, holding only RECONNECTION from the current pending
		// value.
		MetricsProperties metricsProperties = new MetricsProperties();
		metricsProperties.put(MetricsProperties.Key.RECONNECTION, pending);
		return metricsProperties;
	}
}
