package app.minusone;

import com.lanvora.content.features.minusone.MinusOneService;

/**
 * Component contract that injects dependencies into a MinusOneService.
 */
public interface ServiceInjection {
    void injectService(MinusOneService service);
}
