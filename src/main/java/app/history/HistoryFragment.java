/*
 * Feed screen whose presenter comes from the app component through providePresenter.
 * HistoryPresenterBinder then writes it into the public presenter field that getPresenter returns.
 */
package app.history;

import biz.i20.fire_android.application.FireApplication;

import app.feature.feed.mvp.FeedFragment;
import app.feature.feed.mvp.FeedPresenter;

public class HistoryFragment extends FeedFragment implements HistoryView {

    public HistoryPresenter presenter;


    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public FeedPresenter getPresenter() {
        return presenter;
    }

    public HistoryPresenter providePresenter() {
        return FireApplication.getAppComponent().historyPresenter();
    }
}
