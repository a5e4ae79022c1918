/*
 * Empty abstract base type shared by the cache policy singletons.
 */
package app.cache2;

public abstract class CachePolicyBase {
}
