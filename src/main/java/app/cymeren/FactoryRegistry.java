/*
 * Keeps the plugin factory maps in registration order and answers lookups by type. addFactories
 * checks every entry before storing anything, so a map with one mismatched factory is rejected
 * whole; getFactories returns one factory per stored map that holds the key.
 */
package app.cymeren;

import java.util.LinkedList;
import java.util.Map;

public final class FactoryRegistry
{
    public LinkedList factoryMaps = new LinkedList<>();
    
    public final void addFactories(final Map<Class<?>, Object> map) {
        for (final Map.Entry<Class<?>, Object> entry : map.entrySet()) {
            if (!entry.getKey().isAssignableFrom(entry.getValue().getClass())) {
                throw new IllegalArgumentException("Factory " + entry.getValue().toString() + " not of type " + entry.getKey().toString());
            }
        }
        // The caller's map is stored as given, so later changes to it show up in lookups.
        this.factoryMaps.add(map);
    }
    
    public final LinkedList getFactories(final Class key) {
        final LinkedList list = new LinkedList<>();
        for (final Map map : (LinkedList<Map>) this.factoryMaps) {
            if (map.containsKey(key)) {
                list.add(map.get(key));
            }
        }
        // Empty when no stored map has the key.
        return list;
    }
}
