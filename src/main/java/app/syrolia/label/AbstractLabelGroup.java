/*
 * Defines a group of items of type Simplest with a time, an icon and a merge operation;
 * getItemCount sizes whatever list getItems returns, so its cost follows the subclass.
 */
package app.syrolia.label;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public abstract class AbstractLabelGroup<Simplest> {

    public abstract long getTime();

    public abstract Uri getIconUri(Context context);

    public abstract AbstractLabelGroup<Simplest> merge(AbstractLabelGroup<Simplest> group);

    public abstract List<Simplest> getItems();

    public int getItemCount() {
        return getItems().size();
    }
}
