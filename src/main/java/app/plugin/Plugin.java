package app.plugin;

import java.util.Map;

/**
 * A platform plugin, loaded by class name: its factories, keyed by the type each one is, go into
 * the shared factory registry.
 */
public interface Plugin {

    Map<Class<?>, Object> getFactoryMap();
}
