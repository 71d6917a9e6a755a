/*
 * Sets the dependencies of sign-in presenters, interactors and a profile fragment by hand. Each
 * open method calls static setters on the injector class of its target type. The constructor
 * builds every provider once from the module and the root graph, and the open methods only pull
 * values from them.
 */
package app.di2;

import app.auth.AuthPresenter;
import app.auth.AuthPresenterInjector;
import app.auth.AuthState;
import app.auth.navigation.AuthNavigator;
import app.auth.presenter.AuthInteractor;
import app.auth.presenter.AuthInteractorImpl;
import app.auth.presenter.AuthInteractorInjector;
import app.auth.presenter.AuthorizationPresenter;
import app.auth.presenter.AuthorizationPresenterInjector;
import app.auth.session.AuthSessionSource;
import app.auth.session.ProfileFragment;
import app.auth.session.ProfileFragmentInjector;
import app.data.remote.comment.RemoteApi;
import app.di.module.ControllerFactory;
import app.di.module.FeatureModule;
import app.di.module.InteractorFactory;
import app.di.module.ProfileInteractorFactory;
import app.di.module.ServiceFactory;
import biz.i20.fire_android.feature.ostrov.University2035AuthPresenter;
import javax.inject.Provider;

/**
 * Sign-in child component of {@link AppComponent}: fills the fields of the auth presenters and
 * interactors from {@link FeatureModule} and the root graph. The sign-in state is held once per
 * component, so every sign-in screen observes the same results.
 */
public final class AuthNavigatorImpl implements AuthNavigator {
  /**
   * The user manager, context, API manager, router and eula interactor come from here, and they
   * are read again on each open call.
   */
  private final AppComponent root;

  /**
   * Wrapped in DoubleCheck, so ServiceFactory is asked once and every later get() returns the same
   * RemoteApi for this component. That same provider is also handed to InteractorFactory.
   */
  private Provider<RemoteApi> createRepositoryProvider;

  private Provider<AuthState> createInteractorProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to ControllerFactory instead of reusing an
   * earlier result.
   */
  private Provider<AuthInteractor> createControllerProvider;

  /**
   * Also not cached here. It needs the root user manager and context whenever it is resolved.
   */
  private Provider<AuthSessionSource> createProfileInteractorProvider;

  public AuthNavigatorImpl(AppComponent root, FeatureModule module) {
    this.root = root;
    initialize(module);
  }

  /**
   * Order matters: createRepositoryProvider must be assigned before InteractorFactory.create
   * receives it, or the AuthState factory would capture null instead of the cached RemoteApi
   * provider.
   */
  private void initialize(final FeatureModule module) {
    this.createRepositoryProvider = dagger.internal.DoubleCheck.provider(ServiceFactory.create(module));
    this.createInteractorProvider = dagger.internal.DoubleCheck.provider(InteractorFactory.create(module, createRepositoryProvider, root.provideUserManagerProvider, root.provideApiManagerProvider));
    this.createControllerProvider = ControllerFactory.create(module);
    this.createProfileInteractorProvider = ProfileInteractorFactory.create(module, root.provideUserManagerProvider, root.provideContextProvider);
  }

  @Override
  public void openAuthorization(AuthInteractorImpl interactor) {
    AuthInteractorInjector.setTokenStore(interactor, root.provideUserManagerProvider.get());
    // This is the same cached RemoteApi that InteractorFactory was given, so the interactor and
    // the AuthState binding use one instance.
    AuthInteractorInjector.setApi(interactor, createRepositoryProvider.get());
  }

  @Override
  public void openUniversityAuth(University2035AuthPresenter presenter) {
    // Uses the injector in the presenter2 package, not the imported AuthPresenterInjector that the
    // email presenter uses.
    app.auth.presenter2.AuthPresenterInjector.setAuthInteractor(presenter, createInteractorProvider.get());
  }

  @Override
  public void openEmailAuth(AuthPresenter presenter) {
    // The router is fetched from root.router() for each target rather than cached in this
    // component.
    AuthPresenterInjector.setRouter(presenter, root.router());
    AuthPresenterInjector.setInteractor(presenter, createInteractorProvider.get());
    AuthPresenterInjector.setEulaInteractor(presenter, root.createEulaInteractorProvider.get());
  }

  @Override
  public void openMagicLinkAuthorization(AuthorizationPresenter presenter) {
    AuthorizationPresenterInjector.setRouter(presenter, root.router());
    // This presenter gets the AuthInteractor and also the shared AuthState, which is set as its
    // user repository.
    AuthorizationPresenterInjector.setInteractor(presenter, createControllerProvider.get());
    AuthorizationPresenterInjector.setUserRepository(presenter, createInteractorProvider.get());
    AuthorizationPresenterInjector.setEulaInteractor(presenter, root.createEulaInteractorProvider.get());
  }

  @Override
  public void openBroadcastLive(ProfileFragment profileFragment) {
    ProfileFragmentInjector.setRouter(profileFragment, root.router());
    // A fresh get() on an uncached provider, so each fragment may receive its own
    // AuthSessionSource.
    ProfileFragmentInjector.setAuthRepository(profileFragment, createProfileInteractorProvider.get());
  }
}
