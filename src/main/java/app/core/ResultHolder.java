package app.core;

/**
 * Joins NamedItem and kotlin.Function for the same R without adding members.
 */
public interface ResultHolder<R> extends NamedItem<R>, kotlin.Function<R> {
}
