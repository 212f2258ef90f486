/*
 * Generic contract adding a string name getter, extended by other interfaces.
 */
package app.core;

public interface NamedItem<T> extends c_2 {
    String getName();
}
