package tv.belsario.repackaged;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.BelsarioButton;
import tv.belsario.ui.presentations.views.BelsarioImageButton;
import tv.belsario.ui.presentations.views.BelsarioTextView;

/**
 * The pairing card: instructions, the code the user types (one box per digit, as many as the
 * selected device's pairing code has) and a number pad whose left button deletes a digit and
 * whose right button submits the code. The code goes to the pairing flow as its session id.
 * Subclasses restyle the card by supplying their own code view and buttons.
 */
public class StyleablePairingCardFragment extends BaseFragment<PlayerListeners.SessionListener>
        implements PlayerListeners.ChannelListener {

    private static final int DEFAULT_PIN_LENGTH = 4;

    private TextView instructionsView;
    private PinCodeView pinCodeView;

    @Override
    public void onSuccess2(PlayerListeners.SessionListener sessionListener) {
        super.onSuccess2(sessionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        setupInstructions(root);
        root.addView(createPinEntryView(root));
        root.addView(createNumPad(context));
        return root;
    }

    private View createNumPad(Context context) {
        LinearLayout numPad = new LinearLayout(context);
        numPad.setOrientation(LinearLayout.VERTICAL);
        // Rows 1-2-3, 4-5-6, 7-8-9, then left button, 0, right button
        for (int row = 0; row < 4; row++) {
            LinearLayout keys = new LinearLayout(context);
            keys.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < 3; column++) {
                View key;
                if (row < 3) {
                    key = createDigitKey(context, row * 3 + column + 1);
                } else if (column == 0) {
                    key = createLeftButton();
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onLeftButtonClicked();
                        }
                    });
                } else if (column == 1) {
                    key = createDigitKey(context, 0);
                } else {
                    key = createRightButton();
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onDeleteClicked();
                        }
                    });
                }
                keys.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            numPad.addView(keys);
        }
        return numPad;
    }

    private View createDigitKey(Context context, final int digit) {
        BelsarioButton key = new BelsarioButton(context);
        key.setText(String.valueOf(digit));
        key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinDigitPressed(digit);
            }
        });
        return key;
    }

    /**
     * The number of digits of the selected device's pairing code, as its controller reports it.
     */
    private int getPinLength() {
        Device device = InstanceHolder.getInstance().getCurrentDevice();
        if (device != null && device.deviceData != null && device.deviceData.getPriority() > 0) {
            return device.deviceData.getPriority();
        }
        return DEFAULT_PIN_LENGTH;
    }

    public View createPinEntryView(View container) {
        pinCodeView = new PinCodeView(container.getContext());
        pinCodeView.setPinLength(getPinLength());
        pinCodeView.setOnEntryCompletedListener(new PinCodeView.EntryCompletedListener() {
            @Override
            public void onEntryCompleted(String pinCode) {
                onPinEntered(pinCode);
            }
        });
        return pinCodeView;
    }

    public void setupInstructions(View container) {
        instructionsView = new BelsarioTextView(container.getContext());
        instructionsView.setGravity(Gravity.CENTER);
        ((ViewGroup) container).addView(instructionsView);
    }

    public void setInstructions(String instructions) {
        if (instructionsView != null) {
            instructionsView.setText(instructions);
        }
    }

    public View createLeftButton() {
        return new BelsarioImageButton(getContext(), null, R.attr.vzb_pairingScreen_numPadDeleteButtonStyle);
    }

    public View createRightButton() {
        return new BelsarioButton(getContext(), null, R.attr.vzb_pairingScreen_numPadSubmitButtonStyle);
    }

    public void onPinDigitPressed(int digit) {
        pinCodeView.appendDigit(digit);
    }

    public void onLeftButtonClicked() {
        pinCodeView.deleteDigit();
    }

    /**
     * The right button: submits the code typed so far.
     */
    public void onDeleteClicked() {
        onPinEntered(getPinCode());
    }

    public void clearPin() {
        pinCodeView.clearPin();
    }

    public String getPinCode() {
        return pinCodeView.getPinCode();
    }

    public void onPinEntered(String pinCode) {
        PlayerListeners.SessionListener controller = getController();
        if (controller != null) {
            controller.onSessionId(pinCode);
        }
    }

    @Override
    public void onReady() {
        clearPin();
        setInstructions("Please enter the code displayed on your TV");
    }

    @Override
    public void onClosed() {
        clearPin();
    }

    @Override
    public void onPlayUrl(String message) {
        setInstructions(message);
    }

    @Override
    public void onMessage(String message) {
        setInstructions(message);
    }
}
