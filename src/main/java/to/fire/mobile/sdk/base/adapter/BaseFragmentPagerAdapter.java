package to.fire.mobile.sdk.base.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter backed by a replaceable list of models; the page count always equals the list
 * size.
 */
public abstract class BaseFragmentPagerAdapter<Model> extends FragmentPagerAdapter {

    private List<Model> data = new ArrayList<>();

    private int generation;

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE, together with item ids that change on every setData, makes the
        // pager recreate every page after notifyDataSetChanged, so replaced data is shown instead
        // of stale fragments.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        return ((long) generation << 32) | position;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Keeps the caller's list reference as is and refreshes the pager; a null list makes getCount
     * throw.
     */
    public void setData(List<Model> data) {
        this.data = data;
        generation++;
        notifyDataSetChanged();
    }

    public Model getModelItem(int position) {
        return data.get(position);
    }

}
