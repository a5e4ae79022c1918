/*
 * Keeps entries in a LinkedHashMap, which iterates in insertion order.
 */
package ui.common;

import java.util.LinkedHashMap;

/**
 * Insertion-ordered map storage.
 */
public final class OrderedStore {

    public final LinkedHashMap entries = new LinkedHashMap<>();

}
