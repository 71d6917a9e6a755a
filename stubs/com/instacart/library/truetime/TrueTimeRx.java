// Stand-in for TrueTime 3.4 (com.instacart.library.truetime), which no registry serves:
// "initializes" from the device clock; no NTP request is made, so timeout and retries are unused.
package com.instacart.library.truetime;

import java.util.Date;

import io.reactivex.Flowable;

public class TrueTimeRx extends TrueTime {

    private TrueTimeRx() {
    }

    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    public TrueTimeRx withConnectionTimeout(int timeoutInMillis) {
        return this;
    }

    public TrueTimeRx withRetryCount(int retryCount) {
        return this;
    }

    /** Emits the device time once, on subscription. */
    public Flowable<Date> initializeRx(String ntpPool) {
        return Flowable.fromCallable(() -> {
            setInitialized();
            return now();
        });
    }
}
