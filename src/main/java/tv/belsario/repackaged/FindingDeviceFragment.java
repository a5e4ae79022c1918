/*
 * Shows a searching-for-devices overlay card and reports to its controller. On creation it tells
 * the controller it is connected, and its one button asks the controller to handle a disconnect.
 * All visible text comes from the shared ConfigFacade instance, so the labels follow whatever that
 * config returns.
 */
package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.View;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.ActionControlsView;
import tv.belsario.ui.presentations.views.FindingDeviceView;
import tv.belsario.ui.presentations.views.HeaderStackView;

public class FindingDeviceFragment extends BaseOverlayFragment<DiagnosticsContract.View2> implements DiagnosticsContract.Presenter {

    // ------------------------------------------------------------------------
    // Variables
    // ------------------------------------------------------------------------

    protected final String simpleName = getClass().getSimpleName();
    /**
     * Set in onViewCreated; null until the view exists.
     */
    private FindingDeviceView findingDeviceView;

    // ------------------------------------------------------------------------
    // Public Methods
    // ------------------------------------------------------------------------

    public FindingDeviceFragment() {

    }

    /**
     * Does nothing when no controller is attached, so the card can be shown without one.
     */
    private void requestCastCheck()
    {
        DiagnosticsContract.View2 container = getController();
        if (container != null) {
            container.setConnected(true);
        }
    }

    /**
     * Same null guard. Dismissal is left to the controller's onDisconnected; the fragment does not
     * remove itself.
     */
    private void requestDismiss()
    {
        DiagnosticsContract.View2 container = getController();
        if (container != null) {
            container.onDisconnected();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the layout is set, so the controller is marked connected even if a later
        // view lookup fails.
        requestCastCheck();

        setContentView(R.layout.vzb_fragment_finding_device_overlay);

        ConfigFacade configFacade = ConfigFacade.getInstance();

        // Looked up in the view passed in. The layout must contain this id, otherwise findViewById
        // gives null and the next line throws.
        findingDeviceView = (FindingDeviceView) view.findViewById(R.id.vzb_finding_device_view);

        HeaderStackView headerStackView = findingDeviceView.getHeaderStackView();
        headerStackView.getTitleTextView().setText(configFacade.getFindingDeviceText());
        headerStackView.getSubTitleTextView().setText(configFacade.getSearchingText());

        ActionControlsView actionControlsView = findingDeviceView.getActionControlsView();
        // The button reached through getConfirmActionButton shows the cancel label, and its click
        // goes to requestDismiss.
        actionControlsView.getConfirmActionButton().setText(configFacade.getCancelLabel());
        actionControlsView.getConfirmActionButton().setOnClickListener(confirmClickListener);
    }

    // ------------------------------------------------------------------------
    // BaseOverlayFragment methods
    // ------------------------------------------------------------------------

    @Override
    public String getCardName() {
        // A fixed identifier for this card, the same on every call.
        return "FINDING_DEVICE_OVERLAY_CARD";
    }

    // ------------------------------------------------------------------------
    // Listeners
    // ------------------------------------------------------------------------

    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        // Built as a field initialiser, so it exists before onViewCreated attaches it.
        @Override
        public void onClick(View view) {
            requestDismiss();
        }
    };
}
