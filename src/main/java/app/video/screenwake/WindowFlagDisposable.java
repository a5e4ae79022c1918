/*
 * DisposableEffectResult that, when disposed, removes the LifecycleBinding observer from the
 * owner's lifecycle and clears FLAG_KEEP_SCREEN_ON on the window.
 */
package app.video.screenwake;

import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;

import app.ui.components.LifecycleBinding;

import androidx.compose.runtime.DisposableEffectResult;

public final class WindowFlagDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;

    public final LifecycleBinding binding;

    public final Window window;

    public WindowFlagDisposable(LifecycleOwner lifecycleOwner, LifecycleBinding binding, Window window) {
        this.lifecycleOwner = lifecycleOwner;
        this.binding = binding;
        this.window = window;
    }

    @Override
    public final void dispose() {
        lifecycleOwner.getLifecycle().removeObserver(binding);

        // The window may be null; then only the lifecycle observer is removed and no window flag
        // is touched.
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
