package app.connection;

import androidx.cardview.widget.CardView$a;

public final class CardViewHelper {
	public static w.b_2 getCardBackground(final w.a_2 delegate) {
		return (w.b_2) ((CardView$a) delegate).a;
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
	public void updateRadius(final w.a_2 delegate, final float e) {
		final w.b_2 cardBackground = CardViewHelper.getCardBackground(delegate);
		final CardView$a cardDelegate = (CardView$a) delegate;
		final boolean useCompatPadding = cardDelegate.this$0.getUseCompatPadding();
		final boolean preventCornerOverlap = cardDelegate.this$0.getPreventCornerOverlap();
		if (e != cardBackground.e || cardBackground.f != useCompatPadding || cardBackground.g != preventCornerOverlap) {
			cardBackground.e = e;
			cardBackground.f = useCompatPadding;
			cardBackground.g = preventCornerOverlap;
			cardBackground.b(null);
			cardBackground.invalidateSelf();
		}
		this.updateMargins(delegate);
	}

	public void updateMargins(w.a_2 delegate) {
		final CardView$a cardDelegate = (CardView$a) delegate;
		if (!cardDelegate.this$0.getUseCompatPadding()) {
			// Without compat padding the card gets zero padding on every side.
			cardDelegate.a(0, 0, 0, 0);
		} else {
			final float e = getCardBackground(delegate).e;
			final float radius = getCardBackground(delegate).a;
			// Paddings are rounded up so fractional shadow sizes are never clipped.
			final int horizontalPadding = (int) Math.ceil(w.c_2.a(e, radius, cardDelegate.this$0.getPreventCornerOverlap()));
			final int verticalPadding = (int) Math.ceil(w.c_2.b(e, radius, cardDelegate.this$0.getPreventCornerOverlap()));
			cardDelegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		}
	}
}
