package item;

/**
 * Item whose position in the list follows the given order value.
 */
public class OrderedItem<Item extends f.j.a.h_2> extends f.j.a.l.c_2<Item> {


    public int order;

    public OrderedItem(int order) {
        this.order = order;
    }

    @Override
    public int getOrder() {
        return order;
    }
}
