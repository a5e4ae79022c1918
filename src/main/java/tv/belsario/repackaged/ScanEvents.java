/*
 * Declares a scan callback that is told when a scan is requested and may return a device, plus a
 * registry type for it.
 */
package tv.belsario.repackaged;

import org.jetbrains.annotations.Nullable;

public interface ScanEvents {
    interface ScanCallbackRegistry extends ResultCallback2<ScanCallback> {}
    interface ScanCallback extends DismissListener {
        void  onScanRequested();
        
        @Nullable
        Device getDeviceInfo();

    }
}
