/*
 * Groups Label objects behind the AbstractLabelGroup contract: getTime averages the label times,
 * getIconUri picks a foreign or own icon depending on whether any label is not mine, and merge
 * appends another group's items to this group's list.
 */
package app.syrolia.label;

import android.content.Context;
import android.net.Uri;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import app.animation.AppUtils;
import to.fire.mobile.R;

public class LabelGroup extends AbstractLabelGroup<Label> {

    public List<Label> labels = new ArrayList<>();

    public LabelGroup(List<Label> labels) {
        this.labels = labels;
    }

    @Override
    public long getTime() {
        int count = labels.size();
        long time = 0;
        for (Label label : labels) {
            // Each time is divided by count before it is added, so integer division drops a
            // remainder per label: times 5 and 6 give 2 + 3 = 5; an empty list skips the loop and
            // returns 0.
            time += label.getTime() / count;
        }
        return time;
    }

    @Override
    public Uri getIconUri(Context context) {
        boolean hasForeignLabels = Stream.of(copyLabels())
                .anyMatch(label -> !label.getMine());
        return AppUtils.getResourceUri(hasForeignLabels ? R.drawable.ic_user_label_foreign : R.drawable.ic_user_label_mine,
                context);
    }

    @Override
    public List<Label> getItems() {
        // Returns a copy, so callers changing the returned list don't change the group.
        return copyLabels();
    }

    @Override
    public AbstractLabelGroup<Label> merge(AbstractLabelGroup<Label> group) {
        // Changes this group and returns it rather than a new one; the other group's items arrive
        // through its getItems.
        labels.addAll(group.getItems());
        return this;
    }

    public List<Label> copyLabels() {
        return new ArrayList<>(labels);
    }
}
