/*
 * Callback for an item click, giving the item's position and a ScrollDirection.
 */
package garretix.view;

import direction.ScrollDirection;
import org.jetbrains.annotations.NotNull;

public interface ItemListener {
    void onItemClick(int itemPosition, @NotNull ScrollDirection direction);
}
