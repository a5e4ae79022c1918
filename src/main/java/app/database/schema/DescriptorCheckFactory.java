/*
 * Kind 0 builds a notification group DAO over the Room database; any other kind reports, as a
 * Boolean, whether an inline XML descriptor counts as unsigned. It does this by checking the
 * wrapped serial descriptor against the unsigned descriptor array first and asking the child only
 * when there is no match.
 */
package app.database.schema;

import app.notification8.NotificationGroupDaoImpl;

import com.lanvora.lib.database.ContentAppDatabase_Impl;

import kotlinx.serialization.descriptors.SerialDescriptor;

import nl.adaptivity.xmlutil.serialization.structure.XmlInlineDescriptor;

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
                // Starts true so that a match in the array needs no further work.
                boolean nonNull = true;
                XmlInlineDescriptor outerRef = (XmlInlineDescriptor) this.target;
                SerialDescriptor descriptor = outerRef.getSerialDescriptor();
                // When the descriptor is one of UNSIGNED_SERIALIZER_DESCRIPTORS the result stays true without calling getChild().
                if (!kotlin.collections.ArraysKt.contains(XmlInlineDescriptor.UNSIGNED_SERIALIZER_DESCRIPTORS, descriptor)) {
                    // Reached only for descriptors outside the array; here the child's flag
                    // decides, e.g. a child reporting false gives Boolean.FALSE.
                    nonNull = outerRef.getChild().isUnsigned();
                }
                // Boxed so the value fits the Object return type of Function0.
                Boolean result = Boolean.valueOf(nonNull);
                return result;
            }
        }
    }
}
