/*
 * Abstract serializer lookup for kotlinx.serialization, keyed by KClass; each find method is
 * marked nullable and may return null.
 */
package app.serialization3;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.DeserializationStrategy;

import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SerializerRegistry {
    /**
     * Reports whether the implementation supports polymorphism.
     */
    public abstract boolean supportsPolymorphism();

    @Nullable
    public abstract DeserializationStrategy findPolymorphicSerializer(@Nullable String str, @NotNull KClass kClass);

    @Nullable
    public abstract <T> SerializationStrategy<T> findContextualSerializer(@NotNull KClass<? super T> kClass, @NotNull T t);

    @Nullable
    public abstract <T> KSerializer<T> findSerializer(@NotNull KClass<T> kClass, @NotNull List<? extends KSerializer<?>> typeArguments);
}
