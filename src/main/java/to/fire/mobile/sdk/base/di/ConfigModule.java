/*
 * Dagger module that exposes the application's default SharedPreferences as a singleton and wraps
 * that same instance in a PreferencesWrapper, which is bound as the CrudPref interface for
 * injection.
 */
package to.fire.mobile.sdk.base.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Provides;

import javax.inject.Singleton;

import to.fire.mobile.sdk.base.crud.CrudPref;
import to.fire.mobile.sdk.base.crud.PreferencesWrapper;

@dagger.Module
public class ConfigModule {

    @Provides
    @Singleton
    public SharedPreferences provideDefaultSharedPreferences(Application application) {
        // Uses the default preferences file of the application's package, so every injection of
        // SharedPreferences shares one store.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    public CrudPref providePreferencesWrapper(SharedPreferences preferences) {
        return new PreferencesWrapper(preferences);
    }
}
