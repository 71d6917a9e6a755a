/*
 * Backs a fragment pager with a replaceable list of model objects: the page count is the list
 * size, and subclasses build each page's fragment from its model.
 */
package app.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelPagerAdapter<Model> extends FragmentPagerAdapter {

    public List<Model> items;

    public ModelPagerAdapter(FragmentManager fm) {
        super(fm);
        items = new ArrayList<>();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning -2, the pager's POSITION_NONE, marks every existing page as removed, so the
        // notifyDataSetChanged in setItems makes the pager query all of its pages again.
        return -2;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public List<Model> getItems() {
        return items;
    }

    public Model getModelItem(final int pos) {
        return items.get(pos);
    }

    public void setItems(List<Model> _items) {
        // The given list is stored as-is, so later changes to it show up here.
        items = _items;
        notifyDataSetChanged();
    }

}
