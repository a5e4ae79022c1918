package app.serialization3;

import serializers.ContextualSerializer;

import serializers.PolymorphicDescriptor;

import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lookups for serializers by class. Each may return null, as its annotation allows, so callers
 * must handle a miss.
 */
public abstract class SerializerRegistry {
    public abstract boolean supportsPolymorphism();

    @Nullable
    public abstract PolymorphicDescriptor findPolymorphicSerializer(@Nullable String str, @NotNull KClass kClass);

    @Nullable
    public abstract <T> ContextualSerializer<T> findContextualSerializer(@NotNull KClass<? super T> kClass, @NotNull T t);

    /**
     * typeArguments supplies serializers for the class's generic parameters.
     */
    @Nullable
    public abstract <T> KSerializer<T> findSerializer(@NotNull KClass<T> kClass, @NotNull List<? extends KSerializer<?>> typeArguments);
}
