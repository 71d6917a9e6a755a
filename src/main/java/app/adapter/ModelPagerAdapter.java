package app.adapter;

import b.b.i.a.l_2;
import b.b.i.a.q;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelPagerAdapter<Model> extends q {

    public List<Model> items;

    public ModelPagerAdapter(l_2 fm) {
        super(fm);
        items = new ArrayList<>();
    }

    @Override
    public int f(Object object) {
        // Returning -2 for every object makes each page count as moved, so a refresh after
        // setItems rebuilds all pages instead of keeping stale ones.
        return -2;
    }

    @Override
    public int e() {
        return items.size();
    }

    public List<Model> getItems() {
        return items;
    }

    public Model getItem(final int pos) {
        return items.get(pos);
    }

    /**
     * The list is kept, not copied; later changes to it by the caller are not seen until the next
     * notify.
     */
    public void setItems(List<Model> _items) {
        items = _items;
        l();
    }

}
