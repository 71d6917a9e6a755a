package app.data.remote.comment;

import app.model.emoji.AuthToken;
import app.model.response.StatusResponse;
import h.b.n_2;

/**
 * Remote calls that return reactive n_2 streams.
 */
public interface RemoteApi {

    n_2<AuthToken> fetchProfile(String id);

    /**
     * Takes the same category, step and city arguments as searchActs, plus req and lang.
     */
    n_2<AuthToken> fetchActDetails(String category,
                                   String req,
                                   String step,
                                   String city,
                                   String lang);

    n_2<StatusResponse> searchActs(String category,
                                   String name,
                                   String step,
                                   String city);

}
