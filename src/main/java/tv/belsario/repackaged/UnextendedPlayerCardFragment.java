/*
 * Shows the collapsed player card: a titled image of the current video with an extend button laid
 * over it, plus a device status view. Device and connection state are refreshed on resume and in
 * onViewStopped, and video info on resume and in onViewStarted, all pulled from shared singletons.
 * The extend and disconnect buttons ask the controller to show the connected or connecting view.
 * Window insets cached by EdgeUtils are applied when the view is created and again on each local
 * insets-changed broadcast, whose receiver lives from onViewCreated to onDestroyView.
 */
package tv.belsario.repackaged;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.DeviceStatusView;
import tv.belsario.ui.presentations.views.TitledImageView;
import tv.belsario.ui.presentations.views.BelsarioImageButton;
import tv.belsario.utils.Logger;

public class UnextendedPlayerCardFragment extends BaseFragment<AppStatusContract.AppStatusView>
        implements AppStatusContract.AppStatusPresenter {
    private static final String TAG = "UnextendedPlayerCardFragment";

    private TitledImageView titledImage;
    private BelsarioImageButton extendButton;
    private DeviceStatusView deviceStatusView;
    private View rootView;

    /**
     * Kept apart from the button because hideExtendButton may run before onViewCreated builds it;
     * the flag is read when the button is created.
     */
    private boolean extendButtonVisible = true;

    private final BroadcastReceiver insetsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d(TAG, "onReceive: " + intent.getAction() + " - " + intent.getExtras() + " rootView: " + rootView);
            // Insets are applied to rootView, which is only set in onViewCreated, so a broadcast
            // that arrives without it is just logged.
            if (rootView == null) {
                Logger.w(TAG, "rootView is null");
                return;
            }
            onInsetsChanged();
        }
    };


    private View.OnClickListener extendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks are ignored while getController returns null.
            if (getController() != null) {
                getController().showConnected();
            }
        }
    };

    private View.OnClickListener disconnectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getController() != null) {
                getController().showConnecting();
            }
        }
    };

    @Override
    public void onViewStopped() {
        refreshDevice();
        refreshState();
    }

    private void unregisterInsetsReceiver() {
        // With no context nothing is unregistered; unregistering a receiver that was never
        // registered is a no-op in LocalBroadcastManager.
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(insetsReceiver);
        }
    }


    private void onInsetsChanged() {
        applyCachedInsets();
    }

    private void applyCachedInsets() {
        if (EdgeUtils.getInsets() != null) {
            Logger.d(TAG, "onViewCreated: Applying cached insets: " + EdgeUtils.getInsets());
            // immediately apply any existing insets.
            EdgeUtils.applyInsets(rootView, 0, 0, 0, 0,
                    false, true, false,
                    true, true);
        }
    }

    private void registerInsetsReceiver() {
        Logger.d(TAG, "onViewCreated: Unregistering receiver first");
        // Unregistering first keeps a repeated onViewCreated from registering the same receiver
        // twice, which would apply insets twice per broadcast.
        unregisterInsetsReceiver();
        Logger.d(TAG, "onViewCreated: Registering receiver for insets changed event");
        // listen for insets events and apply them right away
        IntentFilter intentFilter = new IntentFilter("tv.belsario.action.INSETS_CHANGED");
        // Uses the root view's context while unregistering uses getContext(); both reach one
        // manager because LocalBroadcastManager.getInstance keys on the application context.
        LocalBroadcastManager.getInstance(rootView.getContext()).registerReceiver(insetsReceiver, intentFilter);
    }


    /*******************************************************************
     * Device
     *******************************************************************/


    private void refreshDevice() {
        Device device = InstanceHolder.getInstance().getCurrentDevice();
        if (deviceStatusView != null) {
            deviceStatusView.setDevice(device);
        }
    }

    private void refreshState() {
        DeviceConnectionManager.ConnectionState connectionState = InstanceHolder.getInstance().getState();
        if (deviceStatusView != null) {
            deviceStatusView.setState(connectionState);
        }
    }


    /*******************************************************************
     * Video
     *******************************************************************/


    private void refreshVideoInfo() {

        VideoInfo videoInfo = VideoSessionManager.getInstance().getCurrentVideo();

        // With no current video the title and image keep what they showed last, while the status
        // view is still told that nothing is playing.
        if (videoInfo != null) {
            if (titledImage != null) {
                titledImage.setTitle(videoInfo.getTitle());
                titledImage.setSubTitle(videoInfo.getSubtitle());
                titledImage.loadImage(videoInfo.getImageUrl());
            }
        }

        if (deviceStatusView != null) {
            deviceStatusView.setIsPlayingVideo(videoInfo != null);
        }

    }


    /*******************************************************************
     * Lifecycle
     *******************************************************************/


    @Override
    public void onViewStarted() {
        refreshVideoInfo();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.vzb_fragment_unextended_player_card,
                container, false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.d(TAG, "onDestroyView: unregistering receiver, context = " + getContext());
        unregisterInsetsReceiver();
    }

    @Override
    public void onResume() {
        // Pulls device, state and video on every resume, because this fragment has no listener
        // that pushes those changes to it.
        super.onResume();
        refreshDevice();
        refreshState();
        refreshVideoInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The extend button is built in code with the player extend style attribute and overlaid
        // on the image's bottom-right corner instead of coming from the layout.
        extendButton = new BelsarioImageButton(getActivity(), null, R.attr.vzb_playerExtendButtonStyle);
        extendButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.vzb_ic_extend));
        extendButton.setOnClickListener(extendClickListener);
        extendButton.setContentDescription(getResources().getString(R.string.vzb_accessibility_player_controls_button));
        extendButton.setVisibility(extendButtonVisible ? View.VISIBLE : View.GONE);

        titledImage = (TitledImageView) view.findViewById(R.id.unextendedPlayer_titledImage);
        titledImage.addBottomRightOverlay(extendButton);

        deviceStatusView = (DeviceStatusView) view.findViewById(R.id.unextendedPlayer_device_status);
        deviceStatusView.setOnDisconnectionButtonClickListener(disconnectClickListener);
        deviceStatusView.setExpanded(true);

        // Set before the two insets steps below, which both read rootView; registerInsetsReceiver
        // dereferences it directly.
        rootView = view;

        // immediately apply any existing insets.
        applyCachedInsets();

        // also listen for later insets changes
        registerInsetsReceiver();
    }


    /**
     * Takes effect at once if the button exists, and is remembered for when onViewCreated builds
     * the button otherwise.
     */
    public void hideExtendButton() {
        this.extendButtonVisible = false;
        if (extendButton != null) {
            extendButton.setVisibility(View.GONE);
        }
    }
}
