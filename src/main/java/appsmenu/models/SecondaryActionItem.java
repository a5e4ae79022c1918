/*
 * Eight secondary action slots, laid out like the primary ones. Each slot ties an index to a group
 * view id and to icon and overlay resource ids. toActionItemLayout turns any slot into an
 * ActionItemLayout carrying the same four values.
 */
package appsmenu.models;

import com.lanvora.toolbar.sdk.R;
import org.jetbrains.annotations.NotNull;

public enum SecondaryActionItem {
	
	ITEM_1(1, R.id.large_top_left_icon, 2131427973, 2131427974),
	
	ITEM_2(2, R.id.large_top_right_icon, 2131427982, 2131427983),
	
	ITEM_3(3, R.id.large_top_medium_icon, 2131427980, 2131427981),
	
	ITEM_4(4, R.id.large_left_top_icon, 2131427971, 2131427972),
	
	ITEM_5(5, R.id.large_left_bottom_icon, 2131427969, 2131427970),
	
	ITEM_6(6, R.id.large_right_top_icon, 2131427978, 2131427979),
	
	ITEM_7(7, R.id.large_right_bottom_icon, 2131427976, 2131427977),
	
	ITEM_8(8, R.id.large_bottom_left_icon, 2131427967, 2131427968);
	
	@NotNull
	public static final Companion Companion = new Companion();
	/**
	 * itemIndex runs from 1 to 8 in declaration order, one more than ordinal(); for example,
	 * ITEM_8 has ordinal 7 and index 8.
	 */
	public final int itemIndex;
	public final int groupId;
	public final int iconId;
	public final int iconOverlayId;
	
	SecondaryActionItem(int itemIndex, int groupId, int iconId, int iconOverlayId) {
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
	 * Has no members; it only backs the static Companion field.
	 */
	public static final class Companion {
	}
}
