/*
 * Wraps one measurement service given at construction and forwards event logging, listener
 * registration, user properties and the measurement on/off switch to it. Each method is a single
 * delegating call, and the class keeps no other state.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.w2_2;

import w3.u_2;

public class AnalyticsEventLogger {
    private final w2_2 measurementService;

    public AnalyticsEventLogger(w2_2 measurementService) {
        this.measurementService = measurementService;
    }

    public void logEvent(String source, String eventName, Bundle bundle) {
        this.measurementService.G(source, eventName, bundle);
    }

    public void registerListener(AnalyticsListener analyticsListener) {
        this.measurementService.b(analyticsListener);
    }

    public void setUserProperty(String source, String propertyName, Object value) {
        // Always passes true as the last argument, so callers cannot choose that flag.
        this.measurementService.f(source, propertyName, value, true);
    }

    public final void setMeasurementEnabled(boolean enabled) {
        this.measurementService.e(enabled);
    }

    public interface AnalyticsListener extends u_2 {
    }
}
