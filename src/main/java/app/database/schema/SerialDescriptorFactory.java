/*
 * Dispatches on kind: 0 builds a categories DAO over the Room database, 1 computes a hash code for
 * a plugin-generated serial descriptor, 2 clears a web view view model's flag, and any other kind
 * invokes the target as a Function0. The DAO and hash code branches return their value, and the
 * other two return Unit.
 */
package app.database.schema;

import kotlin.Lazy;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import app.categories.CategoriesDaoImpl;

import app.compose.modifiers.WebViewViewModel;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public SerialDescriptorFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0 to 2, including negative ones, fall through past the switch to the
        // Function0 call, so the target must then be a Function0.
        switch(this.kind) {
            case 0: {
                return new CategoriesDaoImpl((ContentAppDatabase_Impl) this.target);
            }
            case 1: {
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.target;
                // Forces the Lazy held in the descriptor and passes the resulting SerialDescriptor
                // array to hashCodeImpl together with the descriptor; the first call runs that
                // Lazy's initialiser.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, (SerialDescriptor[])((Lazy) descriptor.j).getValue());
            }
            case 2: {
                ((WebViewViewModel) this.target).setFlag(false);
                return kotlin.Unit.INSTANCE;
            }
        }
        ((kotlin.jvm.functions.Function0)this.target).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
