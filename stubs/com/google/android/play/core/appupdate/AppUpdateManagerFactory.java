// Stand-in for the Play In-App Update library (com.google.android.play:app-update), which no reachable
// registry serves: no update is ever available. The manager it creates reports UPDATE_NOT_AVAILABLE (1),
// starts no update flow and never calls its listeners.
package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Tasks.forResult(new AppUpdateInfo(context.getPackageName(), 1));
            }

            @Override
            public Task<Void> completeUpdate() {
                return Tasks.forResult(null);
            }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public boolean startUpdateFlowForResult(
                    AppUpdateInfo appUpdateInfo,
                    ActivityResultLauncher<IntentSenderRequest> activityResultLauncher,
                    AppUpdateOptions options) {
                return false;
            }
        };
    }
}
