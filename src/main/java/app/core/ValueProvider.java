package app.core;

/**
 * Narrows NamedItem to values of type V and adds no members.
 */
public interface ValueProvider<V> extends NamedItem<V> {

}
