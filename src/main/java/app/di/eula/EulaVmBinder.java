/*
 * Sets the interactor on an EulaVm by writing its field directly.
 */
package app.di.eula;

import biz.i20.fire_android.feature.eula.EulaVm;

public final class EulaVmBinder {

    public static void setPresenter(EulaVm eulaVm, EulaInteractor presenter) {
        eulaVm.interactor = presenter;
    }

}
