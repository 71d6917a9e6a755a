/*
 * View contract for the profile screen, which receives user data to display.
 */
package app.auth.session;

import com.arellomobile.mvp.MvpView;

import app.model.data.UserData;

public interface ProfileView extends MvpView {
    void setUserData(UserData userData);
}
