/*
 * Abstract base that holds the authorization layout's bound views and its view model; a concrete
 * subclass passes in the views from its binding array and implements setViewModel to mark itself
 * dirty and rebind.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.auth.authorization.AuthorizationVm;

public abstract class BaseAuthorizationBinding extends ViewDataBinding {

    public final TextView hintText;

    public final TextView subtitleText;

    public final EditText inputField;

    public final ImageView logoImage;

    public final ImageView closeImage;

    public final ConstraintLayout formLayout;

    public final ImageView progressIcon;

    /**
     * Set by the subclass's setViewModel and read at bind time and at click time; it may be null.
     */
    public AuthorizationVm viewModel;

    public BaseAuthorizationBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount,
                                    TextView hintText,
                                    TextView consentText, 
                                    EditText inputField,
                                    ImageView logoImage, 
                                    ConstraintLayout root,
                                    LinearLayout formContainer, 
                                    ImageView closeImage,
                                    ImageView logo,
                                    TextView or,
                                    ConstraintLayout form,
                                    TextView subtitleText,
                                    TextView title, 
                                    ImageView progressIcon) {
        
        // _localFieldCount tells ViewDataBinding how many observable slots to allocate for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.hintText = hintText;
        this.subtitleText = consentText;
        this.inputField = inputField;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.formLayout = form;
        this.progressIcon = progressIcon;
    }

    /**
     * Implementations store the model in viewModel and request a rebind; setVariable routes the
     * layout's model variable here.
     */
    public abstract void setViewModel(AuthorizationVm vm);
}
