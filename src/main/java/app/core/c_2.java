package app.core;

/**
 * Marker type that NamedItem extends; it declares no members.
 */
public interface c_2 {
}
