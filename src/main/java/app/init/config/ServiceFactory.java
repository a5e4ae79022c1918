package app.init.config;

import kotlin.Unit;

/**
 * Variant 0 returns Unit.INSTANCE; any other value builds a new com.google.gson.Gson.
 */
public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public ServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new com.google.gson.Gson();
        }
    }
}
