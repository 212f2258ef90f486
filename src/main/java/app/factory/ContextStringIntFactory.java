/*
 * Builds t0_2 objects from a Context, a String and an int, each taken from its own provider. The
 * static create method wraps three providers, and newInstance builds directly from plain values.
 */
package app.factory;

import android.content.Context;

public final class ContextStringIntFactory implements p2.b_2<t0_2> {
    private final c7.a_2<Context> contextProvider;

    private final c7.a_2<String> stringProvider;

    private final c7.a_2<Integer> intProvider;

    public ContextStringIntFactory(c7.a_2<Context> contextProvider, c7.a_2<String> stringProvider,
                                   c7.a_2<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    public static ContextStringIntFactory create(c7.a_2<Context> contextProvider,
                                                 c7.a_2<String> stringProvider,
                                                 c7.a_2<Integer> intProvider) {
        return new ContextStringIntFactory(contextProvider, stringProvider, intProvider);
    }

    public static t0_2 newInstance(Context context, String string, int intValue) {
        return new t0_2(context, string, intValue);
    }

    @Override
    public t0_2 get() {
        // Each call asks all three providers again and builds a new object. The Integer is
        // unboxed, so a null from intProvider throws NullPointerException.
        return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get());
    }
}
