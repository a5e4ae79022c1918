package app.database.schema;

import Iw.k_2;

import Ix.F0_2;

import app.categories.CategoriesDaoImpl;

import app.compose.modifiers.WebViewViewModel;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kind 0 builds a DAO, 1 computes from the lazy type parameter descriptors, 2 clears the flag, and
 * any other kind runs the wrapped function.
 */
public final class SerialDescriptorFactory implements Yw.a_2 {
    public final Object target;
    public final int kind;

    public SerialDescriptorFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return new CategoriesDaoImpl((ContentAppDatabase_Impl) this.target);
            }
            case 1: {
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.target;
                return F0_2.a(descriptor, (SerialDescriptor[])((k_2) descriptor.j).getValue());
            }
            case 2: {
                ((WebViewViewModel) this.target).setFlag(false);
                return Iw.G_2.a;
            }
        }
        ((Yw.a_2)this.target).invoke();
        return Iw.G_2.a;
    }
}
