/*
 * Decides whether a diagnostic report is due by comparing the current wall-clock time with the
 * last time stored in local preferences. When more than five days have passed, it stores the
 * current time and reports true through the callback; otherwise it reports false and leaves the
 * stored time alone, so a run within five days of the last true result reports false.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.Command;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;

public class DiagnosticReportCommand extends Command<Boolean> {
    private static final String TAG = "o1";
    private static final String LAST_DIAGNOSTIC_TIME_KEY = "belsario_lastDiagnosticTime";
    private final long intervalMillis;

    private Long getLastDiagnosticTime() {
        return LocalPreferenceStore.getLong(LAST_DIAGNOSTIC_TIME_KEY);
    }

    private void setLastDiagnosticTime(Long lastDiagnosticTime) {
        LocalPreferenceStore.putLong(LAST_DIAGNOSTIC_TIME_KEY, lastDiagnosticTime.longValue());
    }

    public DiagnosticReportCommand() {
        intervalMillis = 432000000L; // 5 days in milliseconds
    }

    @Override
    public void action(ICommandCallback<Boolean> callback) {
        Long lastDiagnosticTime = getLastDiagnosticTime();
        Long currentTime = System.currentTimeMillis();
        Logger.d(TAG, "Gap in milliseconds measured:" + (currentTime - lastDiagnosticTime) + " threshold:" + intervalMillis);
        // The comparison is strictly greater. For example, stored 1000 and now 432001001 give a
        // gap of 432000001, which returns true, while a gap of exactly 432000000 still returns
        // false.
        if (currentTime - lastDiagnosticTime > intervalMillis) {
            setLastDiagnosticTime(currentTime);
            callback.onSuccess(Boolean.TRUE);
        } else {
            callback.onSuccess(Boolean.FALSE);
        }
    }
}
