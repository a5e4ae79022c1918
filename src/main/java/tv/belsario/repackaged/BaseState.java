package tv.belsario.repackaged;

import tv.belsario.utils.StringUtils;

import tv.belsario.utils.Logger;

/**
 * Tracks one sub-state per state object. Stop and fail only take effect from STARTED or RESUMED,
 * and finish also works from STOPPED. Start, resume and pause always succeed, whatever the current
 * sub-state.
 */
public abstract class BaseState {

    public static final String BASE_LOG_TAG    = "l0";

    public enum SubState {
        IDLE,
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED,
        FINISHED,
        FAILED;

        @Override
        public String toString() {
            // Names longer than 16 characters are cut to 16, and shorter ones are padded on the
            // left to width 16, so log columns line up.
            return String.format("%16s", name().substring(0, Math.min(name().length(), 16)));
        }
    }

    protected final String className;
    public String stateName;

    public BaseState.SubState subState;

    public BaseState() {
        // Both names start out as the simple class name, which is empty for anonymous subclasses.
        // stateName is public and may be changed later; className is final.
        className = this.getClass().getSimpleName();
        stateName = this.getClass().getSimpleName();
        subState = SubState.IDLE;
    }

    public String getStateNameString() {
        return String.format("%-30s", StringUtils.subString(this.stateName, 30));
    }

    public void setSubState(BaseState.SubState subState) {
        this.subState = subState;
        Logger.d(BASE_LOG_TAG, subState.toString() + " " + getStateNameString());
    }

    /**
     * Mark the state machine as started. Returns success if action performed.
     * @return true if okay
     */
    public boolean start() {
        return enterStarted();
    }

    public boolean enterStarted() {
        setSubState(SubState.STARTED);
        return true;
    }

    /**
     * Mark the state machine as resumed. Returns success if action performed.
     * @return true if okay
     */
    public boolean resume() {
        return enterResumed();
    }

    public boolean enterResumed() {
        setSubState(SubState.RESUMED);
        return true;
    }
    
    /**
     * Mark the state machine as paused. Returns success if action performed.
     * @return true if okay
     */
    public boolean pause() {
    	return enterPaused();
    }

    public boolean enterPaused() {
        setSubState(SubState.PAUSED);
        return true;
    }

    /**
     * Calls enterStopped.
     */
    public boolean stop() {
        return enterStopped();
    }

    public boolean enterStopped() {
        // Stopping from IDLE, PAUSED or a terminal state returns false and leaves subState as it
        // is.
        if (isStateStartedOrResumed()) {
            setSubState(SubState.STOPPED);
            return true;
        }
        return false;
    }

    /**
     * Called to signal that we have FAILED. Only takes effect when started or resumed.
     * SubState reached Failed.
     * @return true if okay
     */
    public boolean onFailure() {
        return enterFailed();
    }

    public boolean enterFailed() {
        if (isStateStartedOrResumed()) {
            setSubState(SubState.FAILED);
            return true;
        }
        return false;
    }

    /**
     * Called to signal that something that launched has finished.
     * subState reached Finished.
     * @return true if work took place.
     */
    public boolean onFinish() {
        return enterFinished();
    }

    public boolean enterFinished() {
        // STOPPED is accepted so work that was stopped can still be marked finished. FAILED and
        // FINISHED cannot be finished again.
        if (isStateStartedOrResumedOrStopped()) {
            setSubState(SubState.FINISHED);
            return true;
        }
        return false;
    }

    public boolean isStateStartedOrResumed() {
        return subState == SubState.STARTED || subState == SubState.RESUMED;
    }

    public boolean isStateStartedOrResumedOrStopped() {
        return isStateStartedOrResumed() || subState == SubState.STOPPED;
    }

    public boolean isStateStartedOrPausedOrStopped() {
        return subState == SubState.STARTED || subState == SubState.PAUSED || subState == SubState.STOPPED;
    }
}
