package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.StyleableBelsarioTVBundle;

/**
 * Fragment for the first time help pages
 */
public class FirstTimeHelpFragment extends FirstTimeHelpFragment2 {
    /**
     * For an XML sample see - vzb_fragment_styleable_first_time_help.xml
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vzb_fragment_styleable_first_time_help, container, false);
        return rootView;
    }

    /**
     * Initialize your views here.
     */
    @Override
    public void initViews(final View view, Bundle savedInstanceState) {
        // Views are looked up by id, and a missing id leads to a failure on first use.
        welcomePage1 = (ViewGroup) view.findViewById(R.id.vzb_welcomePage1_rootView);
        welcomePage2 = (ViewGroup) view.findViewById(R.id.vzb_welcomePage2_rootView);

        //If your page contains a TV bundle view, then map it here to an instance of StyleableBelsarioTVBundle
        StyleableBelsarioTVBundle tvBundleOnPage1 = (StyleableBelsarioTVBundle) welcomePage1.findViewById(R.id.vzb_welcomePage1_televisionView);
        StyleableBelsarioTVBundle tvBundleOnPage2 = (StyleableBelsarioTVBundle) welcomePage2.findViewById(R.id.vzb_welcomePage2_televisionView);

        // Only the page 2 TV bundle lists supported devices; the page 1 lookup result is not used.
        tvBundleOnPage2.showSupportedDevices();

        /** Add listeners to the buttons **/
        //The first button and second.
        ((Button) view.findViewById(R.id.vzb_welcomePage1_nextButton)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.vzb_welcomePage2_finishButton)).setOnClickListener(this);

        // Restores the page saved under "current_page", so rotation keeps the user on the same
        // page.
        if (savedInstanceState != null && savedInstanceState.containsKey("current_page")) {
            currentPage = savedInstanceState.getInt("current_page");
        }

        // Any page other than 2, including an unset value, shows page 1.
        if (currentPage == 1) {
            showFirstPage();
        } else if (currentPage == 2) {
            showSecondPage();
        } else {
            //defaults to number 1
            showFirstPage();
        }
    }
}
