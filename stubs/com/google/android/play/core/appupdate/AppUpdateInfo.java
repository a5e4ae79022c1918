// Stand-in for the Play In-App Update library (com.google.android.play:app-update), which no reachable
// registry serves: no update is ever available. What a check for an update found: its availability
// (1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final String packageName;
    private final int updateAvailability;

    public AppUpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }

    public String packageName() {
        return packageName;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}
