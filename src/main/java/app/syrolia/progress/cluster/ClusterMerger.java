/*
 * Groups labels whose times are closer than a set distance. The labels are copied and sorted by
 * position, then merge passes repeat until a pass no longer shrinks the list. Each pass consumes
 * its input list and joins only neighbouring pairs.
 */
package app.syrolia.progress.cluster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.syrolia.label.AbstractLabelGroup;
import app.syrolia.label.Label;

public class ClusterMerger {

    public long distance;

    public ClusterMerger(long distance) {
        this.distance = distance;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<? extends AbstractLabelGroup<Label>> cluster(List<Label> labels){
        // raw list: sorted as labels, then merged as label groups
        List labelGroups = new ArrayList<>(labels);
        Collections.sort(labelGroups, Label::compareByPosition);
        int size;

        do{
            size = labelGroups.size();
            labelGroups = mergePass(labelGroups, distance);
        } while(size != labelGroups.size());

        return labelGroups;
    }

    @SuppressWarnings("unchecked")
    public final List<AbstractLabelGroup<Label>> mergePass(List<? extends AbstractLabelGroup<Label>> labels, long requiredDistance){
        List<AbstractLabelGroup<Label>> out = new ArrayList<>();

        while(!labels.isEmpty()) {

            if (labels.size() >= 2) {
                AbstractLabelGroup<Label> e1 = labels.get(0);
                AbstractLabelGroup<Label> e2 = labels.get(1);
                long distance = Math.abs(e1.getTime() - e2.getTime());
                labels.remove(e1);

                // The test is strict, so two groups exactly requiredDistance apart stay separate.
                if (distance < requiredDistance) {
                    labels.remove(e2);
                    out.add(e1.merge(e2));
                } else {
                    out.add(e1);
                }
            } else {
                out.add(labels.remove(0));
            }
        }

        return out;
    }
}
