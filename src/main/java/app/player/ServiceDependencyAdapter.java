/*
 * PagerListener implementation that only keeps a ServiceDependencies bundle and defines no methods
 * itself.
 */
package app.player;

public final class ServiceDependencyAdapter implements PagerListener {
   public final ServiceDependencies dependencies;

   public ServiceDependencyAdapter(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
   }
}
