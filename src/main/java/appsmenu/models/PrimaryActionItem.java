/*
 * Four primary action slots. Each slot ties an index to a layout group id plus icon and overlay
 * resource ids. toActionItemLayout copies those four values, in that order, into an
 * ActionItemLayout.
 */
package appsmenu.models;

import com.lanvora.toolbar.sdk.R;
import org.jetbrains.annotations.NotNull;

public enum PrimaryActionItem {
	
	ITEM_1(1, R.id.extra_large_top_icon, 2131427992, 2131427993),
	
	ITEM_2(2, R.id.extra_large_small_icon, 2131427996, 2131427997),
	
	ITEM_3(3, R.id.extra_large_bottom_icon, 2131427994, 2131427995),
	
	ITEM_4(4, R.id.extra_large_big_icon, 2131427990, 2131427991);
	
	@NotNull
	public static final Companion Companion = new Companion();
	/**
	 * itemIndex runs from 1 to 4 in declaration order, so it is always one more than ordinal();
	 * for example, ITEM_3 has ordinal 2 and index 3.
	 */
	public final int itemIndex;
	public final int groupId;
	public final int iconId;
	public final int iconOverlayId;
	
	PrimaryActionItem(int itemIndex, int groupId, int iconId, int iconOverlayId) {
		this.itemIndex = itemIndex;
		this.groupId = groupId;
		this.iconId = iconId;
		this.iconOverlayId = iconOverlayId;
	}
	
	public final int getGroupId() {
		return this.groupId;
	}
	
	public final int getIconId() {
		return this.iconId;
	}
	
	public final int getIconOverlayId() {
		return this.iconOverlayId;
	}
	
	public final int getItemIndex() {
		return this.itemIndex;
	}
	
	@NotNull
	public final ActionItemLayout toActionItemLayout() {
		return new ActionItemLayout(this.itemIndex, this.groupId, this.iconId, this.iconOverlayId);
	}
	
	/**
	 * Has no members; it exists only to back the static Companion field.
	 */
	public static final class Companion {
	}
}
