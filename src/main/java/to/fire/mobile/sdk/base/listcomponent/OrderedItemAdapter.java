/*
 * FastAdapter ItemAdapter whose position among an adapter's sub-adapters is fixed by the order
 * given to its constructor.
 */
package to.fire.mobile.sdk.base.listcomponent;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

public class OrderedItemAdapter<Item extends IItem> extends ItemAdapter<Item> {

    private int order;

    public OrderedItemAdapter(int order) {
        this.order = order;
    }

    @Override
    public int getOrder() {
        return order;
    }
}
