/*
 * Fragment for the fiery feed. A presenter is put into the public presenter field from outside,
 * getPresenter hands it to the FeedFragment base, and createPresenter builds a new one from the
 * application component.
 */
package app.feed.fiery;

import biz.i20.fire_android.application.FireApplication;

import app.feature.feed.mvp.FeedFragment;
import app.feature.feed.mvp.FeedPresenter;

/**
 * Fragment showing the fiery feed.
 */
public class FieryFeedFragment extends FeedFragment implements FieryFeedMvpView {


    public FieryFeedPresenter presenter;

    public static FieryFeedFragment newInstance() {
        return new FieryFeedFragment();
    }

    @Override
    public FeedPresenter getPresenter() {
        return presenter;
    }

    public FieryFeedPresenter createPresenter() {
        return FireApplication.getAppComponent().fieryFeedPresenter();
    }
}
