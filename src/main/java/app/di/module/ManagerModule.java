/*
 * Constructs a PrefsClipboard and a LinkInteractor from dependencies passed in by the caller;
 * neither method keeps state, so each call returns a new object.
 */
package app.di.module;

import android.content.ClipboardManager;
import app.api.YoutubeApi;
import app.domain.link.LinkInteractor;
import app.domain.link.LinkInteractorImpl;
import app.domain.link.ReceivedVideoLinksRepository;
import app.prefs2.PreferenceStore;
import app.settings.PrefsClipboard;

public class ManagerModule {
    public PrefsClipboard provideClipboardStore(PreferenceStore store, ClipboardManager clipboardManager) {
        return new PrefsClipboard(store, clipboardManager);
    }

    /**
     * Returns the LinkInteractorImpl typed as LinkInteractor, so callers see only the interface.
     */
    public LinkInteractor provideRouteHandler(ReceivedVideoLinksRepository receivedVideoLinksRepository, YoutubeApi youtubeApi) {
        return new LinkInteractorImpl(receivedVideoLinksRepository, youtubeApi);
    }
}
