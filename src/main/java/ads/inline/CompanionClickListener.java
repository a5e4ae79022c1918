/*
 * Opens a companion ad's click-through link in another app when the companion is tapped, and
 * reports the click.
 */
package ads.inline;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class CompanionClickListener implements View.OnClickListener {
	public final CompanionController controller;
	public final FeedActions view;
	public final ClipCallback listener;

	public CompanionClickListener(CompanionController controller, FeedActions feedActions, ClipCallback clipCallback) {
		this.controller = controller;
		this.view = feedActions;
		this.listener = clipCallback;
	}

	@Override
	public final void onClick(View v) {
		CompanionController companionController = this.controller;
		// The URL is taken from the first companion only; if the controller's list is empty,
		// Kotlin's first() throws NoSuchElementException.
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(kotlin.collections.CollectionsKt.first(companionController.companions).clickThrough));
		View v2 = this.view;
		// When no installed activity can handle the link, the tap is ignored and onAdClicked is
		// not called either.
		if (intent.resolveActivity(v2.getContext().getPackageManager()) == null) {
			intent = null;
		}
		if (intent != null) {
			v2.getContext().startActivity(intent);
			this.listener.onAdClicked();
		}
	}
}
