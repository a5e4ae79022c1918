/*
 * Records which cast entry point the user took. Each UI request stores an Action2 value, and smart
 * play also stores its options and request. All of this goes into one EntryPoint that callers read
 * through getDispatcher, while relaunchApp restarts the host app instead.
 */
package tv.belsario.repackaged;

import android.app.Activity;
import android.content.Intent;

import tv.belsario.api.SmartHelpOptions;
import tv.belsario.api.SmartPlayOptions;
import tv.belsario.api.BelsarioContext;
import tv.belsario.api.BelsarioRequest;

/**
 * Behavior for cast controller
 *
 */
public class CastController extends CommandSequence {

	public enum Action2 {
		SMART_HELP, SELECT_DEVICE, CAST_ICON, CAST_BAR, SMART_PLAY, DEEP_LINK, POST_AUTH, UNKNOWN
	}

	/**
	 * Created once per controller and handed out by getDispatcher, so readers see whatever the
	 * latest request methods stored in it.
	 */
	private final EntryPoint dispatcher = new EntryPoint();

	public CastController(HierarchicalState parent) {
		super(parent);
	}

	public EntryPoint getDispatcher() {
		return dispatcher;
	}

	public void onCastBarHidden(Activity activity) {

	}

	public void onDeviceSelected(final Device device) {

	}

	public void showCastBar(Activity activity) {
		dispatcher.setAction(Action2.CAST_BAR);
	}

	public void smartPlay(Activity activity, BelsarioRequest request, SmartPlayOptions options) {
		dispatcher.setAction(Action2.SMART_PLAY);
		dispatcher.setSmartPlayOptions(options);
		// Smart play is the only request that records both its options and the request itself;
		// smart help records options only, and the other actions record just the Action2 value.
		dispatcher.setRequest(request);
	}

	public void deepLink(String deepLink, Activity activity) {
		dispatcher.setAction(Action2.DEEP_LINK);
	}

	public void relaunchApp() {
		Activity current = LayoutManager.getStateManager().getActivity();
		if (current != null) {
			// Builds the host package's launch intent and adds FLAG_ACTIVITY_CLEAR_TASK so the
			// existing task is cleared and the app starts fresh; nothing happens when no activity
			// is current.
			Intent intent = BelsarioContext.getInstance().getContext().getPackageManager()
					.getLaunchIntentForPackage(BelsarioContext.getInstance().getContext().getPackageName())
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			current.startActivity(intent);
		}
	}

	public void showSmartHelp(SmartHelpOptions options, Activity activity) {
		dispatcher.setAction(Action2.SMART_HELP);
		dispatcher.setSmartHelpOptions(options);
	}

	public void showCastIcon(Activity activity) {
		dispatcher.setAction(Action2.CAST_ICON);
	}

}
