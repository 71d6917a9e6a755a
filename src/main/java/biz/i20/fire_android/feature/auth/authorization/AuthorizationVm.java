/*
 * Sign-in screen that offers Google, Facebook and VK login and passes each outcome to the injected
 * AuthPresenter, which runs the flow and calls back through the AuthView methods. For Google, the
 * sign-in intent leads to an AccountManager token request, and the token goes to
 * handleGoogleLogin. Facebook results arrive through the CallbackManager registered in initView,
 * and VK results arrive through onActivityResult. onActivityResult offers each result to Facebook
 * first, then checks the Google request code, then tries VK. The navigator opens the main screen
 * in a new task for the MAIN key.
 */
package biz.i20.fire_android.feature.auth.authorization;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.method.LinkMovementMethod;

import app.ui.base.ForceUpdateNavigator;
import app.ui.binding2.BaseAuthorizationBinding;
import app.auth.AuthPresenter;
import app.auth.AuthView;

import biz.i20.fire_android.base.BaseActivity;
import biz.i20.fire_android.feature.main.MainScreenVm;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.animation.DialogUtils;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.Collections;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableString;

public class AuthorizationVm extends BaseActivity<BaseAuthorizationBinding>
    implements AuthView {

  @InjectPresenter
  public AuthPresenter presenter;


  /**
   * Built on the first Google sign-in and reused after that.
   */
  public GoogleApiClient googleClient;
  /**
   * Set in initView by registerFacebookCallback; onActivityResult uses it without a null check, so
   * initView must run first.
   */
  public CallbackManager callbackManager;


  /**
   * Every change is passed to presenter.setEmail through the listener set in initView.
   */
  public ObservableString statusText = new ObservableString();

  /** Read by the layout's progress icon. */
  public androidx.databinding.ObservableBoolean loading = new androidx.databinding.ObservableBoolean();

  public static Intent createIntent(Context context) {
    return new Intent(context, AuthorizationVm.class);
  }


  private void onGoogleSignInFailed(com.google.android.gms.common.ConnectionResult result) {
    // Every Play Services connection failure shows the same alert, and the result is not
    // inspected.
    showAlertMessage(R.string.authorization_failed);
  }

  public final AccountManagerCallback<Bundle> createAccountCallback() {
    // Because getAuthToken below passes no handler, AccountManager calls this callback on the main
    // thread.
    return future -> handleAuthTokenResult(future);
  }

  public final com.vk.api.sdk.auth.VKAuthCallback createAuthListener() {
    return new com.vk.api.sdk.auth.VKAuthCallback() {
      @Override
      public void onLoginFailed(int errorCode) {
        presenter.handleAuthFailed();
      }

      @Override
      public void onLogin(com.vk.api.sdk.auth.VKAccessToken res) {
        presenter.handleVkLogin(res);
      }
    };
  }

  private void handleAuthTokenResult(AccountManagerFuture<Bundle> future) {
    Bundle res = null;
    try {
      res = future.getResult();
    } catch (OperationCanceledException | IOException | AuthenticatorException e) {
      // On failure the error is reported and res stays null, so the branch below also reports a
      // Google auth failure; both presenter calls run.
      presenter.handleError(e);
    }

    if (res != null) {
      String accessToken = res.getString(AccountManager.KEY_AUTHTOKEN);
      // getString returns null if the bundle has no token key, and that null is passed on.
      presenter.handleGoogleLogin(accessToken);
    } else {
      presenter.reportGoogleAuthFail();
    }
  }

  public final void handleGoogleSignInResult(Intent data) {
    com.google.android.gms.auth.api.signin.GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
    if (result.isSuccess()) {
      GoogleSignInAccount account = result.getSignInAccount();
      if (account != null) {
        // Wraps the signed-in email as a Google-type Android account so AccountManager can request
        // an OAuth token for it; passing this activity lets AccountManager show a consent screen
        // if one is needed.
        Account signedInAccount = new Account(account.getEmail(), "com.google");
        AccountManager.get(this).getAuthToken(
            signedInAccount,
            "oauth2:https://www.googleapis.com/auth/userinfo.email",
            new Bundle(),
            this,
            createAccountCallback(),
            null);
      } else {
        presenter.reportGoogleAuthFail();
      }
    } else {
      // An unsuccessful result is logged with its status and reported the same way as a missing
      // account.
      timber.log.Timber.e("result status: %s", result.getStatus());
      presenter.reportGoogleAuthFail();
    }
  }

  @Override
  public void onFbSignIn() {
    // Requests only the public-profile read permission named in resources; the outcome arrives
    // through onActivityResult at the callback registered in registerFacebookCallback.
    LoginManager.getInstance().logInWithReadPermissions(this,
        Collections.singletonList(getString(R.string.fb_public_profile_permission)));
  }

  @Override
  public void showGoogleAuthFail() {
    Snackbar.make(getBinding().formLayout, R.string.google_auth_fail, 0).show();
  }

  @Override
  public void showAlert(int titleRes, int messageRes) {
    DialogUtils.createAlertDialogWithMessage(this, titleRes, messageRes).show();
  }

  @Override
  public void initView(Bundle bundle) {
    BaseAuthorizationBinding binding = getBinding();
    binding.setViewModel(this);

    // Moxy fills presenter during the super.onCreate call in BaseActivity, which runs before
    // initView, so the method reference sees a non-null presenter.
    statusText.setChangeListener(presenter::setEmail);

    // Makes link spans in the subtitle clickable.
    binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

    // Registering here makes sure callbackManager exists before any activity result arrives.
    registerFacebookCallback();
  }

  @Override
  public void showAlertMessage(int messageRes) {
    DialogUtils.createAlertDialog(this, messageRes).show();
  }

  @Override
  public void onGpSignIn() {
    if (googleClient == null) {
      buildGoogleClient();
    }
    startActivityForResult(com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(googleClient),1);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // When the Facebook SDK reports that it handled the result, the other checks are skipped.
    if (callbackManager.onActivityResult(requestCode, resultCode, data)) {
      return;
    }

    // Request code 1 is the Google sign-in flow started in loginWithGoogle()
    if (requestCode == 1) {
      handleGoogleSignInResult(data);
    } else if (data != null
        && !com.vk.api.sdk.VK.onActivityResult(requestCode, resultCode, data, createAuthListener())) {
      // Reached only when data is non-null and VK did not handle the result; a result with null
      // data and any other request code is dropped.
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public ru.terrakok.cicerone.Navigator createNavigator() {
    return new ForceUpdateNavigator(this, 0) {
      @Override
      public Intent createActivityIntent(String screenKey, Object data) {
        switch (screenKey) {
          case "MAIN":
            // CLEAR_TASK together with NEW_TASK removes this screen and everything below it, so
            // pressing back on the main screen leaves the app.
            return MainScreenVm.createIntent(AuthorizationVm.this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          default:
            // Other keys fall back to ForceUpdateNavigator's own mapping.
            return super.createActivityIntent(screenKey, data);
        }
      }
    };

  }

  @Override
  public void onVkSignIn() {
    // The VK result returns through onActivityResult to the listener from createAuthListener.
    com.vk.api.sdk.VK.login(this);
  }

  public void registerFacebookCallback() {
    callbackManager = CallbackManager.Factory.create();
    LoginManager.getInstance().registerCallback(callbackManager,
        new FacebookCallback<LoginResult>() {
          @Override
          public void onSuccess(LoginResult loginResult) {
            presenter.handleFacebookLogin(loginResult);
          }

          @Override
          public void onCancel() {
          }

          @Override
          public void onError(FacebookException error) {
            // A cancel is ignored, while an error is reported to the presenter and logged at debug
            // level.
            presenter.handleAuthFailed();
            timber.log.Timber.d("Facebook sign-in failed: %s", error.getMessage());
          }
        });
  }

  public void buildGoogleClient() {
    GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
    // Asks for an ID token for the server client id, and for the email that
    // handleGoogleSignInResult reads from the account.
    gsoBuilder.requestIdToken(getString(R.string.server_client_id));
    gsoBuilder.requestEmail();
    GoogleSignInOptions gso = gsoBuilder.build();
    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
    builder.addOnConnectionFailedListener(this::onGoogleSignInFailed); // Play Services 17 auto-manages androidx activities only
    builder.addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, gso);

    googleClient = builder.build();
  }

  @Override
  public int getLayoutId() {
    // Returning a layout makes BaseActivity inflate it as a BaseAuthorizationBinding.
    return R.layout.view_authorization;
  }
}
