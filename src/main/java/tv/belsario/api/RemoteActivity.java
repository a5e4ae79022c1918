/*
 * Hosts the remote UI fragments and passes activity events on to the layout state manager.
 * onCreate applies the configured theme, inflates the container, installs a window insets
 * listener, gives the activity to the state manager and runs any pending transaction flagged in
 * the launch intent. Each onResume sets the orientation and handles the current intent once, as a
 * deep link or else as a cast notification tap, then marks it so later resumes skip it. Registered
 * views get key events first, and teardown runs once: in onPause when finishing, otherwise in
 * onDestroy, with isClearingPerformed keeping the two in step.
 */
package tv.belsario.api;

import app.callbacks.MultiCallbackAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.graphics.Insets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import tv.belsario.R;
import tv.belsario.repackaged.ActionBarHelper;
import tv.belsario.repackaged.DiscoveryManager;
import tv.belsario.repackaged.EdgeUtils;
import tv.belsario.repackaged.LayoutManager;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.Logger;

/**
 * RemoteActivity is the container for all RemoteApp fragments
 */
public class RemoteActivity extends androidx.appcompat.app.AppCompatActivity {

    private static final String TAG = "RemoteActivity";

    /**
     * Extra added to an intent after handleIntent has processed it, so later resumes with the same
     * intent skip it.
     */
    private static final String DUPLICATE_LAUNCH_EXTRA = "tv.belsario.launcher.duplicate";
    public static final String EXTRA_PENDING_TRANSACTION = "tv.belsario.api.RemoteActivity.EXTRA_PENDING_TRANSACTION";
    public static final String EXTRA_SOURCE = "tv.belsario.api.RemoteActivity.EXTRA_SOURCE";

    /**
     * Views that get every key event before the activity's own dispatch, added and removed through
     * registerKeyEventListener and unregisterKeyEventLister.
     */
    private List<View> keyEventListeners = new ArrayList<>();
    /**
     * True once onPause has done teardown for a finishing activity, which tells onDestroy not to
     * repeat it; onResume sets it back to false.
     */
    private boolean isClearingPerformed = false;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        // Every listener sees the event even after one has handled it, because |= does not stop
        // the loop. The default dispatch runs only when no listener returned true.
        for (View keyEventListener: keyEventListeners) {
            boolean listenerHandled = keyEventListener.dispatchKeyEvent(event);
            handled |= listenerHandled;
        }
        return handled || super.dispatchKeyEvent(event);
    }

    /**
     * If there is a pending transaction previously started, then
     * we need to process it before we do anything else soon after
     * the activity is brought to foreground
     */
    private void processPendingTransaction() {
        // Called only from onCreate. The extra is removed after executing, so the same intent
        // cannot trigger the pending work twice.
        final Bundle extras = getIntent().getExtras();
        if ((extras != null) && (extras.getBoolean(EXTRA_PENDING_TRANSACTION))) {
            LayoutManager
                .getStateManager()
                .executePending();
            getIntent().removeExtra(EXTRA_PENDING_TRANSACTION);
        }
    }

    /**
     * Handle incoming intents (DeepLinks)
     */
    private boolean handleDeepLink(Intent newIntent) {
        // Only ACTION_VIEW intents that carry a data Uri can count as deep links.
        final String action = newIntent.getAction();
        if (action == null || !action.equalsIgnoreCase(Intent.ACTION_VIEW)) {
            return false;
        }

        final Uri dataUri = newIntent.getData();
        if (dataUri == null) {
            return false;
        }

        final String video = dataUri.getLastPathSegment();
        Logger.d(TAG, "From DeepLink: " + dataUri.toString() +
                " host: " + dataUri.getHost() +
                " path: " + dataUri.getPath() +
                " video:" + video);
        // Check to make sure path is not empty i.e., /<video> is
        // not /
        final String path = dataUri.getPath();
        // Accepts only a single-segment path. For /abc the last segment is abc, and "/" + "abc"
        // equals the path, so abc is deep linked. For /a/b the check builds "/b", which differs
        // from the path, and a bare / gives a null last segment; both return false.
        if (!TextUtils.isEmpty(path) && path.equals("/" + video)) {
            LayoutManager.getLayoutHelper().getEntryPointManager().deepLink(video, this);
            return true;
        }
        return false;
    }

    /**
     * Any intent without EXTRA_SOURCE counts as a cast notification tap, including one with no
     * extras at all, and detaches the activity from BelsarioContext. An intent carrying
     * EXTRA_SOURCE returns false.
     */
    private boolean handleCastNotificationIntent(Intent newIntent) {
        Bundle extras = newIntent.getExtras();
        if (extras != null && extras.containsKey(EXTRA_SOURCE)) {
            return false;
        }

        BelsarioContext.getInstance().detachFromActivity(this);
        return true;
    }

    /**
     * Process window insets.
     */
    private void setupInsetsListener() {
        // Needs the content view to be set first; onCreate calls this only after setContentView.
        View rootView = findViewById(R.id.vzb_fragment_container);

        if (rootView == null) {
            Logger.w(TAG, "Root view not found, skipping insets handling.");
            return;
        }

        MultiCallbackAdapter listener = new MultiCallbackAdapter(this);

        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);
    }

    /**
     * Stores the insets in EdgeUtils and sends a local INSETS_CHANGED broadcast so other
     * components can read them again. It returns CONSUMED in every case, so the insets are not
     * passed on to child views.
     */
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        if (view == null) {
            Logger.w(TAG, "View reference lost, skipping insets handling.");
            return WindowInsetsCompat.CONSUMED;
        }

        Insets insets = windowInsets.getInsets(535);
        Logger.d(TAG, "Updated insets: " + insets + ", for view: " + view.hashCode() + ", " + view);
        EdgeUtils.setInsets(insets);

        final Intent intent = new Intent("tv.belsario.action.INSETS_CHANGED");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        return WindowInsetsCompat.CONSUMED;
    }

    private void handleIntent() {
        // If the activity was brought to foreground by deep link, then
        // handle it appropriately
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null && extras.getBoolean(DUPLICATE_LAUNCH_EXTRA)) {
            // This intent has already been handled
            Logger.d(TAG, "Saw duplicate intent");
            return;
        }

        // The deep link check runs first; the cast notification check runs only when it returns
        // false.
        if (handleDeepLink(intent)) {
            Logger.d(TAG, "Handling new intent as deeplink");
        } else if (handleCastNotificationIntent(intent)) {
            Logger.d(TAG, "Handling new intent as cast notification tap");
        }
        // Mark this intent as duplicate
        intent.setAction("");
        // Together with the cleared action above, which also stops handleDeepLink from matching,
        // this keeps the intent from being handled again. onNewIntent swaps in a fresh intent,
        // which the next resume handles.
        intent.putExtra(DUPLICATE_LAUNCH_EXTRA, true);
    }

    @Override
    public void onBackPressed() {
        LayoutManager
            .getStateManager()
            .onBackPressed2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v(TAG, "OnCreate");

        // Init theme, if necessary
        int themeId = BelsarioContext.getInstance().getTheme();
        // A theme id of 0 means none is configured, so the manifest theme stays. setTheme runs
        // before setContentView so the inflated views use the theme.
        if (themeId != 0) {
            setTheme(themeId);
        }

        setContentView(R.layout.vzb_activity_remote);

        // Set soft input mode to adjust "nothing" by default
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        final ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Order matters here. The insets listener needs the inflated layout, and pending
        // transactions run only after the state manager has been given this activity.
        setupInsetsListener();

        // Initialize the state manager
        LayoutManager.getStateManager().setActivity(this);

        // Process any pending transactions
        processPendingTransaction();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ActionBarHelper.addDismissMenuItem(this, menu);

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.v(TAG, "OnDestroy - clearing things based on isClearingPerformed = " + isClearingPerformed);

        // Clean up here only if onPause has not already done it
        if (!isClearingPerformed) {
            Logger.v(TAG, "onDestroy - do clear things here");

            // Reached when the activity is destroyed without having been finishing at its last
            // pause, for example when the system recreates it. A finishing activity has already
            // been cleaned up in onPause.
            keyEventListeners.clear();

            LayoutManager.getStateManager().reset();

            DiscoveryManager.getInstance().onBelsarioUIHidden();
        }

    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Logger.v(TAG, "OnNewIntent");
        // Replacing the stored intent lets the next onResume handle it, since handleIntent reads
        // getIntent().
        setIntent(newIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Both the home button and the dismiss item act like the back key.
        if (android.R.id.home == itemId || R.id.menu_item_dismiss == itemId) {
            // Up navigation across belsario, return to origin
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.v(TAG, "OnPause isFinishing = " + this.isFinishing() + " isClearingPerformed = " + isClearingPerformed);

        // Disable the transition out animation
        overridePendingTransition(0,0);

        // Clean up when finishing and remember it so onDestroy does not repeat it
        if (this.isFinishing()) {
            Logger.v(TAG, "onPause - the activity is finishing, do clear things here");

            keyEventListeners.clear();

            LayoutManager.getStateManager().reset();

            DiscoveryManager.getInstance().onBelsarioUIHidden();

            // Set so that onDestroy skips the same teardown.
            isClearingPerformed = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.v(TAG, "OnResume");
        // Orientation is applied again on every resume, so a change to the force-landscape flag
        // takes effect the next time the activity resumes.
        applyOrientation();
        handleIntent();
        // Reset so that a later destroy without finishing runs teardown again.
        isClearingPerformed = false;
    }

    private void applyOrientation() {
        // -1 means no orientation is requested. Phones are locked to portrait, tablets get sensor
        // landscape only when the layouts config forces it, and any other case keeps the current
        // setting.
        int orientation = -1;

        if (UiUtils.isPhone(this)) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (UiUtils.isTablet(this) && LayoutManager.getLayoutsConfig().isForceTabletLandscapeOrientation()) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        }

        if (orientation != -1) {
            setRequestedOrientation(orientation);
        }
    }


    public void registerKeyEventListener(View view) {
        // There is no duplicate check: a view added twice gets each key event twice, and remove
        // takes out only one occurrence.
        keyEventListeners.add(view);
    }

    public void unregisterKeyEventLister(View view) {
        keyEventListeners.remove(view);
    }

    /**
     * Static entry point that forwards to the given activity's applyWindowInsets.
     */
    public static WindowInsetsCompat forwardWindowInsets(RemoteActivity activity,
                                           View view,
                                           WindowInsetsCompat windowInsets) {
        return activity.applyWindowInsets(view, windowInsets);
    }
}
