package app.core;

/**
 * Narrows a_2 to values of type V and adds no members.
 */
public interface ValueProvider<V> extends NamedItem<V> {

}
