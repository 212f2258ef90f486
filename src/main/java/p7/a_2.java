package p7;

/**
 * Marker type for a source of V values; it declares no members.
 */
public interface a_2<V> {
}
