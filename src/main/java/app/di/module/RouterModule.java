/*
 * Creates a new AutocompletePresenter around the given VideoApi and returns it as an
 * AutocompleteContract.
 */
package app.di.module;

import app.data.remote.comment.VideoApi;
import app.search.autocomplete.AutocompleteContract;
import app.search.autocomplete.AutocompletePresenter;

public class RouterModule {

    public AutocompleteContract provideRouter(VideoApi client) {
        return new AutocompletePresenter(client);
    }
}
