/*
 * Read-only, forward iteration over a W3C NodeList by index. hasNext asks the list for its length
 * on every call, so it follows a list whose size changes. next returns the item at the current
 * index and then advances, and remove always throws.
 */
package dom;

import org.w3c.dom.NodeList;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class NodeListIterator<ListType extends NodeList, NodeType extends Node2> implements Iterator, KMappedMarker {
    public int index = 0;

    public final @NotNull ListType list;

    public NodeListIterator(@NotNull ListType list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.getLength();
    }

    @Override
    public Object next() {
        // Post-increment: the first call reads item 0 and leaves index at 1. Calling past the end
        // passes an out-of-range index to item.
        int i = index++;
        return list.item(i);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
