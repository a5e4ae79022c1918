/*
 * Keeps the behaviour of SwitchVideoFragment2 but inflates the styleable switch-video layout. It
 * passes false so the fragment framework attaches the view itself.
 */
package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tv.belsario.R;

public class SwitchVideoFragment extends SwitchVideoFragment2 {

    public SwitchVideoFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vzb_fragment_styleable_switch_video, container, false);
    }

}
