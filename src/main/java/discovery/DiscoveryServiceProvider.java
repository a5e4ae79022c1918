/*
 * Supplies a set of discovery services to callers as an array.
 */
package discovery;

public interface DiscoveryServiceProvider {

	public abstract DiscoveryService[] getServices();
}
