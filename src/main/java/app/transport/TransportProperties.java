/*
 * Map of transport settings keyed by Property, ordered by its priority entry.
 */
package app.transport;

import java.util.HashMap;

public final class TransportProperties implements Comparable {
    public final HashMap<Property, Object> values;

    public enum Property {
        PRIORITY("priority"),
        DATA_CHANNEL("dataChannel"),
        DATA_CHANNEL_RELIABILITY("dataChannelReliability");

        private final String text;

        private Property(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return this.text;
        }
    }

    public TransportProperties() {
        this.values = new HashMap();
    }

    // Falls back to priority 10 when none is set.
    public int getPriority() {
        Property property = Property.PRIORITY;
        // A missing key and a non-Integer value both give 10; a String "3" still yields 10.
        if (this.values.containsKey(property)) {
            Object priority = this.values.get(property);
            if (priority instanceof Integer) {
                return ((Integer) priority).intValue();
            }
        }
        return 10;
    }

    @Override
    public int compareTo(Object o) {
        // Orders by ascending priority; the cast throws ClassCastException for anything other than
        // TransportProperties.
        TransportProperties p = (TransportProperties) o;
        return getPriority() - p.getPriority();
    }
}
