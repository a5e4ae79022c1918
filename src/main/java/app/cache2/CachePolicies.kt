package app.cache2

/**
 * A collection of cache policies that are meant to be applied on a given AppCache business
 * resource. They define the conditions under which that business resource should be considered
 * to be fresh or not.
 */
data class CachePolicies(
    val policies: Set<CachePolicyBase>
)
