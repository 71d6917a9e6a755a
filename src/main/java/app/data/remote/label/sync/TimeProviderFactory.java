/*
 * Stateless Dagger Factory. create always returns the single INSTANCE, while get and
 * provideInstance construct a fresh TimeProviderImpl on every call.
 */
package app.data.remote.label.sync;

import biz.i20.fire_android.base.core.util.time.TimeProviderImpl;

public final class TimeProviderFactory implements dagger.internal.Factory<TimeProviderImpl> {
    public static final TimeProviderFactory INSTANCE = new TimeProviderFactory();

    public static TimeProviderFactory create() {
        return INSTANCE;
    }

    public static TimeProviderImpl provideInstance() {
        return new TimeProviderImpl();
    }

    @Override
    public TimeProviderImpl get() {
        return provideInstance();
    }
}
