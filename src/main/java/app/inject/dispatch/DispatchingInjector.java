/*
 * Picks a member injector by the instance's runtime class name. The constructor merges name-keyed
 * defaults with Class-keyed service-scope factories into one map, and inject() uses the exact
 * class's factory to build an injector and apply it. Superclass names are checked only to word the
 * error.
 */
package app.inject.dispatch;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An injector that delegates to other injectors based on the class of the passed instance.
 */
public final class DispatchingInjector<T> implements Injector<T> {
    public final Map<String, Provider<Injector.InjectorFactory<?>>> injectorFactories;

    @SuppressWarnings("unchecked")
    public DispatchingInjector(ImmutableMap serviceScope, ImmutableMap defaults) {
        // With an empty serviceScope, the defaults map is stored directly and no merged map is
        // built.
        Map factories = defaults;
        if (!serviceScope.isEmpty()) {
            // Example: 4 defaults plus 2 service entries give 6, so the capacity is (int)(6 / 0.75
            // + 1) = 9; a total of 2 would give 3.
            int expectedSize = defaults.size() + serviceScope.size();
            // Capacity large enough to hold every entry without rehashing.
            Map merged = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1
                    : expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE);
            merged.putAll(defaults);
            for (Map.Entry entry : (ImmutableSet<Map.Entry>) serviceScope.entrySet()) {
                // Service entries are re-keyed by Class.getName() and written after the defaults,
                // so an entry with the same name replaces the default.
                merged.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            factories = Collections.unmodifiableMap(merged);
        }
        this.injectorFactories = factories;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void inject(T instance) {
        // Keys are binary names from getName(), so a nested class is looked up as Outer$Inner; a
        // null instance throws NullPointerException here.
        Provider<?> factoryProvider = injectorFactories.get(instance.getClass().getName());
        if (factoryProvider != null) {
            Injector.InjectorFactory<T> factory = (InjectorFactory<T>) factoryProvider.get();
            try {
                // A ClassCastException thrown while creating or running the injector is rewrapped
                // below, with the factory and instance types named.
                factory.create(instance).inject(instance);
            } catch (ClassCastException e) {
                String msg =
                        factory.getClass().getCanonicalName()
                                + " does not implement AndroidInjector.Factory<"
                                + instance.getClass().getCanonicalName()
                                + ">";
                throw new DispatchingInjector.InjectionException(msg, e);
            }
        } else {
            List<String> injectedClasses = new ArrayList<>();
            // Walks from the instance's class up to Object, collecting each class whose canonical
            // name is a key, only to build the hint in the message.
            for (Class<?> clazz = instance.getClass();
                    clazz != null;
                    clazz = clazz.getSuperclass()) {
                if (injectorFactories.containsKey(clazz.getCanonicalName())) {
                    injectedClasses.add(clazz.getCanonicalName());
                }
            }
            String msg =
                    injectedClasses.isEmpty()
                            ? "No injector factory bound for Class<"
                                    + instance.getClass().getCanonicalName()
                                    + ">"
                            : String.format(
                                    "No injector factory bound for Class<%1$s>. Injector factories were bound for supertypes"
                                            + " of %1$s: %2$s. Did you mean to bind an injector factory for the subtype?",
                                    instance.getClass().getCanonicalName(), injectedClasses);
            // A missing binding always ends in IllegalArgumentException rather than a silent
            // no-op.
            throw new IllegalArgumentException(msg);
        }
    }

    /** Thrown when a bound factory cannot create an injector for the instance. */
    public static final class InjectionException extends RuntimeException {
        public InjectionException(String msg, Throwable cause) {
            super(msg, cause);
        }
    }
}
