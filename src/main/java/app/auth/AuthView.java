/*
 * Commands the auth presenter sends to its screen: start a Facebook, Google or VK sign-in, or show
 * a failure or an alert built from string resource IDs.
 */
package app.auth;

import com.arellomobile.mvp.MvpView;

public abstract interface AuthView
  extends MvpView
{
  public abstract void onFbSignIn();
  
  public abstract void showGoogleAuthFail();
  
  public abstract void showAlert(int paramInt1, int paramInt2);
  
  public abstract void showAlertMessage(int paramInt);
  
  public abstract void onGpSignIn();
  
  public abstract void onVkSignIn();
}
