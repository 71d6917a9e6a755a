/*
 * Three remote calls, each returning an RxJava Observable. A profile lookup by id and an
 * act-details lookup both emit AuthToken. An act search emits StatusResponse.
 */
package app.data.remote.comment;

import app.model.emoji.AuthToken;
import app.model.response.StatusResponse;
import io.reactivex.Observable;

/**
 * Remote calls that return reactive Observable streams.
 */
public interface RemoteApi {

    Observable<AuthToken> fetchProfile(String id);

    /**
     * All five parameters are plain Strings, so the compiler cannot catch two of them swapped.
     * Callers must pass category, req, step, city and lang in exactly this order.
     */
    Observable<AuthToken> fetchActDetails(String category,
                                   String req,
                                   String step,
                                   String city,
                                   String lang);

    Observable<StatusResponse> searchActs(String category,
                                   String name,
                                   String step,
                                   String city);

}
