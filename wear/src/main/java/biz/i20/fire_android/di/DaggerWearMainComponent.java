/*
 * Holds the wear app's object graph. The Builder collects modules, initialize wires one memoized
 * provider per binding, and the getters and inject methods hand out those shared objects.
 * Navigation objects come from a single Cicerone, and the three watch messengers all draw on one
 * Context before feeding the single FireButtonScreenInteractor. Each provider is wrapped so that
 * the first get() builds the object and later calls return that same one. As a result, the
 * listener service and the presenter share one interactor for the life of this component.
 */
package biz.i20.fire_android.di;

import android.content.Context;

import biz.i20.devicementbasestaff.di.AppModule;
import biz.i20.devicementbasestaff.di.AppModule_ProvideContextFactory;
import to.fire.mobile.sdk.base.di.ClipboardModule;
import to.fire.mobile.sdk.base.di.ConfigModule;
import biz.i20.devicementbasestaff.di.DeviceModule;
import biz.i20.devicementbasestaff.di.NavigatorModule;
import biz.i20.devicementbasestaff.di.NavigatorModule_ProvideCiceroneFactory;
import biz.i20.devicementbasestaff.di.NavigatorModule_ProvideHolderFactory;
import biz.i20.devicementbasestaff.di.NavigatorModule_ProvideRouterFactory;
import biz.i20.fire_android.di.module.FireButtonModule;
import biz.i20.fire_android.di.module.FireButtonModule_ProvideFireButtonInteractorFactory;
import biz.i20.fire_android.di.module.WearableModule;
import biz.i20.fire_android.di.module.WearableModule_ProvideCheckHandheldAppMessengerFactory;
import biz.i20.fire_android.di.module.WearableModule_ProvideFireClickedMessengerFactory;
import biz.i20.fire_android.di.module.WearableModule_ProvideNodeConnectedMessengerFactory;
import biz.i20.fire_android.feature.firebutton.FireButtonScreenInteractor;
import biz.i20.fire_android.feature.firebutton.FireButtonScreenPresenter;
import biz.i20.fire_android.feature.firebutton.FireButtonScreenPresenter_MembersInjector;
import biz.i20.fire_android.feature.firebutton.FireWearableListenerService;
import biz.i20.fire_android.feature.firebutton.FireWearableListenerService_MembersInjector;
import biz.i20.fire_android.feature.firebutton.messenger.CheckHandheldAppMessenger;
import biz.i20.fire_android.feature.firebutton.messenger.FireClickedMessenger;
import biz.i20.fire_android.feature.firebutton.messenger.NodeConnectedMessenger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class DaggerWearMainComponent implements WearMainComponent {
  /**
   * Source for both the holder and the router; because it is memoized, both are taken from the
   * same Cicerone object.
   */
  private Provider<Cicerone<Router>> provideCiceroneProvider;

  private Provider<NavigatorHolder> provideHolderProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FireClickedMessenger> provideFireClickedMessengerProvider;

  private Provider<NodeConnectedMessenger> provideNodeConnectedMessengerProvider;

  private Provider<CheckHandheldAppMessenger> provideCheckHandheldAppMessengerProvider;

  /**
   * Used by both inject methods, so the listener service and the presenter receive the same
   * interactor instance.
   */
  private Provider<FireButtonScreenInteractor> provideFireButtonInteractorProvider;

  /**
   * Private so that instances only come from Builder.build(), which has already filled in defaults
   * or thrown for a missing AppModule.
   */
  private DaggerWearMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each create call captures the provider fields as they are at that
    // moment. Cicerone must be assigned before holder and router, Context before the messengers,
    // and the messengers before the interactor; reordering would hand a null provider to a
    // factory.
    this.provideCiceroneProvider =
        DoubleCheck.provider(
            NavigatorModule_ProvideCiceroneFactory.create(builder.navigatorModule));
    this.provideHolderProvider =
        DoubleCheck.provider(
            NavigatorModule_ProvideHolderFactory.create(
                builder.navigatorModule, provideCiceroneProvider));
    this.provideRouterProvider =
        DoubleCheck.provider(
            NavigatorModule_ProvideRouterFactory.create(
                builder.navigatorModule, provideCiceroneProvider));
    // The Context behind all three messengers comes from the AppModule that the caller must pass
    // to the Builder.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideFireClickedMessengerProvider =
        DoubleCheck.provider(
            WearableModule_ProvideFireClickedMessengerFactory.create(
                builder.wearableModule, provideContextProvider));
    this.provideNodeConnectedMessengerProvider =
        DoubleCheck.provider(
            WearableModule_ProvideNodeConnectedMessengerFactory.create(
                builder.wearableModule, provideContextProvider));
    this.provideCheckHandheldAppMessengerProvider =
        DoubleCheck.provider(
            WearableModule_ProvideCheckHandheldAppMessengerFactory.create(
                builder.wearableModule, provideContextProvider));
    this.provideFireButtonInteractorProvider =
        DoubleCheck.provider(
            FireButtonModule_ProvideFireButtonInteractorFactory.create(
                builder.fireButtonModule,
                provideFireClickedMessengerProvider,
                provideNodeConnectedMessengerProvider,
                provideCheckHandheldAppMessengerProvider));
  }

  @Override
  public NavigatorHolder getNavigatorHolder() {
    // Nothing is built until the first get(); the Cicerone is created at that point too, and later
    // calls return the same holder.
    return provideHolderProvider.get();
  }

  @Override
  public Router getRouter() {
    return provideRouterProvider.get();
  }

  @Override
  public void inject(FireWearableListenerService fireWearableListenerService) {
    injectFireWearableListenerService(fireWearableListenerService);
  }

  @Override
  public void inject(FireButtonScreenPresenter presenter) {
    injectFireButtonScreenPresenter(presenter);
  }

  /**
   * Fills the service's field through its members injector; the first call from either inject
   * method builds the interactor, its three messengers and the Context.
   */
  private FireWearableListenerService injectFireWearableListenerService(
      FireWearableListenerService instance) {
    FireWearableListenerService_MembersInjector.injectFireButtonScreenInteractor(
        instance, provideFireButtonInteractorProvider.get());
    return instance;
  }

  private FireButtonScreenPresenter injectFireButtonScreenPresenter(
      FireButtonScreenPresenter instance) {
    FireButtonScreenPresenter_MembersInjector.injectInteractor(
        instance, provideFireButtonInteractorProvider.get());
    return instance;
  }

  /**
   * Optional modules left unset get a fresh default instance in build(); only AppModule has no
   * default and must be supplied.
   */
  public static final class Builder {
    private NavigatorModule navigatorModule;

    private AppModule appModule;

    private WearableModule wearableModule;

    private FireButtonModule fireButtonModule;

    private Builder() {}

    /**
     * build() writes its defaults back into the Builder's fields, so a second build() on the same
     * Builder reuses those module objects.
     */
    public WearMainComponent build() {
      if (navigatorModule == null) {
        this.navigatorModule = new NavigatorModule();
      }
      if (appModule == null) {
        // Thrown when appModule(...) was never called; the message names the module by its
        // canonical class name.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (wearableModule == null) {
        this.wearableModule = new WearableModule();
      }
      if (fireButtonModule == null) {
        this.fireButtonModule = new FireButtonModule();
      }
      return new DaggerWearMainComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException, before build() is ever
      // reached.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder configModule(ConfigModule configModule) {
      Preconditions.checkNotNull(configModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder deviceModule(DeviceModule deviceModule) {
      Preconditions.checkNotNull(deviceModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder clipboardModule(ClipboardModule clipboardModule) {
      Preconditions.checkNotNull(clipboardModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder fireButtonModule(FireButtonModule fireButtonModule) {
      this.fireButtonModule = Preconditions.checkNotNull(fireButtonModule);
      return this;
    }

    public Builder wearableModule(WearableModule wearableModule) {
      this.wearableModule = Preconditions.checkNotNull(wearableModule);
      return this;
    }
  }
}
