package d7;

/**
 * Marker type for a holder of R results; it declares no members.
 */
public interface c_2<R> {
}
