/*
 * Shows labels in a RecyclerView using one item layout, by default view_label_list_item. Each bind
 * hands the label to a LabelViewHolder and sets a click handler that passes the label to the
 * selection listener, if one is set.
 */
package p.a.a.a.f.d0.a.j.labelpicker;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.syrolia.LayoutIds;
import to.fire.mobile.R;
import app.syrolia.label.Label;

import java.util.ArrayList;
import java.util.List;

public class LabelListAdapter extends RecyclerView.Adapter<LabelViewHolder> {

    /**
     * setLabels stores the given list object itself rather than a copy.
     */
    public List<Label> labels = new ArrayList<>();
    public int itemLayoutRes;
    /**
     * Null until setSelectionListener is called; onItemClicked checks for that.
     */
    public LabelPickerDialog.OnLabelSelectedListener selectionListener;

    public LabelListAdapter() {
        this(R.layout.view_label_list_item);
    }

    public LabelListAdapter(@LayoutRes int layoutRes) {
        itemLayoutRes = layoutRes;
    }

    public final Label getLabel(int position) {
        return labels.get(position);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        Label label = getLabel(position);
        holder.bindLabel(label);
        // Captures the label at bind time, so a click reports the label shown when the row was
        // last bound.
        holder.itemView.setOnClickListener(view -> onItemClicked(label, view));
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates without attaching, leaving the RecyclerView to add the view.
        return new LabelViewHolder(inflater.inflate(itemLayoutRes, parent, false));
    }

    private void onItemClicked(Label label, View view) {
        if (selectionListener != null) {
            selectionListener.onLabelSelected(label);
        }
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
        // Redraws every row, since no finer change is known.
        notifyDataSetChanged();
    }

    public void setSelectionListener(@Nullable LabelPickerDialog.OnLabelSelectedListener listener) {
        // A null listener becomes a no-op, so later clicks still find a listener.
        selectionListener = listener != null ? listener : label -> {
            // NoOp
        };
    }
}
