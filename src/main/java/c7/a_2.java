package c7;

/**
 * Provides a value of type T on each call.
 */
public interface a_2<T> {
    /**
     * The contract does not say whether each call gives a new value.
     */
    T get();
}
