package cache.network;

import app.state.holder.CacheSessionDataSource;

/**
 * Adds no behaviour; fixes the domain type for subclasses.
 */
public abstract class DomainRepositoryBase<DomainT> extends NetworkRepository {
    public DomainRepositoryBase(CacheSessionDataSource cacheSessionDataSource) {
        super(cacheSessionDataSource);
    }
}
