/*
 * Abstract repository base that only forwards its cache session data source to
 * CacheNetworkResultRepository.
 */
package cache.network;

import app.state.holder.CacheSessionDataSource;

public abstract class DomainRepositoryBase<DomainT> extends CacheNetworkResultRepository {
    public DomainRepositoryBase(CacheSessionDataSource cacheSessionDataSource) {
        super(cacheSessionDataSource);
    }
}
