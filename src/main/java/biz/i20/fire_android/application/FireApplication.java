/*
 * Holds the process-wide application object and its dependency graph, and starts the third-party
 * SDKs once per process. onCreate stores the instance in the static field, then builds the
 * component through createAppComponent and wraps it in the static injector, so the static getters
 * below work only after onCreate has run. A lifecycle callback keeps a list of each activity that
 * has been created and not yet destroyed, and hasActivities and the two finish methods read that
 * list. Startup also installs a Crashlytics-backed Timber tree and empties the audio comment cache
 * directory.
 */
package biz.i20.fire_android.application;

import android.app.Activity;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import app.di2.AppComponent;
import app.di2.AppComponent2;
import app.di.module.AppModule2;

import android.support.v7.app.AppCompatDelegate;

import biz.i20.fire_android.base.di.Injector;

import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;

import app.common.constants.AppContextHolder;
import common.mobile.sdk.base.ui.util.AppInitializer;
import app.animation.CrashlyticsLogTree;
import common.mobile.sdk.base.ui.util.LateAppInitializer;

import com.annimon.stream.Stream;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.R;

public class FireApplication extends MultiDexApplication {
  /**
   * Set in onCreate and null before it, so getAppComponent and hasActivities throw
   * NullPointerException if they are called earlier.
   */
  public static FireApplication instance;
  /**
   * Built lazily by getInjector, but onCreate replaces it with a new Injector over the same
   * component.
   */
  public static Injector injector;

  static {
    // Runs once when the class loads, before any instance or activity exists, so that AppCompat
    // accepts vector drawables referenced from resources.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  /**
   * Kept in creation order and changed only by the lifecycle callback registered in onCreate,
   * which the framework calls on the main thread.
   */
  public final List<Activity> activities = new ArrayList<>();
  public AppComponent2 appComponent;

  public static Injector getInjector() {
    if (injector == null) {
      injector = new Injector(getAppComponent());
    }

    return injector;
  }

  public static FireApplication getInstance() {
    return instance;
  }

  public static AppComponent2 getAppComponent() {
    return instance.appComponent;
  }

  public static boolean hasActivities() {
    return instance.activities.size() > 0;
  }

  public void finishAllActivities() {
    // finish only requests the close, and onActivityDestroyed removes each entry later, so the
    // list is not changed while this stream walks it.
    Stream.of(activities).forEach(Activity::finish);
  }

  public void finishOtherActivities(Activity exceptActivity) {
    // Compares by reference, so passing null finishes every tracked activity.
    Stream.of(activities).filter(activity -> activity != exceptActivity).forEach(Activity::finish);
  }

  public final void initLogger() {
    // Each plant adds another tree, so a second call would send every log message to Crashlytics
    // twice.
    timber.log.Timber.plant(new CrashlyticsLogTree());
  }

  // Deletes leftover audio comment recordings from the external cache directory
  public final void clearAudioCache() {
    File dirToClear = new File(getExternalCacheDir() + "/audiocomments");
    // mkdirs makes sure the directory exists, so list() below runs on a real directory;
    // File.delete removes only files and empty subdirectories.
    dirToClear.mkdirs();
    if (dirToClear.isDirectory()) {
      Stream.of(dirToClear.list())
          .map(fileName -> new File(dirToClear, fileName))
          .forEach(File::delete);
    }
  }

  public final AppComponent2 createAppComponent() {
    AppComponent.AppComponentBuilder builder = AppComponent.builder();
    // AppModule2 receives this application as its context before the graph is built.
    builder.appModule(new AppModule2(this));

    return builder.build();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Assigned first so that any SDK code below that calls getInstance gets this object.
    instance = this;
    AppContextHolder.INSTANCE.attach(this);
    Stetho.initializeWithDefaults(this);
    com.arellomobile.mvp.MvpFacade.init();
    io.fabric.sdk.android.Fabric.with(this, new Crashlytics());
    // The component must exist before the Injector wraps it and before AppInitializer and the
    // later steps run.
    appComponent = createAppComponent();
    injector = new Injector(appComponent);

    initLogger();
    clearAudioCache();

    // Logs the first entry of the signing certificate fingerprint array that the VK SDK returns
    // for this package.
    timber.log.Timber.i("VKFinT: " + com.vk.api.sdk.utils.VKUtils.getCertificateFingerprint(this, getPackageName())[0]);

    com.jakewharton.threetenabp.AndroidThreeTen.init(this);
    AppInitializer.init(this);
    com.google.firebase.FirebaseApp.initializeApp(this);
    // setDefaults depends on FirebaseApp, which is initialized on the line above.
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaults(R.xml.remote_config_defaults);
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityStarted(Activity activity) {

      }

      @Override
      public void onActivityStopped(Activity activity) {

      }

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // An activity recreated by the system is a new object, so the old one is removed on
        // destroy and the new one is added here.
        activities.add(activity);
      }

      @Override
      public void onActivityResumed(Activity activity) {

      }

      @Override
      public void onActivityPaused(Activity activity) {

      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
      }
    });
    // Called last, after the component, Firebase and activity tracking are all set up.
    LateAppInitializer.init(this);
  }
}
