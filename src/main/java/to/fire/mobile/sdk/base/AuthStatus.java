/*
 * Names the two sign-in states a user can be in.
 */
package to.fire.mobile.sdk.base;

public enum AuthStatus {
	LOGGED_IN,
	LOGGED_OUT
}
