/*
 * Feed presenter for main views; it adds no behaviour to FeedPresenter.
 */
package app.main;

import app.feature.feed.mvp.FeedPresenter;
import app.feature.feed.mvp.MainScreenViewModel;

public class MainPresenter extends FeedPresenter<MainView> {

    public MainPresenter(MainScreenViewModel mainScreenViewModel) {
        super(mainScreenViewModel);
    }

}
