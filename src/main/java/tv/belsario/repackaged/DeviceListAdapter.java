/*
 * Thin subclass of DeviceListAdapter2 that passes its constructor arguments and
 * notifyDataSetChanged straight to the parent.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.widget.ListView;

import java.util.ArrayList;

public class DeviceListAdapter extends DeviceListAdapter2 {
    public DeviceListAdapter(Context context, ListView lvDevices, ArrayList<Device> deviceList, int selectedDevId) {
        super(context, lvDevices, deviceList, selectedDevId);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
