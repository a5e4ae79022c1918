package app.notification6;

import dagger.internal.Provider;

import app.di4.DeferredTaskHolder;

import di.checks.ProvidesNullChecks;

import tasks.DeferredTask;
import values.TaskValue;

/**
 * The meaning of source depends on the selector. With 0 it must be a ServiceFactory; with any
 * other value it must be a DeferredTaskHolder.
 */
public final class SelectorProviderFactory implements Provider {
   public final int selector;
   public final Object source;


   public SelectorProviderFactory(Object source, int selector) {
      super();
      this.selector = selector;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (this.selector) {
         case 0:
            HiltReceiverEntryPoint entryPoint = new HiltReceiverEntryPoint();
            NotificationDisplayModelFactory displayModelFactory = (NotificationDisplayModelFactory)((ServiceFactory)this.source).get();
            return new NotificationModelFactories(entryPoint, displayModelFactory);
         default:
            DeferredTask<TaskValue> deferredTask = ((DeferredTaskHolder)this.source).deferredTask;
            // Throws when the holder has no task, so callers never receive null.
            ProvidesNullChecks.checkNotNull(deferredTask);
            return deferredTask;
      }
   }
}
