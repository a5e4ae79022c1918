/*
 * Dispatches on kind. Kind 0 builds a watch config repository over the Room database. Kind 1
 * collects the descriptors of a plugin-generated descriptor's type-parameter serializers into a
 * compact array. Kind 2 invokes the target as a Function0, and any other kind starts a
 * loading-placeholder coroutine on a briefings view model. The target is cast per branch, so it
 * must match the kind.
 */
package app.database.schema;

import com.lanvora.content.features.briefings.content.viewmodel.BriefingsViewModel;

import app.briefings6.ShowLoadingPlaceholderContinuation;

import app.watch2.WatchConfigRepository;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import kotlinx.serialization.internal.Platform_commonKt;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerializationFactory implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public SerializationFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return new WatchConfigRepository((ContentAppDatabase_Impl) target);
            }
            case 1: {
                kotlinx.serialization.internal.GeneratedSerializer typeParametersSerializers = ((PluginGeneratedSerialDescriptor)this.target).b;
                ArrayList arrList = null;
                // Without a serializer or type parameters a null list is passed to Platform_commonKt.compactArray.
                if (typeParametersSerializers != null) {
                    KSerializer[] serializers = typeParametersSerializers.typeParametersSerializers();
                    if (serializers != null) {
                        // Presized to the serializer count, and the order follows the serializer
                        // array, e.g. two type-parameter serializers give a two-element list with
                        // their descriptors in the same order.
                        ArrayList destination = new ArrayList(serializers.length);
                        for (KSerializer serializer: serializers) {
                            SerialDescriptor descriptor = serializer.getDescriptor();
                            destination.add(descriptor);
                        }
                        arrList = destination;
                    }
                }
                // compactArray turns the list into a SerialDescriptor array; for a null or empty
                // list it returns an empty descriptor array.
                return Platform_commonKt.compactArray(arrList);
            }
            case 2: {
                ((kotlin.jvm.functions.Function0)this.target).invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Kind 3 and above, and negative kinds, reach this code, so the target must be a
        // BriefingsViewModel.
        BriefingsViewModel viewModel = (BriefingsViewModel)this.target;
        // Throws NullPointerException here if the target is null, before any continuation is
        // built.
        viewModel.getClass();
        // The continuation is built with a null completion and handed to the view model's launch;
        // invoke returns Unit as soon as launch returns.
        ShowLoadingPlaceholderContinuation showLoading = new ShowLoadingPlaceholderContinuation(viewModel, null);
        viewModel.launch(showLoading);
        return kotlin.Unit.INSTANCE;
    }
}
