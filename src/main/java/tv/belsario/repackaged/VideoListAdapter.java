/*
 * Passes its context, list view, devices and selected index unchanged to DeviceListAdapter2 and
 * adds no behaviour of its own.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Adapter showing a list of devices
 */
public class VideoListAdapter extends DeviceListAdapter2 {

	public VideoListAdapter(Context context, ListView list, ArrayList<Device> devices, int selectedIndex) {
		super(context, list, devices, selectedIndex);
	}

}
