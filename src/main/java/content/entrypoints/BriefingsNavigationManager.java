/*
 * Builds the intent that opens MainActivity to view a given Uri, using the context passed to the
 * constructor. Each call to createBriefingIntent returns a new intent with the VIEW action, the
 * data Uri, task flags and a true "briefings" extra.
 */
package content.entrypoints;

import app.runtime.NotificationIntentFactory;
import app.uri.UriFactory;
import com.lanvora.content.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the intents that open briefings in {@link MainActivity}.
 */
public final class BriefingsNavigationManager {
    @NotNull
    public final Context context;
    @NotNull
    public final UriFactory tracker;
    @NotNull
    public final NotificationIntentFactory settings;

    public final Intent createBriefingIntent(Uri data) {
        Intent briefingIntent = new Intent(this.context, MainActivity.class);
        briefingIntent.setAction("android.intent.action.VIEW");
        briefingIntent.setData(data);
        // NEW_TASK allows starting from a non-activity context such as the stored one. CLEAR_TASK
        // clears the existing task first, so MainActivity becomes its root.
        briefingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        briefingIntent.putExtra("briefings", true);
        return briefingIntent;
    }

    public BriefingsNavigationManager(@NotNull Context context, @NotNull UriFactory tracker, @NotNull NotificationIntentFactory settings) {
        super();
        this.context = context;
        this.tracker = tracker;
        this.settings = settings;
    }
}
