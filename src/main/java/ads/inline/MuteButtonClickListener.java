package ads.inline;

import android.view.View;
import android.widget.ImageButton;

/**
 * Toggles sound on the player and updates the button to match.
 */
public final class MuteButtonClickListener implements View.OnClickListener {
	public final ImageButton button;
	public final FeedActions player;

	public MuteButtonClickListener(ImageButton imageButton, FeedActions feedActions) {
		this.button = imageButton;
		this.player = feedActions;
	}

	@Override
	public final void onClick(View view) {
		ImageButton imageButton = this.button;
		// With no controller, the button is set to level zero.
		int volumeLevel = 0;
		BaseAdController baseAdController = this.player.controller;
		if (baseAdController != null) {
			volumeLevel = 100;
			// A nonzero volume makes the volume zero; a zero volume makes it 100.
			if (baseAdController.getVolume() != 0) {
				volumeLevel = 0;
			}
			baseAdController.setVolume(volumeLevel);
			// The button level and description follow the volume read back from the controller.
			volumeLevel = baseAdController.getVolume();
		}
		imageButton.setContentDescription(imageButton.getContext().getString(volumeLevel == 0 ? 2132017761 : 2132017762));
		imageButton.setImageLevel(volumeLevel);
	}
}
