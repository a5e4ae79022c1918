/*
 * Package queries: installer name, install check, cache refresh, and getPackageInfo, which
 * declares NameNotFoundException for an unknown package name.
 */
package app.device;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;

public interface PackageInfoSource {
    @NotNull
    String getInstallerName();

    @NotNull
    PackageInfo getPackageInfo(int flags, @NotNull String packageName) throws PackageManager.NameNotFoundException;

    boolean isInstalled();

    void refreshCache();
}
