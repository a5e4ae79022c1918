/*
 * Kind 0 builds a read configuration repository over the Room database; any other kind returns the
 * child serializer array of a plugin-generated serial descriptor, or a shared fallback array when
 * none is available.
 */
package app.database.schema;

import app.readconfig.ReadConfigurationRepository;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerializersFactory implements kotlin.jvm.functions.Function0 {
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
                kotlinx.serialization.internal.GeneratedSerializer childSerializers = ((PluginGeneratedSerialDescriptor)this.target).b;
                // array is assigned inside the following condition only when a GeneratedSerializer
                // is present, so childSerializers() is called at most once per invoke.
                KSerializer[] array = null;

                // With no generated serializer or a null array, the shared fallback array EMPTY_SERIALIZER_ARRAY
                // is returned.
                if (childSerializers != null && (array = childSerializers.childSerializers()) != null) {
                    // The array from childSerializers() is returned as is.
                    return array;
                }

                // Callers get the same shared instance every time this fallback is taken, so they
                // must not write into it.
                array = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                return array;
            }
        }
    }
}
