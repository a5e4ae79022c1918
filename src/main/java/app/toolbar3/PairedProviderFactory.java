package app.toolbar3;

import dagger.internal.Provider;

import app.auth.NetworkCallAuthenticator;
import app.auth.NetworkCallAuthenticatorFactory;
import app.consent3.ToolbarServiceCoroutineStub;

/**
 * Builds a new ToolbarAuthenticatedRequester on every get call and does not cache it.
 */
public final class PairedProviderFactory implements Provider {
   public final Provider firstProvider;
   public final NetworkCallAuthenticatorFactory secondProvider;

   public PairedProviderFactory(Provider firstProvider, NetworkCallAuthenticatorFactory secondProvider) {
      super();
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public final Object get() {
      // The casts fail at once if either provider returns some other type.
      ToolbarServiceCoroutineStub serviceStub = (ToolbarServiceCoroutineStub)this.firstProvider.get();
      NetworkCallAuthenticator dataSource = (NetworkCallAuthenticator)this.secondProvider.get();
      return new ToolbarAuthenticatedRequester(serviceStub, dataSource);
   }
}
