package app.read.viewmodel;

import flow.SharedFlowHolder;
import kotlin.jvm.functions.Function1;
import org.orbitmvi.orbit.syntax.IntentContext;

public final class ConfigStateUpdater implements Function1 {

    public final SharedFlowHolder readConfig;

    public ConfigStateUpdater(SharedFlowHolder readConfig) {
        this.readConfig = readConfig;
    }

    @Override
    public final Object invoke(Object updateState) {
        // Only the read config is replaced; every other field keeps its value.
        return ReadViewState.copy$default((ReadViewState) ((IntentContext) updateState).state, this.readConfig, null, false, false, false, null, null, null, false, null, false, null, null, null, 16382);
    }
}
