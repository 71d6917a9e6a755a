/*
 * Runtime exception for a failed network call that holds its cause and one response in one of two
 * shapes. Each constructor sets exactly one response field and leaves the other null, so callers
 * check which getter returns non-null.
 */
package to.fire.mobile.sdk.base.exception;

import app.model.BaseResponse;
import to.fire.mobile.sdk.base.network.ServerResponse;

public class NetworkException extends RuntimeException {

	private final Throwable mCause;

	private final BaseResponse mResponse;

	/** The SDK's response shape, set instead of mResponse by the SDK's network chain. */
	private final ServerResponse mServerResponse;

	public NetworkException(final Throwable cause, final BaseResponse response) {
		mCause = cause;
		mResponse = response;
		mServerResponse = null;
	}

	public NetworkException(final Throwable cause, final ServerResponse response) {
		mCause = cause;
		mResponse = null;
		mServerResponse = response;
	}

	public ServerResponse getServerResponse() {
		return mServerResponse;
	}

	public BaseResponse getResponse() {
		return mResponse;
	}

	/**
	 * Returns the stored field. Neither constructor passes the cause to RuntimeException.
	 */
	@Override
	public Throwable getCause() {
		return mCause;
	}

}
