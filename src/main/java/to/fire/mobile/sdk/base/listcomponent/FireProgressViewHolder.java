/*
 * View holder for the progress item, adding nothing to BaseViewHolder except the concrete binding
 * type.
 */
package to.fire.mobile.sdk.base.listcomponent;

import android.app.Activity;

import to.fire.mobile.sdk.base.databinding.ViewFireProgressBinding;

public class FireProgressViewHolder extends BaseViewHolder<FireProgress, ViewFireProgressBinding> {

    public FireProgressViewHolder(ViewFireProgressBinding binding, Activity activity) {
        super(binding, activity);
    }
}
