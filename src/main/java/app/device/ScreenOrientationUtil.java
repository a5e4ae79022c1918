package app.device;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

/**
 * Controls the screen orientation of the activity it is attached to: locks it to portrait or
 * follows the device's rotation, and hides or shows the system bars for full-screen video.
 * OrientationLock implements it.
 */
public interface ScreenOrientationUtil {

    void attach(@Nullable Activity activity);

    void detach();

    boolean isRotationLocked();

    void lockPortrait();

    void unlockRotation();

    void showSystemBars();

    void hideSystemBars();
}
