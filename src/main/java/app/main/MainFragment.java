/*
 * Feed screen for the main tab. MainPresenterBinder fills the public presenter field from
 * providePresenter, and getPresenter returns null until that has happened.
 */
package app.main;

import biz.i20.fire_android.application.FireApplication;

import app.feature.feed.mvp.FeedFragment;
import app.feature.feed.mvp.FeedPresenter;

public class MainFragment extends FeedFragment implements MainView {

    public MainPresenter presenter;


    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public FeedPresenter getPresenter() {
        return presenter;
    }

    public MainPresenter providePresenter() {
        return FireApplication.getAppComponent().mainPresenter();
    }
}
