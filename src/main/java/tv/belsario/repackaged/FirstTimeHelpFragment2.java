/*
 * Shows a two-page welcome flow inside a fragment. initViews binds both page roots, routes the
 * next and finish buttons to onClick, and restores the saved page number. showFirstPage and
 * showSecondPage switch which page is visible and record it in currentPage, which
 * onSaveInstanceState writes back so a recreated fragment reopens the same page. Only the second
 * page takes focus and installs the key listener, so Back there returns to page one. The finish
 * button reports completion to the controller through onUpdate.
 */
package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.BelsarioTVBundle;

public class FirstTimeHelpFragment2 extends BaseFragment<UpdateEvents.UpdateListener> implements View.OnClickListener, UpdateEvents.UpdateListenerRegistry {

    public static final String PAGE_TAG = "v1";
    public static final String CURRENT_PAGE_KEY = "current_page";

    protected ViewGroup welcomePage1;
    protected ViewGroup welcomePage2;

    protected int currentPage;

    public void initViews(View v, Bundle savedInstanceState) {
        welcomePage1 = v.findViewById(R.id.vzb_welcomePage1_rootView);
        welcomePage2 = v.findViewById(R.id.vzb_welcomePage2_rootView);
        BelsarioTVBundle welcomePage1_device2 = welcomePage1.findViewById(R.id.vzb_welcomePage1_televisionView);
        BelsarioTVBundle welcomePage2_device1 = welcomePage2.findViewById(R.id.vzb_welcomePage2_televisionView);
        // Only the second page's television view is switched to list supported devices.
        welcomePage2_device1.showSupportedDevices();
        ((Button)v.findViewById(R.id.vzb_welcomePage1_nextButton)).setOnClickListener(this);
        ((Button)v.findViewById(R.id.vzb_welcomePage2_finishButton)).setOnClickListener(this);

        // The key check keeps a bundle saved without a page number from overwriting currentPage.
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_PAGE_KEY)) {
            currentPage = savedInstanceState.getInt(CURRENT_PAGE_KEY);
        }
        // Any value other than 2 opens page one, including 0 when nothing was saved.
        if (currentPage == 1) {
            showFirstPage();
        } else if (currentPage == 2) {
            showSecondPage();
        } else {
            showFirstPage();
        }
    }

    /*
     * ACTIONS
     */

    private void notifyFinished() {
        // With no controller attached, tapping finish has no effect.
        UpdateEvents.UpdateListener controller = getController();
        if (controller != null) {
            controller.onUpdate();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.vzb_welcomePage1_nextButton) {
            showSecondPage();
        } else if (viewId == R.id.vzb_welcomePage2_finishButton) {
            notifyFinished();
        }
    }

    /*
     * LIFECYCLE
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vzb_fragment_first_time_help, container, false);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores 1 or 2 once a page has been shown, so initViews can reopen that page.
        outState.putInt(CURRENT_PAGE_KEY, currentPage);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViews(v, savedInstanceState);
    }

    /*
     *  KEY HANDLER
     */
    View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Back is consumed and returns to page one; every other key is passed on unhandled.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                showFirstPage();
                return true;
            }
            return false;
        }
    };

    /*
     * HELPERS
     */

    public void showFirstPage() {
        // These helpers call getView(), so they must run only once the view exists, as they do
        // from onViewCreated onward.
        currentPage = 1;
        welcomePage1.setVisibility(View.VISIBLE);
        welcomePage2.setVisibility(View.GONE);
        // Removing focus mode and the listener on page one lets Back reach the host as usual.
        getView().setFocusableInTouchMode(false);
        getView().setOnKeyListener(null);
    }

    public void showSecondPage() {
        currentPage = 2;
        welcomePage1.setVisibility(View.GONE);
        welcomePage2.setVisibility(View.VISIBLE);
        // The root view must be focusable and focused to receive the key events that keyListener
        // handles.
        getView().setFocusableInTouchMode(true);
        getView().setOnKeyListener(keyListener);
        getView().requestFocus();
    }

}
