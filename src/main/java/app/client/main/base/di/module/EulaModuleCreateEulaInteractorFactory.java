/*
 * Dagger factory producing an EulaInteractor: it resolves a Context and an AppPrefs from the
 * stored providers and hands them to the module's createEulaInteractor. The instance get(), the
 * static create() used for wiring, and the static provideFromProvider all lead to provideChecked.
 * provideChecked is the only place the module is called.
 */
package app.client.main.base.di.module;

import app.di.module.EulaModule;
import android.content.Context;

import app.settings.AppPrefs;
import app.di.eula.EulaInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EulaModuleCreateEulaInteractorFactory implements Factory<EulaInteractor> {
  public final EulaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppPrefs> appPrefsProvider;

  public EulaModuleCreateEulaInteractorFactory(EulaModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public EulaInteractor get() {
    return provideFromProvider(module, contextProvider, appPrefsProvider);
  }

  public static EulaModuleCreateEulaInteractorFactory create(EulaModule module, Provider<Context> contextProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new EulaModuleCreateEulaInteractorFactory(module, contextProvider, appPrefsProvider);
  }

  public static EulaInteractor provideFromProvider(EulaModule module,
      Provider<Context> contextProvider, Provider<AppPrefs> appPrefsProvider) {
    return provideChecked(module, contextProvider.get(), appPrefsProvider.get());
  }

  public static EulaInteractor provideChecked(EulaModule module, Context context,
      AppPrefs appPrefs) {
    EulaInteractor interactor = module.createEulaInteractor(context, appPrefs);
    // Throws a NullPointerException with this message when createEulaInteractor returns null; no
    // result is kept, so each get() makes a fresh module call.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
