/*
 * Keeps one play mode in a static field that all callers share, starting as STOPPED. Beside it is
 * an abstract owner-bound mode whose subclasses supply activate, deactivate and refresh, while
 * onCreate, onDestroy and onReset are empty hooks.
 */
package tv.belsario.repackaged;

public abstract class ModeState
{
	private static final String LOG_TAG = "tv.belsario.repackaged.mb";

	private DiscoveryProtocol owner;


	public ModeState(DiscoveryProtocol owner) {
		this.owner = owner;
	}

	public enum PlayMode {
		ACTIVE,
		PASSIVE,
		STOPPED;
	}
	
	public static PlayMode currentMode = PlayMode.STOPPED;
	
	public static boolean isActive() {
		return currentMode == PlayMode.ACTIVE;
	}
	
	public static boolean isPassive() {
		return currentMode == PlayMode.PASSIVE;
	}

	public void onCreate() {}

	public void onDestroy() {}

	public abstract void activate();
	public abstract void deactivate();
	public abstract void refresh();

	public void onReset() {}

	public static void setMode(PlayMode newMode)
    {
        currentMode = newMode;
	}

	public static String getModeName() {
		switch (currentMode) {
			case PASSIVE:
				return "PASSIVE";
			case ACTIVE:
				return "ACTIVE";
			case STOPPED:
				return "STOPPED";
			default:
				return "UNKNOWN";
		}
	}

}
