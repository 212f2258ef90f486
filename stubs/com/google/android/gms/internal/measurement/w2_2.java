/*
 * Stand-in for the Google measurement service that AnalyticsEventLogger forwards to, which can't
 * be had here. It keeps what it is given: events, user properties, listeners and the enabled flag.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import w3.u_2;

public class w2_2 {
    /** Each logged event as {source, name, bundle}. */
    public final List<Object[]> events = new ArrayList<>();

    /** Each user property as {source, name, value, flag}. */
    public final List<Object[]> userProperties = new ArrayList<>();

    public final List<u_2> listeners = new ArrayList<>();

    public Boolean enabled;

    public void G(String source, String name, Bundle bundle) {
        events.add(new Object[]{source, name, bundle});
    }

    public void b(u_2 listener) {
        listeners.add(listener);
    }

    public void f(String source, String name, Object value, boolean flag) {
        userProperties.add(new Object[]{source, name, value, flag});
    }

    public void e(boolean enabled) {
        this.enabled = enabled;
    }
}
