package app.factory;

import android.content.Context;

/**
 * Built by ContextStringIntFactory from a Context, a String and an int, which it keeps as given.
 */
public class t0_2 {
    public final Context context;

    public final String name;

    public final int version;

    /**
     * Fields are final, so an instance never changes; nulls are kept as given.
     */
    public t0_2(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }
}
