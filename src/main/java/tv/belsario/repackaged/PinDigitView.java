/*
 * Shows one PIN digit in an EditText inflated from a layout, and offers get, set and clear
 * operations on that digit.
 */
package tv.belsario.repackaged;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import tv.belsario.R;

public class PinDigitView extends FrameLayout {

	private EditText pinTextField;
	private View container;
	private Animator animator;

	public PinDigitView(Context context) {
		super(context);
		initViews();
	}

	public PinDigitView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public PinDigitView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	public PinDigitView(Context context, AttributeSet attrs, int defStyle,
			int styleResId) {
		super(context, attrs, defStyle, styleResId);
		initViews();
	}

	/**
	 * Every constructor calls this, so the field is set once construction ends; inflating with
	 * attachToRoot true adds the layout to this view and returns this view, where the field is
	 * then found.
	 */
	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View containers = inflater.inflate(R.layout.vzb_view_pairing_entry_field, this,
				true);
		pinTextField = (EditText) containers.findViewById(R.id.pin_text_field);
	}

	public void clearText() {
		// Clearing writes a dash, not an empty string, so getText returns "-" afterwards.
		pinTextField.setText("-");
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public String getText() {
		return pinTextField.getText().toString();
	}

	public void setText(CharSequence text) {
		pinTextField.setText(text);
	}

}
