package app.database.schema;

import app.notification8.NotificationGroupDaoImpl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kind 0 builds a DAO; any other kind returns a Boolean.
 */
public final class DescriptorCheckFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public DescriptorCheckFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new NotificationGroupDaoImpl((ContentAppDatabase_Impl) this.target);
            }
            default: {
                boolean nonNull = true;
                Vx.u_2 outerRef = (Vx.u_2) this.target;
                SerialDescriptor descriptor = outerRef.l.a;
                // When the descriptor matches Vx.u_2.w the result stays true without calling w().
                if (!kotlin.collections.ArraysKt.contains(Vx.u_2.w, descriptor)) {
                    nonNull = outerRef.w().s();
                }
                Boolean result = Boolean.valueOf(nonNull);
                return result;
            }
        }
    }
}
