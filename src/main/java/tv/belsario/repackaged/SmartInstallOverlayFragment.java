/*
 * Overlay card that shows the controller's selected device with a title, a subtitle and a confirm
 * button, and hides itself through the controller when confirm is tapped. onCreate records a shown
 * metric for the selected device. onViewCreated then fills the views. It uses the config's device
 * texts when the device is playing and the generic texts otherwise, and replaces screen tokens in
 * the title and subtitle. The device icon is enlarged on the first pre-draw pass.
 */
package tv.belsario.repackaged;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.ActionControlsView;
import tv.belsario.ui.presentations.views.SmartInstallView;
import tv.belsario.utils.Logger;

public class SmartInstallOverlayFragment extends BaseOverlayFragment<PlayerContracts.ItemController>
        implements PlayerContracts.ItemControllerHolder {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Factor passed to resizeIcon; 2 enlarges the device icon in the info view.
     */
    private static final float SCALE_FACTOR = 2;
    private SmartInstallView smartInstallView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The metric is logged only when a controller is attached; otherwise nothing is recorded.
        PlayerContracts.ItemController iC = getController();
        if (iC != null) {
            MetricsLogger.logSmartInstallCardShown(iC.getSelected());
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        setContentView(R.layout.vzb_fragment_smart_install_overlay);

        // smartInstallView is looked up on the view passed in, so the view-filling code below
        // assumes the layout contains this id.
        smartInstallView = v.findViewById(R.id.vzb_smartinstall_introduction_view);

        PlayerContracts.ItemController iC = getController();
        // With no controller, or no selected device, the views keep their layout defaults; only
        // the missing-device case is logged.
        if (null != iC) {
            Device inst = iC.getSelected();
            if (null != inst) {
                // Only the DeviceInfoView is scaled. It is a child view, so the
                // scale is applied on pre-draw once the layout has been measured.
                DeviceStackView deviceStackView = smartInstallView.getDeviceInfoStackView();
                deviceStackView.getDeviceInfoView().setDevice(inst);

                ViewTreeObserver observer = smartInstallView.getViewTreeObserver();
                // The listener is added before the texts are set, but it runs only when the tree
                // is about to draw, after layout has measured the child views.
                observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the icon is scaled once and not
                        // again on every later frame.
                        smartInstallView.getViewTreeObserver().removeOnPreDrawListener(this);
                        smartInstallView.getDeviceInfoStackView().getDeviceInfoView().resizeIcon(SCALE_FACTOR);
                        // Returning true lets the current frame draw.
                        return true;
                    }
                });

                String titleText = getTitleText(inst);
                deviceStackView.getHeaderStackView().setTitleTextView(titleText);

                String subTitleText = getSubTitleText(inst);
                deviceStackView.getHeaderStackView().setSubTitleTextView(subTitleText);

                ActionControlsView actionControlsView = smartInstallView.getActionControlsView();
                actionControlsView.getConfirmActionButton().setText(getConfirmText(inst));
                actionControlsView.getConfirmActionButton().setOnClickListener(confirmClickListener);
            } else {
                Logger.e(TAG, "The installed device is not valid.");
            }
        }
    }

    private String getConfirmText(Device inst) {

        String confirmText;
        ConfigFacade config = ConfigFacade.getInstance();

        confirmText = config.getDeviceConfirmText();
        // The playing state decides the text: a playing device keeps the device text, and any
        // other device gets the generic text.
        if (!inst.deviceData.isPlaying()) {
            confirmText = config.getGenericConfirmText();
        }
        return confirmText;
    }

    private String getSubTitleText(Device inst) {

        String subTitle;
        ConfigFacade config = ConfigFacade.getInstance();
        UiTextEnricher enricher = new UiTextEnricher(getContext());

        subTitle = config.getDeviceSubTitle().toString();
        if (!inst.deviceData.isPlaying()) {
            subTitle = config.getGenericSubTitle();
        }
        // Tokens are replaced for both texts, using the same device, after the device or generic
        // text has been chosen.
        return enricher.replaceScreenTokens(subTitle, inst);
    }

    private String getTitleText(Device inst) {

        String title;
        ConfigFacade config = ConfigFacade.getInstance();
        UiTextEnricher enricher = new UiTextEnricher(getContext());

        title = config.getDeviceTitle();
        if (!inst.deviceData.isPlaying()) {
            title = config.getGenericTitle();
        }
        return enricher.replaceScreenTokens(title, inst);
    }

    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping confirm only hides the overlay; no other action is taken.
            dismissOverlay();
        }
    };

    private void dismissOverlay() {
        PlayerContracts.ItemController iC = getController();
        if (iC != null) {
            // Without a controller the tap has no effect.
            iC.hide();
        }
    }

    @Override
    public String getCardName() {
        // Fixed name that identifies this card.
        return "SMART_INSTALL_OVERLAY_CARD";
    }
}
