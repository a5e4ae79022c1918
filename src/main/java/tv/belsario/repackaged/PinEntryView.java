/*
 * A pairing card that collects a numeric PIN in one text view, which is the only place the digits
 * are stored. Digit presses append to the text, onLeftButtonClicked removes the last character,
 * and onDeleteClicked passes the current text to onPinEntered. onMessage and onReady clear the
 * text and show a prompt. The view must be created by createPinEntryView before any of these
 * handlers run.
 */
package tv.belsario.repackaged;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import tv.belsario.R;
import tv.belsario.ui.presentations.views.BelsarioButton;
import tv.belsario.ui.presentations.views.BelsarioImageButton;
import tv.belsario.ui.presentations.views.BelsarioTextView;

public class PinEntryView extends StyleablePairingCardFragment {

    private TextView pinText;

    public PinEntryView() {
    }

    @Override
    public View createPinEntryView(View container) {

        pinText = new BelsarioTextView(container.getContext(), null, R.attr.vzb_pairingScreen_pinNumberStyle);
        // The hint "-" is shown while no digits have been entered.
        pinText.setHint("-");
        pinText.setText("");

        return pinText;
    }

    @Override
    public void onMessage(String message) {
        clearPin();
        setInstructions(message);
    }

    @Override
    public void onLeftButtonClicked() {
        String pin = getPinCode();
        // An empty PIN stays empty; otherwise one character is dropped, so "123" becomes "12".
        if (pin.length() > 0) {
            pin = pin.substring(0, pin.length() - 1);
        } else {
            pin = "";
        }
        pinText.setText(pin);
    }

    @Override
    public void onDeleteClicked() {
        onPinEntered(getPinCode());
    }

    @Override
    public void setupInstructions(View container) {
        super.setupInstructions(container);
        setInstructions("Please enter the code displayed on your TV");
    }

    @Override
    public void onPinDigitPressed(int digit) {
        // The digit is appended as decimal text, so "12" followed by 7 becomes "127".
        String pin = getPinCode() + digit;
        pinText.setText(pin);
    }

    @Override
    public void onReady() {
        String message = "Please re-enter the code displayed on your TV";
        // Goes through onMessage, so any partly typed PIN is cleared before the new prompt
        // appears.
        onMessage(message);
    }

    @Override
    public void clearPin() {
        pinText.setText("");
    }

    @Override
    public View createLeftButton() {

        final BelsarioImageButton deleteButton = new BelsarioImageButton(getContext(), null, R.attr.vzb_pairingScreen_numPadDeleteButtonStyle);

        return deleteButton;
    }

    @Override
    public View createRightButton() {

        final BelsarioButton submitButton = new BelsarioButton(getContext(), null, R.attr.vzb_pairingScreen_numPadSubmitButtonStyle);

        return submitButton;
    }

    @Override
    public String getPinCode() {
        CharSequence value = pinText.getText();
        // Both null and empty text return "", so callers never receive null.
        if(TextUtils.isEmpty(value)){
            return "";
        }
        return value.toString();
    }
}
