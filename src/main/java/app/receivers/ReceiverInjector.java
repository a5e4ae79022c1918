/*
 * Hilt entry point in the singleton component that injects a BriefingsReceiver's dependencies.
 */
package app.receivers;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ReceiverInjector {
    void inject(BriefingsReceiver callbacks);
}
