/*
 * Picks the adapter for the device list. The CHROMECAST workflow is checked first, then phones get
 * DeviceListAdapter and other devices VideoListAdapter, all built from the same arguments.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.widget.ListView;

import java.util.ArrayList;

import tv.belsario.api.LayoutsConfig;

public class DeviceAdapterFactory {

    public static BaseItemListAdapter create(Context context, ListView deviceListView,
                                             ArrayList<Device> deviceList, int previousProtocolType) {
        boolean isPhone = UiUtils.isPhone(context);
        LayoutsConfig.WorkflowType workflowType =
                LayoutManager.getLayoutsConfig().getWorkflowType();

        // Checked before the phone test, so a phone in this workflow still gets
        // DeviceListAdapter3.
        if(LayoutsConfig.WorkflowType.CHROMECAST.equals(workflowType)) {
            return new DeviceListAdapter3(context, deviceListView, deviceList, previousProtocolType);
        } else if (isPhone) {
            return new DeviceListAdapter(context, deviceListView, deviceList, previousProtocolType);
        } else {
            return new VideoListAdapter(context, deviceListView, deviceList, previousProtocolType);
        }
    }
}
