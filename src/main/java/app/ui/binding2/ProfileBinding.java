/*
 * Abstract data-binding base for a profile screen. The constructor receives eleven views mapped
 * from the layout and forwards the binding state to ViewDataBinding. It keeps seven of those views
 * as public final fields: the four text buttons, the avatar, the name view and the root layout.
 * The concrete binding reads the vm field when it applies bindings and when it handles clicks.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.profile.ProfileVm;

public abstract class ProfileBinding extends ViewDataBinding {

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView infoButton
        , android.support.design.widget.AppBarLayout appBar
        , android.widget.ImageView avatarView
        , View divider
        , View gradientSubstrate
        , android.widget.TextView nameView
        , android.widget.TextView logoutButton
        , android.widget.TextView settingsButton
        , android.widget.TextView confidenceButton
        , android.support.constraint.ConstraintLayout rootLayout
        , android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.logoutButton = logoutButton;
        this.settingsButton = settingsButton;
        this.confidenceButton = confidenceButton;
        this.rootLayout = rootLayout;
    }
    public final android.widget.TextView infoButton;
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView logoutButton;
    public final android.widget.TextView settingsButton;
    public final android.widget.TextView confidenceButton;
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Set by ProfileBindingImpl.setVm and may be null. With a null vm, clicks do nothing and the
     * bound text and visibility fall back to their defaults.
     */
    public ProfileVm vm;

}
