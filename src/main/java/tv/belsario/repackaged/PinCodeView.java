/*
 * Collects a fixed-length numeric PIN in a horizontal row of digit boxes, with pinIndex marking
 * the next box to fill. setPinLength adds the boxes, and appendDigit and deleteDigit move pinIndex
 * forward and back. refreshCursor resets every box with onStart and then calls onStop on the box
 * at pinIndex. Filling the last box hands the joined digits to the entry listener, which must be
 * set before that happens.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import tv.belsario.utils.Logger;

/**
 * A horizontal row of PinDigitView boxes, one per digit. pinIndex is the box the next digit goes
 * into, and it equals the child count once the row is full.
 */
public class PinCodeView extends LinearLayout {

    private static final String TAG = "nf";

    private EntryCompletedListener entryListener;
    private int pinIndex = 0;

    public PinCodeView(Context context) {
        super(context);
        initialize();
    }

    public PinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PinCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public PinCodeView(Context context, AttributeSet attrs, int defStyle,
                       int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initialize();
    }

    private PinDigitView getDigitView(int index) {
        return (PinDigitView) this.getChildAt(index);
    }

    private void initialize() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        // In a layout editor preview four boxes are added; at run time the row starts empty until
        // setPinLength is called.
        if (isInEditMode()) {
            // Show default number of digits when in edit mode
            for (int digitIndex = 0; digitIndex < 4; digitIndex++) {
                addDigitView();
            }
        }
    }

    private void addDigitView() {
        // Weight 1 on every box makes the boxes share any spare width of the horizontal row
        // equally.
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.f);

        PinDigitView ev = new PinDigitView(getContext());
        ev.setLayoutParams(lp);

        addView(ev);
    }

    public void setPinLength(int length) {
        // This adds boxes on top of any that already exist and leaves pinIndex alone, so calling
        // it twice with 4 gives eight boxes. A length of zero or less adds nothing and skips the
        // cursor refresh.
        for (int index = 0; index < length; index++) {
            addDigitView();
        }
        if (length > 0) {
            refreshCursor();
        }
    }

    private void clearHighlights() {
        int index = 0;
        while (index < this.getChildCount()) {
            getDigitView(index).onStart();
            index++;
        }
    }

    public void clearPin() {
        int index = 0;
        while (index < this.getChildCount()) {
            getDigitView(index).clearText();
            getDigitView(index).onStart();
            index++;
        }
        // After every box is emptied and reset, the cursor goes back to the first box.
        pinIndex = 0;
        refreshCursor();
    }

    public void deleteDigit() {

        // For example, with four boxes and pinIndex 4 (row full), the index steps back to 3 and
        // box 3 is cleared. With pinIndex 0 it stays at 0, and box 0 is cleared again.
        Logger.v(TAG, "Delete value | index: " + this.pinIndex + "/" + this.getChildCount());
        // go to previous digit
        if (pinIndex > 0 && pinIndex <= this.getChildCount()) {
            pinIndex--;
        }

        // clear the current digit
        if (pinIndex >= 0 && pinIndex <= this.getChildCount() - 1) {
            getDigitView(pinIndex).clearText();
        }

        refreshCursor();
    }


    public void appendDigit(int digitValue) {
        Logger.v(TAG, "Input value | index: " + this.pinIndex + "/" + this.getChildCount());
        // Once pinIndex equals the child count, further digits are ignored and the listener is not
        // called again until a delete or clear moves the index back.
        if (pinIndex <= this.getChildCount() - 1) {
            getDigitView(pinIndex).setText(String.valueOf(digitValue));
            pinIndex++;
            refreshCursor();

            // For example, with four boxes the fourth digit raises pinIndex to 4, and the listener
            // receives the text of all four boxes joined, such as "1234".
            if (pinIndex == this.getChildCount()) {
                Logger.v(TAG, "Submit! " + getPinCode());
                entryListener.onEntryCompleted(getPinCode());
            }
        } else {
            return;
        }
    }

    private void refreshCursor() {
        // clear all boxes
        clearHighlights();

        // focus on the next one
        if (pinIndex < getChildCount()) {
            // When the row is full no box gets onStop, so every box is left in its onStart state.
            getDigitView(pinIndex).onStop();
        }
    }

    public String getPinCode() {
        StringBuilder pinCode = new StringBuilder();

        // This reads every box in order, not only the ones before pinIndex.
        for (int index = 0; index < this.getChildCount(); index++) {
            pinCode.append(getDigitView(index).getText());
        }

        return pinCode.toString();
    }


    public void setOnEntryCompletedListener(EntryCompletedListener listener) {
        this.entryListener = listener;
    }


    public interface EntryCompletedListener {
        public void onEntryCompleted(String pinCode);
    }
}
