/*
 * Package subtype of javax.inject.Provider that adds no methods.
 */
package inject;

public interface Provider<T> extends javax.inject.Provider<T> {}
