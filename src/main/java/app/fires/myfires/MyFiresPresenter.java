/*
 * Feed fragment for My Fires. MyFiresPresenterBinder fills its section field. loadSection obtains
 * a MyFiresSection from the app component, and getPresenter returns section, which is null until
 * binding has run.
 */
package app.fires.myfires;

import biz.i20.fire_android.application.FireApplication;

import app.feature.feed.mvp.FeedFragment;

public class MyFiresPresenter extends FeedFragment implements MyFiresView {
    public MyFiresSection section;

    public static MyFiresPresenter create() {
        return new MyFiresPresenter();
    }

    @Override
    public MyFiresSection getPresenter() {
        return section;
    }

    public MyFiresSection loadSection() {
        return FireApplication.getAppComponent().myFiresSection();
    }
}
