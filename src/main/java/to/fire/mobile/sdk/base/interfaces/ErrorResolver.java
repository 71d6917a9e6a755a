/*
 * Contract for turning a numeric error code and its cause into a ModelException. The constants are
 * codes that implementations and callers share.
 */
package to.fire.mobile.sdk.base.interfaces;

import to.fire.mobile.sdk.base.exception.ModelException;

public interface ErrorResolver {

    int CONNECTION_ERROR = -1;

    int NO_RESPONSE_ERROR = -2;

    int UNEXPECTED_ERROR = 3;

    ModelException createExceptionByErrorCode(int code, Throwable throwable);
}
