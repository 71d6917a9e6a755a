package app.auth;

import f.c.a.f_2;

/**
 * Screen callbacks for sign-in; alert arguments are resource ids.
 */
public abstract interface AuthView
  extends f_2
{
  public abstract void onFbSignIn();
  
  public abstract void showGoogleAuthFail();
  
  public abstract void showAlert(int paramInt1, int paramInt2);
  
  public abstract void showAlertMessage(int paramInt);
  
  public abstract void onGpSignIn();
  
  public abstract void onVkSignIn();
}
