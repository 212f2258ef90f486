package app.core;

/**
 * Joins a_2 and d7.c_2 for the same R without adding members.
 */
public interface ResultHolder<R> extends a_2<R>, d7.c_2<R> {
}
