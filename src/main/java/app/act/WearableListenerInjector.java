/*
 * Assigns three dependencies to a FireWearableListenerService by plain field writes, one static
 * method each: injectStore sets appRunningMessenger, injectProfile sets connectedNodeSource and
 * injectConfig sets fireSource. None of them checks for null, and the order of calls does not
 * matter because each touches its own field.
 */
package app.act;

import app.fire.FireEventSource;
import app.fire.FireTrigger;
import app.wear2.WearMessageNavigator;

import biz.i20.fire_android.feature.actscreen.FireWearableListenerService;

/**
 * Sets the injected fields of {@link FireWearableListenerService}.
 */
public final class WearableListenerInjector {
  public static void injectStore(FireWearableListenerService instance,
                                        WearMessageNavigator appRunningMessenger) {
    instance.appRunningMessenger = appRunningMessenger;
  }

  public static void injectProfile(FireWearableListenerService instance,
                                   FireTrigger connectedNodeSource) {
    instance.connectedNodeSource = connectedNodeSource;
  }

  public static void injectConfig(FireWearableListenerService instance,
                                  FireEventSource fireSource) {
    instance.fireSource = fireSource;
  }
}
