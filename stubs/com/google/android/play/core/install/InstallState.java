// Stand-in for the Play In-App Update library (com.google.android.play:app-update), which no reachable
// registry serves: no update is ever available. The state of an update's download and install.
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;
    private final int installErrorCode;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    public InstallState(int installStatus, int installErrorCode, long bytesDownloaded, long totalBytesToDownload) {
        this.installStatus = installStatus;
        this.installErrorCode = installErrorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public int installStatus() {
        return installStatus;
    }

    public int installErrorCode() {
        return installErrorCode;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }
}
