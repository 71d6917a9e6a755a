/*
 * Shows a title-less dialog listing labels sorted by position and reports the tapped one.
 * newInstance puts the labels into the arguments; onCreate reads them back, sorts them and builds
 * the adapter; onCreateView inflates the binding and onViewCreated attaches the adapter. A tap
 * calls the listener given to setSelectionListener and then dismisses the dialog.
 */
package p.a.a.a.f.d0.a.j.labelpicker;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import to.fire.mobile.R;
import app.syrolia.ResourceIds;
import app.ui.label.LabelDialogBinding;
import app.syrolia.label.Label;

import android.support.v7.app.AppCompatDialogFragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelPickerDialog extends AppCompatDialogFragment {

    private static final String EXTRA_LABELS = "EXTRA_LABELS";

    public OnLabelSelectedListener listener;
    public List<Label> labels = new ArrayList<>();
    public LabelListAdapter adapter;
    public LabelDialogBinding binding;

    public static LabelPickerDialog newInstance(ArrayList<Label> labels) {
        Bundle arguments = new Bundle();
        LabelPickerDialog fragment = new LabelPickerDialog();
        fragment.setCancelable(true);
        // select keeps only elements that are Parcelable instances, so only those reach the
        // arguments.
        arguments.putParcelableArrayList(EXTRA_LABELS, Stream.of(labels)
                .select(Parcelable.class)
                .collect(Collectors.<Parcelable, ArrayList<Parcelable>>toCollection(ArrayList::new)));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Expects the arguments written by newInstance; the labels are added to the existing list
        // rather than replacing it.
        labels.addAll(arguments.getParcelableArrayList(EXTRA_LABELS));
        // Sorts in place, and the same list object goes to the adapter next, so the rows appear in
        // position order.
        Collections.sort(labels, Label::compareByPosition);
        adapter = new LabelListAdapter();
        adapter.setLabels(labels);
        // Routes the adapter's selection to onLabelChosen, which both reports the label and
        // dismisses.
        adapter.setSelectionListener(label -> onLabelChosen(label));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature has to run before the dialog's content is set, so it is called
        // right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().setTitle(R.string.choose_label);
        binding = LabelDialogBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Only an activity that requested exactly SCREEN_ORIENTATION_LANDSCAPE gets the fixed
            // width from the dimension resource; any other requested value, unspecified included,
            // gets full width, and height always wraps the content.
            int orientation = getActivity().getRequestedOrientation();
            int biggestSide = getResources().getDimensionPixelSize(R.dimen.biggest_label_dialog_side_size);
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                window.setLayout(biggestSide, WRAP_CONTENT);
            } else {
                window.setLayout(MATCH_PARENT, WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the layout this fragment as its presenter; binding was set by onCreateView, which
        // runs first.
        binding.setPresenter(this);
        binding.list.setAdapter(adapter);
    }

    public void dismissDialog() {
        dismiss();
    }

    public void setSelectionListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    private void onLabelChosen(Label label) {
        // Requires a listener set through setSelectionListener before a label is chosen.
        listener.onLabelSelected(label);
        dismiss();
    }

    public interface OnLabelSelectedListener {
        void onLabelSelected(Label label);
    }
}
