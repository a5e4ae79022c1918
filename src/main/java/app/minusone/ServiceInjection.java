/*
 * Hilt entry point in the service component that injects a MinusOneService.
 */
package app.minusone;

import com.lanvora.content.features.minusone.MinusOneService;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ServiceComponent.class)
public interface ServiceInjection {
    void injectService(MinusOneService service);
}
