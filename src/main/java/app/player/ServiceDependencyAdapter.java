package app.player;

/**
 * Holds the three-provider dependencies for this factory.
 */
public final class ServiceDependencyAdapter implements StoryViewModelFactory {
   public final ServiceDependencies dependencies;

   public ServiceDependencyAdapter(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
   }
}
