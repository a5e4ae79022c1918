/*
 * Runs the wrapped sanitizer once for the version string it checks. It asks LocalPreferenceStore
 * whether that version was handled, runs next if not, and then records it.
 */
package tv.belsario.repackaged;

public class UpdateCheckDecorator extends UpdateSanitizer {

    public static final String TAG = "UpdateCheckDecorator";

    private IUpdateSanitizer next;

    public UpdateCheckDecorator(IUpdateSanitizer next) {
        this.next = next;
    }
    
    @Override
    public void sanitizeUpdate() {
        if (!LocalPreferenceStore.hasUpdateCheck("6.9.1-t-play-1.0.2")) {
            logUpdate(TAG, "Sanitizing update for new version: 6.9.1-t-play-1.0.2");
            next.sanitizeUpdate();
            // This is recorded only after next returns. If next throws, nothing is recorded and
            // the check runs again next time.
            LocalPreferenceStore.markUpdateCheckPerformed("6.9.1-t-play-1.0.2");
        }
    }
}
