/*
 * Immutable value holding four int settings: an id plus initial load size, page size and prefetch
 * distance. equals, hashCode and toString all read the same four fields, so two instances with
 * equal fields act as the same value, for example as map keys.
 */
package app.watch.config;

import app.util.HashCodes;

import app.bundle.IndexedMapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WatchConfigurationEntity {
    public final int entityId;
    public final int initialLoadSize;
    public final int pageSize;
    public final int prefetchDistance;

    public WatchConfigurationEntity(int entityId, int initialLoadSize, int pageSize, int prefetchDistance) {
        this.entityId = entityId;
        this.initialLoadSize = initialLoadSize;
        this.pageSize = pageSize;
        this.prefetchDistance = prefetchDistance;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchConfigurationEntity)) {
            return false;
        }
        WatchConfigurationEntity other = (WatchConfigurationEntity) o;
        if (this.entityId != other.entityId) {
            return false;
        }
        if (this.initialLoadSize != other.initialLoadSize) {
            return false;
        }
        if (this.pageSize != other.pageSize) {
            return false;
        }
        return this.prefetchDistance == other.prefetchDistance;
    }

    @Override
    public final int hashCode() {
        // All four fields feed the hash, matching equals: entityId's hash times 31 seeds a chain
        // of combine calls over initialLoadSize and pageSize, and prefetchDistance's hash is added
        // last; Integer.hashCode returns the int itself.
        return Integer.hashCode(this.prefetchDistance) + HashCodes.combine(this.pageSize, HashCodes.combine(this.initialLoadSize, Integer.hashCode(this.entityId) * 31, 31), 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("WatchConfigurationEntity(entityId=");
        builder.append(this.entityId);
        builder.append(", initialLoadSize=");
        builder.append(this.initialLoadSize);
        builder.append(", pageSize=");
        builder.append(this.pageSize);
        builder.append(", prefetchDistance=");
        // joinIndexAndText receives the last field and the closing parenthesis to finish the text.
        return IndexedMapper.joinIndexAndText(this.prefetchDistance, ")", builder);
    }
}
