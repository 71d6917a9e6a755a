/*
 * Base activity for wear screens that takes its Cicerone navigator holder from the application's
 * Dagger component, so application onCreate must have run first.
 */
package biz.i20.fire_android.component;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.FireWearApplication;

import ru.terrakok.cicerone.NavigatorHolder;

public class FireWearBaseActivity<Binding extends ViewDataBinding>
		extends BaseWearActivity<Binding> {

	@Override
	protected NavigatorHolder getNavigatorHolder() {
		return FireWearApplication.getMainComponent().getNavigatorHolder();
	}
}
