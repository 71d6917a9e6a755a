package to.fire.mobile.sdk.base.exception;

import app.model.BaseResponse;

/**
 * Keeps its own cause, and the superclass cause stays unset.
 */
public class NetworkException extends RuntimeException {

	private final Throwable mCause;

	private final BaseResponse mResponse;

	public NetworkException(final Throwable cause, final BaseResponse response) {
		mCause = cause;
		mResponse = response;
	}

	public BaseResponse getResponse() {
		return mResponse;
	}

	@Override
	public Throwable getCause() {
		return mCause;
	}

}
