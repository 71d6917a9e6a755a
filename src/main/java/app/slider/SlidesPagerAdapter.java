package app.slider;

import android.support.v4.app.Fragment;

import app.adapter.ModelPagerAdapter;
import app.content.model.ContentItem;
import app.slider.slide.SlideFragment;

import android.support.v4.app.FragmentManager;

/**
 * Viewpager adapter for pager of slides
 */
public class SlidesPagerAdapter extends ModelPagerAdapter<ContentItem> {
  /**
   * The fragment manager is passed straight to the base adapter.
   */
  public SlidesPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  /**
   * Builds a new slide fragment for the item at pos, passing that item as an argument.
   */
  @Override public Fragment getItem(int pos) {
    return SlideFragment.newInstance(getModelItem(pos));
  }

  /**
   * The tab strip names each slide by its number.
   */
  @Override public CharSequence getPageTitle(int pos) {
    return String.valueOf(pos + 1);
  }
}
