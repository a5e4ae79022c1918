package clip.navigation;

import java.util.ArrayList;

// Holds a mutable list of items
public final class ItemListHolder {

    /**
     * Raw ArrayList with no element type; callers cast on read.
     */
    public final ArrayList items = new ArrayList<>();
}
