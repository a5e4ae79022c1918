package json.internal;

import extras.Extras.EmptyCreationExtras;
import kotlin.jvm.functions.Function0;

public final class TypeDescriptorProvider implements Function0 {
    public final int kind;

    public TypeDescriptorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects ActionManager. Any other value, negatives included, falls back to
        // EmptyCreationExtras.
        switch (kind) {
            case 0:
                return ActionManager.INSTANCE;
            default:
                return EmptyCreationExtras.INSTANCE;
        }
    }
}
