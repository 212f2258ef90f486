package p2;

/**
 * Factory that builds a T on each call.
 */
public interface b_2<T> {
    T get();
}
