/*
 * Runtime exception carrying an integer code plus either a message string or a message resource id
 * together with a cause.
 */
package to.fire.mobile.sdk.base.exception;

public class ModelException extends RuntimeException {
	private int code;
	private int messageRes;
	private String message;
	private Throwable throwable;

	public ModelException(final int code, final String message) {
		this.code = code;
		this.message = message;
	}

	/**
	 * Passes the throwable to RuntimeException as its cause but leaves the throwable field and
	 * message null. getThrowable therefore returns null until setThrowable is called.
	 */
	public ModelException(final int code, final int messageRes,
			final Throwable throwable) {
		super(throwable);
		this.code = code;
		this.messageRes = messageRes;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public boolean hasThrowable() {
		return getThrowable() != null;
	}

	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}

	/**
	 * Returns only the message field set by the first constructor, never one held by
	 * RuntimeException.
	 */
	@Override
	public String getMessage() {
		return message;
	}
}
