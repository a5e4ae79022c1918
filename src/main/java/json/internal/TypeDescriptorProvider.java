package json.internal;

import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import kotlin.jvm.functions.Function0;

public final class TypeDescriptorProvider implements Function0 {
    public final int kind;

    public TypeDescriptorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects ActionManager. Any other value, negatives included, falls back to
        // CreationExtras.Empty.
        switch (kind) {
            case 0:
                return ActionManager.INSTANCE;
            default:
                return Empty.INSTANCE;
        }
    }
}
