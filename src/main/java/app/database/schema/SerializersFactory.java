package app.database.schema;

import app.readconfig.ReadConfigurationRepository;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import Ix.G0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kind 0 builds a repository; any other kind returns the child serializers.
 */
public final class SerializersFactory implements Yw.a_2 {
    public final Object target;
    public final int kind;

    public SerializersFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return new ReadConfigurationRepository((ContentAppDatabase_Impl) this.target);
            }
            default: {
                Ix.N_2 childSerializers = ((PluginGeneratedSerialDescriptor)this.target).b;
                KSerializer[] array = null;

                // With no generated serializer or a null array, the shared fallback array G0_2.a
                // is returned.
                if (childSerializers != null && (array = childSerializers.childSerializers()) != null) {
                    return array;
                }

                array = G0_2.a;
                return array;
            }
        }
    }
}
