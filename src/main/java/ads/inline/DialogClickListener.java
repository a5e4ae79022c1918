/*
 * One click listener serves two dialogs, and kind selects which: 0 tears down a sponsored item's
 * actions and dismisses it, and any other value forwards to CastIconDialog.
 */
package ads.inline;

import android.view.View;

import tv.belsario.tplay.CastIconDialog;

public final class DialogClickListener implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public DialogClickListener(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View v) {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				// kind and target must agree, otherwise the cast throws; destroy runs before
				// dismiss.
				SponsoredItemLambda dialog = (SponsoredItemLambda) obj;
				FeedActions actions = dialog.actions;
				actions.destroy();
				dialog.dismiss();
				return;
			default:
				CastIconDialog.a((CastIconDialog) obj, v);
				return;
		}
	}
}
