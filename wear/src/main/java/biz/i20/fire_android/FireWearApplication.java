/*
 * Application class that, in onCreate, stores itself in a static field, initialises the MVP
 * facade, builds the Dagger WearMainComponent with an AppModule wrapping this instance, and plants
 * a CrashlyticsTree into Timber. The static getters read that field, so getInstance returns null
 * and getMainComponent throws a NullPointerException until onCreate has run.
 */
package biz.i20.fire_android;

import android.support.multidex.MultiDexApplication;

import biz.i20.devicementbasestaff.di.AppModule;
import biz.i20.devicementbasestaff.util.CrashlyticsTree;
import biz.i20.fire_android.di.DaggerWearMainComponent;
import biz.i20.fire_android.di.WearMainComponent;

import com.arellomobile.mvp.MvpFacade;

import timber.log.Timber;

public class FireWearApplication extends MultiDexApplication {

	private static FireWearApplication instance;
	private WearMainComponent mainComponent;

	public static WearMainComponent getMainComponent() {
		return instance.mainComponent;
	}

	public static FireWearApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		MvpFacade.init();
		mainComponent = provideMainComponent();
		initTimber();
	}

	private WearMainComponent provideMainComponent() {
		return DaggerWearMainComponent
				.builder()
				.appModule(new AppModule(this))
				.build();
	}

	private void initTimber() {
		Timber.plant(new CrashlyticsTree());
	}
}
