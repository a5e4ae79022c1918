/*
 * A device selection fragment that inflates its view from a styleable layout and leaves all other
 * behavior to DeviceSelectionFragment4.
 */
package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tv.belsario.R;

public class DeviceSelectionFragment extends DeviceSelectionFragment4 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.vzb_fragment_styleable_device_selection, container, false);
        return view;
    }
}
