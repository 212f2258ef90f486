package app.core;

/**
 * Joins NamedItem and d7.c_2 for the same R without adding members.
 */
public interface ResultHolder<R> extends NamedItem<R>, d7.c_2<R> {
}
