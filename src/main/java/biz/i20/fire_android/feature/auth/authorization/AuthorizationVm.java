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

import f.g.a.b.c.e.d_2;

import java.io.IOException;
import java.util.Collections;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableString;

public class AuthorizationVm extends BaseActivity<BaseAuthorizationBinding>
    implements AuthView {

  @InjectPresenter
  public AuthPresenter presenter;


  public d_2 googleClient;
  public CallbackManager callbackManager;


  public ObservableString statusText = new ObservableString();

  public static Intent createIntent(Context context) {
    return new Intent(context, AuthorizationVm.class);
  }


  private void onGoogleSignInFailed(f.g.a.b.c.a result) {
    showError(R.string.authorization_failed);
  }

  /**
   * Delivers the result of the token request in AccountManager's callback.
   */
  public final AccountManagerCallback<Bundle> createAccountCallback() {
    return future -> handleAuthTokenResult(future);
  }

  public final f.q.a.a.n.b_2 createAuthListener() {
    return new f.q.a.a.n.b_2() {
      @Override
      public void a(int errorCode) {
        presenter.handleAuthFailed();
      }

      @Override
      public void b(f.q.a.a.n.a res) {
        presenter.handleVkLogin(res);
      }
    };
  }

  /**
   * A failed getResult leaves res null, so the error is reported to the presenter and the Google
   * failure path also runs.
   */
  private void handleAuthTokenResult(AccountManagerFuture<Bundle> future) {
    Bundle res = null;
    try {
      res = future.getResult();
    } catch (OperationCanceledException | IOException | AuthenticatorException e) {
      presenter.handleError(e);
    }

    if (res != null) {
      String accessToken = res.getString(AccountManager.KEY_AUTHTOKEN);
      presenter.handleGoogleLogin(accessToken);
    } else {
      presenter.reportGoogleAuthFail();
    }
  }

  public final void handleGoogleSignInResult(Intent data) {
    f.g.a.b.b.a.c.b_2 result = f.g.a.b.b.a.a.h.b(data);
    if (result.b()) {
      GoogleSignInAccount account = result.a();
      if (account != null) {
        // The account type "com.google" is needed for AccountManager to issue a token for that
        // signed-in account.
        Account signedInAccount = new Account(account.T(), "com.google");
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
      o.a.a.b("result status: %s", result.d());
      presenter.reportGoogleAuthFail();
    }
  }

  @Override
  public void loginWithFacebook() {
    LoginManager.getInstance().logInWithReadPermissions(this,
        Collections.singletonList(getString(R.string.fb_public_profile_permission)));
  }

  @Override
  public void showGoogleAuthFail() {
    Snackbar.make(getBinding().formLayout, R.string.google_auth_fail, 0).m();
  }

  @Override
  public void showDialog(int titleRes, int messageRes) {
    DialogUtils.createDialog(this, titleRes, messageRes).q();
  }

  @Override
  public void initView(Bundle bundle) {
    BaseAuthorizationBinding binding = getBinding();
    binding.setScreen(this);

    // Every change to statusText is passed on to the presenter as the email.
    statusText.setChangeListener(presenter::setEmail);

    binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

    // Sets callbackManager, which onActivityResult reads without a null check, so initView must
    // run before any result arrives.
    registerFacebookCallback();
  }

  @Override
  public void showError(int messageRes) {
    DialogUtils.createErrorDialog(this, messageRes).q();
  }

  @Override
  public void loginWithGoogle() {
    // The client is built once, on the first Google login, and reused after that.
    if (googleClient == null) {
      buildGoogleClient();
    }
    startActivityForResult(f.g.a.b.b.a.a.h.a(googleClient),1);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The Facebook SDK gets the first look at every result; when it consumes one, nothing else
    // handles it.
    if (callbackManager.onActivityResult(requestCode, resultCode, data)) {
      return;
    }

    // Request code 1 is the Google sign-in flow started in loginWithGoogle()
    if (requestCode == 1) {
      handleGoogleSignInResult(data);
    } else if (data != null
        && !f.q.a.a.d_2.m(requestCode, resultCode, data, createAuthListener())) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public n.a.a.d_2 createNavigator() {
    return new ForceUpdateNavigator(this, 0) {
      @Override
      public Intent i(String screenKey, Object data) {
        switch (screenKey) {
          case "MAIN":
            // Clearing the task makes the main screen the new root, so going back cannot return to
            // authorization.
            return MainScreenVm.createIntent(AuthorizationVm.this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          default:
            return super.i(screenKey, data);
        }
      }
    };

  }

  @Override
  public void loginWithVk() {
    f.q.a.a.d_2.j(this);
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
            presenter.handleFacebookError();
            o.a.a.a("Facebook sign-in failed: %s", error.getMessage());
          }
        });
  }

  public void buildGoogleClient() {
    GoogleSignInOptions.a gsoBuilder = new GoogleSignInOptions.a(GoogleSignInOptions.s);
    gsoBuilder.d(getString(R.string.server_client_id));
    gsoBuilder.b();
    GoogleSignInOptions gso = gsoBuilder.a();
    // Connection failures reported by the client come back to onGoogleSignInFailed, which shows
    // the authorization failed error.
    d_2.a builder = new d_2.a(this);
    builder.g(this, this::onGoogleSignInFailed);
    builder.b(f.g.a.b.b.a.a.g, gso);

    googleClient = builder.e();
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_authorization;
  }
}
