/*
 * Combines a value-typed named provider with a parameterless getter returning V.
 */
package app.core;

public interface ValueSupplier<V> extends ValueProvider<V>, p7.a_2<V> {
    V get();
}
