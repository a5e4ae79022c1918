package app.connection;

import android.graphics.drawable.Drawable;
import androidx.cardview.widget.CardView;

/**
 * The card methods are androidx.cardview's CardViewApi21Impl (getCardBackground, setMaxElevation,
 * updatePadding), whose delegate and background drawable are package-private to the library: they
 * go through CardView's public API, which runs that same library code.
 */
public final class CardViewHelper {
	public static Drawable getCardBackground(final CardView delegate) {
		return delegate.getBackground();
	}
	
	public static boolean isNullOrEmpty(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Null and empty are treated as equal, so null matches "".
     */
    public static boolean equalsNullable(String curr, String newVal) {
        if (isNullOrEmpty(curr) && isNullOrEmpty(newVal)) {
            return true;
        }
        if (isNullOrEmpty(curr) || isNullOrEmpty(newVal)) {
            return false;
        }
        return curr.equals(newVal);
    }

	/**
	 * The background is rebuilt and redrawn only when the radius or either flag changed; margins
	 * are refreshed every time.
	 */
	public void updateRadius(final CardView delegate, final float e) {
		// CardView.setMaxCardElevation runs CardViewApi21Impl.setMaxElevation: RoundRectDrawable.setPadding
		// (a no-op when nothing changed), then updatePadding.
		delegate.setMaxCardElevation(e);
	}

	public void updateMargins(CardView delegate) {
		// Setting the same maximum elevation again runs only the library's updatePadding: zero padding
		// without compat padding, else the shadow's paddings rounded up.
		delegate.setMaxCardElevation(delegate.getMaxCardElevation());
	}
}
