/*
 * Given a chip position, looks up that chip in the chip group. It then reports the chip to
 * onItemSelected along with the row index and the name of the layout type's enum constant.
 */
package app.feed5;

import app.feed.chip.ChipModel;
import app.feed.model.ChipGroupItemModel;
import app.feed.model.Identifiable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemLongPressAction implements Function1<Integer, Unit> {
    public final FeedCallbacks callbacks;
    public final Identifiable feedItem;
    public final int $index;

    public ItemLongPressAction(int index, Identifiable $feedItem, FeedCallbacks $callbacks) {
        this.callbacks = $callbacks;
        this.feedItem = $feedItem;
        this.$index = index;
    }

    @Override
    public final Unit invoke(Integer it) {
        // A null argument throws NullPointerException when it is unboxed here.
        int position = it;
        // Throws ClassCastException if feedItem is not a ChipGroupItemModel.
        ChipGroupItemModel group = (ChipGroupItemModel) this.feedItem;
        ChipModel chip = group.getChips().get(position);
        String name = group.getLayoutType().name();
        this.callbacks.onItemSelected(chip, this.$index, name);
        return Unit.INSTANCE;
    }
}
