package filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A subscriber's discovery filter (EndpointDiscoveryService keys its callbacks and results by it):
 * the property map the subscriber sent, read as the service id it looks for, the channels and
 * transports it asks for, and its account rules. Two filters with the same properties are equal.
 */
public final class DiscoveryFilter {
    /** The explorers that only listen (their search runs for every account). */
    public static final List<String> PASSIVE_TRANSPORTS = Collections.unmodifiableList(Arrays.asList("inet", "cloud"));

    public final HashMap<String, String> filterMap;
    public final Map<String, String> params;
    public final Boolean sameAccount;
    public final boolean ownAccountOnly;

    public DiscoveryFilter(final HashMap<String, String> filterMap) {
        this.filterMap = filterMap;
        this.params = filterMap;
        this.sameAccount = Boolean.valueOf(filterMap.get("SameAccount"));
        this.ownAccountOnly = Boolean.parseBoolean(filterMap.get("OwnAccountOnly"));
    }

    /** A comma separated channel list as a new, modifiable list; empty when there is none. */
    public static List<String> parseChannels(final String channels) {
        final ArrayList<String> list = new ArrayList<String>();
        if (channels == null) {
            return list;
        }
        for (String channel : channels.split(",")) {
            channel = channel.trim();
            if (!channel.isEmpty()) {
                list.add(channel);
            }
        }
        return list;
    }

    /** The service id the filter looks for. */
    public String getKey() {
        return this.params.get("ServiceIdentifier");
    }

    /** The transports of a timed search. */
    public List<String> getTransports() {
        return parseChannels(this.params.get("Transports"));
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof DiscoveryFilter && this.params.equals(((DiscoveryFilter) o).params);
    }

    @Override
    public int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public String toString() {
        return "DiscoveryFilter" + this.params;
    }
}
