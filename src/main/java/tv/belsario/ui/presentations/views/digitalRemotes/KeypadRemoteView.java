/*
 * Builds a vertical remote-control pad: an inflated numeric keypad above an action row whose
 * confirm button acts as OK. Each digit, delete or OK press becomes a KeyCode, sent through the
 * DeviceKeySender given to setKeycodeSender; until a sender is set, presses are only logged. Style
 * attributes supply the child spacing, a desired button height and a keypad aspect ratio.
 * onMeasure uses these values to fit the keypad into the available space, keeping its shape and
 * leaving room for the action row.
 */
package tv.belsario.ui.presentations.views.digitalRemotes;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import tv.belsario.R;
import tv.belsario.repackaged.DeviceKeySender;
import tv.belsario.repackaged.KeyCode;
import tv.belsario.ui.presentations.views.ActionControlsView;
import tv.belsario.ui.presentations.views.SpacedLinearLayout;
import tv.belsario.ui.presentations.views.BelsarioImageButton;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class KeypadRemoteView extends SpacedLinearLayout {

    private static final int NUM_COLUMNS = 4;

    /**
     * Both children are created in the constructor, and onMeasure sizes them explicitly.
     */
    private final View numpadView;
    private final ActionControlsView actionControls;

    protected final String TAG = this.getClass().getSimpleName();

    private DeviceKeySender keycodeSender;

    /**
     * Keypad width divided by height; it stays 0 when the attribute is absent, which makes
     * onMeasure give the keypad zero width.
     */
    private float aspectRatio;

    /**
     * Target height per row; the keypad aims for four times this value.
     */
    private int buttonDesiredHeight;

    /**
     * Lower bound for the action row height used in onMeasure.
     */
    private int okButtonMinHeight;

    /**
     * Gap between keypad and action row, added in onMeasure; read from the VZBSpacedLinearLayout
     * attribute and left at 0 if that attribute is not set.
     */
    private int childSpacing2;

    public KeypadRemoteView(Context context) {
        this(context, null);
    }

    public KeypadRemoteView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_keypadRemoteViewStyle);
    }


    public KeypadRemoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(SpacedLinearLayout.VERTICAL);

        numpadView = LayoutInflater.from(context)
                .inflate(R.layout.vzb_layout_keypad_remote_view_numpad, this, false);
        LinearLayout.LayoutParams numpadLayoutParams = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        numpadLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(numpadView, numpadLayoutParams);
        // keypadClickListener is a field initializer, which runs before this constructor body, so
        // it is already set when setupKeypad attaches it.
        setupKeypad(numpadView);

        actionControls = new ActionControlsView(context);
        actionControls.setLayoutOption(0);
        actionControls.getConfirmActionButton().setText(R.string.vzb_keypad_remote_ok_text);
        actionControls.getConfirmActionButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onOkClicked(KeypadRemoteView.this);
            }
        });
        LinearLayout.LayoutParams navControlsLayoutParams = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        navControlsLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(actionControls, navControlsLayoutParams);

        // Reads spacing, height and ratio after both children exist; none of these values is used
        // until measurement.
        readAttributes(context, attrs, defStyleAttr);

        // Read from resources rather than attributes, so a style cannot change it.
        okButtonMinHeight = (int)getResources().getDimension(R.dimen.vzb_keypad_remote_view_ok_button_min_height);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        Resources.Theme theme = context.getTheme();

        TypedArray spacingAttributes =
                theme.obtainStyledAttributes(attrs, R.styleable.VZBSpacedLinearLayout, defStyleAttr, 0);

        // The field is written only when the attribute is set and otherwise stays 0.
        if (spacingAttributes.hasValue(R.styleable.VZBSpacedLinearLayout_vzb_childSpacing)) {
            childSpacing2 = (int) spacingAttributes.getDimension(
                    R.styleable.VZBSpacedLinearLayout_vzb_childSpacing,
                    (int) getResources().getDimension(
                            R.dimen.vzb_overlayContentLayout_childSpacing));
        }
        spacingAttributes.recycle();

        TypedArray keypadAttributes =
                theme.obtainStyledAttributes(attrs, R.styleable.VZBKeypadRemoteView, defStyleAttr, 0);

        if (keypadAttributes.hasValue(R.styleable.VZBKeypadRemoteView_vzb_keypadButtonDesiredHeight)) {
            buttonDesiredHeight = (int) keypadAttributes.getDimension(
                    R.styleable.VZBKeypadRemoteView_vzb_keypadButtonDesiredHeight,
                    0);
        }

        if (keypadAttributes.hasValue(R.styleable.VZBKeypadRemoteView_vzb_keypadAspectRatio)) {
            aspectRatio = keypadAttributes.getFloat(R.styleable.VZBKeypadRemoteView_vzb_keypadAspectRatio, 0);
        }

        keypadAttributes.recycle();
    }

    private void setupKeypad(View view) {

        Button pinButtonOne = view.findViewById(R.id.pinNumOne);
        Button pinButtonTwo = view.findViewById(R.id.pinNumTwo);
        Button pinButtonThree = view.findViewById(R.id.pinNumThree);
        Button pinButtonFour = view.findViewById(R.id.pinNumFour);
        Button pinButtonFive = view.findViewById(R.id.pinNumFive);
        Button pinButtonSix = view.findViewById(R.id.pinNumSix);
        Button pinButtonSeven = view.findViewById(R.id.pinNumSeven);
        Button pinButtonEight = view.findViewById(R.id.pinNumEight);
        Button pinButtonNine = view.findViewById(R.id.pinNumNine);
        Button pinButtonZero = view.findViewById(R.id.pinNumZero);
        for (View viewItem : new View[] {
                pinButtonOne, pinButtonTwo, pinButtonThree,
                pinButtonFour, pinButtonFive, pinButtonSix, pinButtonSeven,
                pinButtonEight, pinButtonNine, pinButtonZero} ) {
            viewItem.setHapticFeedbackEnabled(true);
            viewItem.setOnClickListener(keypadClickListener);
        }

        // The delete button is built in code with its own style attribute and given an id, so the
        // shared click listener can recognise it.
        BelsarioImageButton pinButtonRight = new BelsarioImageButton(getContext(),
                null,
                R.attr.vzb_keypadRemoteView_numPadDeleteButtonStyle
        );
        pinButtonRight.setId(R.id.vzb_pairingCode_pinCodeRightButton);
        pinButtonRight.setHapticFeedbackEnabled(true);
        pinButtonRight.setOnClickListener(keypadClickListener);
        ViewGroup pinButtonRightContainer = view.findViewById(R.id.pinButtonRightContainer);
        pinButtonRightContainer.addView(pinButtonRight, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );

    }

    private final OnClickListener keypadClickListener = new OnClickListener() {
        @Override
        public void onClick(View pressedButton) {

            int id = pressedButton.getId();

            // Feedback plays for every press, including ids that match no branch; the
            // setHapticFeedbackEnabled(true) calls in setupKeypad let it take effect.
            pressedButton.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);

            if (id == R.id.pinNumOne) {
                sendKey(KeyCode.KEY_CODE_1);
            }
            else if (id == R.id.pinNumTwo) {
                sendKey(KeyCode.KEY_CODE_2);
            }
            else if (id == R.id.pinNumThree) {
                sendKey(KeyCode.KEY_CODE_3);
            }
            else if (id == R.id.pinNumFour) {
                sendKey(KeyCode.KEY_CODE_4);
            }
            else if (id == R.id.pinNumFive) {
                sendKey(KeyCode.KEY_CODE_5);
            }
            else if (id == R.id.pinNumSix) {
                sendKey(KeyCode.KEY_CODE_6);
            }
            else if (id == R.id.pinNumSeven) {
                sendKey(KeyCode.KEY_CODE_7);
            }
            else if (id == R.id.pinNumEight) {
                sendKey(KeyCode.KEY_CODE_8);
            }
            else if (id == R.id.pinNumNine) {
                sendKey(KeyCode.KEY_CODE_9);
            }
            else if (id == R.id.pinNumZero) {
                sendKey(KeyCode.KEY_CODE_0);
            }
            else if (id == R.id.vzb_pairingCode_pinCodeRightButton) {
                sendBackspaceKey();
            }
        }
    };

    /**
     * Static entry point used by the OK button's click listener; it sends the select key.
     */
    public static void onOkClicked(KeypadRemoteView keypadRemoteView) {
        keypadRemoteView.sendSelectKey();
    }

    public void sendKey(KeyCode keyCode) {
        Logger.d(TAG, "send key = " + keyCode);
        dispatchKey(keyCode);
    }

    public void sendBackspaceKey() {
        KeyCode keyCode = KeyCode.KEY_CODE_BACKSPACE;
        Logger.d(TAG, "send key = " + keyCode);
        dispatchKey(keyCode);
    }

    private void sendSelectKey() {
        dispatchKey(KeyCode.KEY_CODE_SELECT);
    }


    /**
     * Every send goes through here. The callback only logs the outcome, so callers get no result,
     * and a missing sender only produces a warning.
     */
    private void dispatchKey(KeyCode keyCode) {
        if (keycodeSender != null) {

            final KeyCode keycode = keyCode;

            keycodeSender.sendKey(keyCode, new ICommandCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean didDispatchKey) {
                    Logger.i(TAG, "Sent keycode = " + keycode);
                }

                @Override
                public void onFailure(BelsarioError error) {
                    Logger.w(TAG, "Failed to send keycode = " + keycode);
                }
            });
        }
        else {
            Logger.w(TAG, "Sender not provided");
        }
    }

    public void setKeycodeSender(DeviceKeySender sender) {
        this.keycodeSender = sender;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default pass measures both children first, so actionControls already has a measured
        // height to start from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These fields are final but assigned after super(); if a measure pass runs before they
        // are set, these checks keep the default measurement.
        if (numpadView == null) {
            return;
        }

        if (actionControls == null) {
            return;
        }

        // 1) Get the measured action controls height
        final int actionControlsHeight = Math.max(
                actionControls.getMeasuredHeight(), okButtonMinHeight);

        // 2) Compute the keypad height
        final int availableHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Room left for the keypad after the spacing and the action row, which is at least
        // okButtonMinHeight tall.
        final int keypadMaxHeight = availableHeight - (childSpacing2 + actionControlsHeight);

        // Four rows of buttonDesiredHeight, capped by the room left. For example, 1000 available,
        // spacing 20 and an action row of 120 give a cap of 860; a desired height of 180 gives
        // 720, so 720 is used.
        int desiredVideoKeypadHeight = Math.min(keypadMaxHeight, NUM_COLUMNS*buttonDesiredHeight);

        final int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int desiredKeypadWidth = (int) (desiredVideoKeypadHeight * aspectRatio);

        // 3) Measure Keypad Layout
        int finalKeypadWidth;
        int finalKeypadHeight;
        // If the width implied by the ratio exceeds the available width, width becomes the limit
        // and height follows the ratio. Continuing the example, ratio 0.75 wants width 540; with
        // 500 available the keypad becomes 500 by 666.
        if (desiredKeypadWidth > availableWidth) {
            finalKeypadWidth = availableWidth;
            finalKeypadHeight = (int) (finalKeypadWidth / aspectRatio);
        }
        else {
            finalKeypadWidth = desiredKeypadWidth;
            finalKeypadHeight = desiredVideoKeypadHeight;
        }
        // The EXACTLY specs replace the sizes from the default pass, and the action row is
        // re-measured to the keypad's width.
        numpadView.measure(
                MeasureSpec.makeMeasureSpec(finalKeypadWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalKeypadHeight, MeasureSpec.EXACTLY));

        // 4) measure action controls
        actionControls.measure(
                MeasureSpec.makeMeasureSpec(finalKeypadWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(actionControlsHeight, MeasureSpec.EXACTLY));

        // 5) Finally measure yourself
        final int finalHeight = finalKeypadHeight + childSpacing2 + actionControlsHeight;
        // Width is the full spec size whatever its mode, while height is the sum of the parts: 666
        // + 20 + 120 = 806 in the example.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), finalHeight);
    }
}
