/*
 * Shows an AlertDialog that lists one renderer's video tracks as checkable rows labelled by
 * height, and turns the user's clicks into a DefaultTrackSelector selection override. showDialog
 * copies the mapped track info and the renderer's current disabled flag and override into fields.
 * buildView then creates the rows from those fields, and updateViews syncs the check marks. Row
 * clicks go to onClick(View), which edits only the pending fields. Nothing reaches the selector
 * until OK calls onClick(DialogInterface, int), which writes both values into the selector's
 * parameters and notifies the registered listeners.
 */
package app.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import app.ui.ViewIds;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class QualitySelector implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * The OK handler calls this with the group index of the override it applies. It is not called
     * when OK clears the overrides.
     */
    public interface SelectionListener {
        void onSelectionChanged(int index);
    }

    /**
     * Builds one FixedTrackSelection per definition, pinned to the first entry of that
     * definition's track list. For example, tracks {3, 1} play track 3 only.
     */
    public static final ExoTrackSelection.Factory fixedTrackFactory = (definitions, bandwidthMeter, mediaPeriodId, timeline) -> com.google.android.exoplayer2.trackselection.TrackSelectionUtil.createTrackSelectionsForDefinitions(definitions, definition -> new com.google.android.exoplayer2.trackselection.FixedTrackSelection(definition.group, definition.tracks[0]));
    public static final ExoTrackSelection.Factory adaptiveTrackFactory = new com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory();

    public final com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector;
    public final ExoTrackSelection.Factory adaptiveFactory;

    /**
     * showDialog fills these fields, and buildView, updateViews and both click handlers read them,
     * so buildView must not run before showDialog.
     */
    public com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public int rendererIndex;
    public TrackGroupArray trackGroups;
    public boolean[] allowAdaptive;

    /**
     * Row clicks edit this pending state: the disabled flag and the override, where null means no
     * override. Both are reloaded from the selector's parameters on every showDialog.
     */
    public boolean rendererDisabled;
    public com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride override;

    public CheckedTextView adaptiveCheckBox;
    /**
     * Indexed [groupIndex][trackIndex] like trackGroups. It holds every track's row, including
     * rows never attached to the dialog, so updateViews can walk the whole grid.
     */
    public CheckedTextView[][] trackViews;

    public List<SelectionListener> listeners = new ArrayList<>();

    /**
     * Row text such as "720p". When there is no override, the row whose text equals this is shown
     * checked.
     */
    public String selectedLabel = null;

    public void addListener(SelectionListener l) {
        if (l != null && !listeners.contains(l))
            listeners.add(l);
    }

    /**
     * Returns a copy of override.tracks with trackIndex added at the end, without sorting. For example,
     * {0, 2} plus 3 gives {0, 2, 3}. It is only called for a row that is currently unchecked, so a
     * duplicate is not expected.
     */
    public static int[] appendTrack(com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride override, int trackIndex) {
        int[] tracks = override.tracks;
        int[] newTracks = Arrays.copyOf(tracks, tracks.length + 1);
        newTracks[newTracks.length - 1] = trackIndex;
        return newTracks;
    }

    /**
     * Sizes the result from override.length minus one and expects trackIndex to appear exactly once in
     * override.tracks. For example, {0, 2, 3} with 2 removed gives {0, 3}. It is only called for a
     * checked row when more than one track is selected.
     */
    public static int[] removeTrack(com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride override, int trackIndex) {
        int[] tracks = new int[override.length - 1];
        for (int i = 0, trackCount = 0; i < tracks.length + 1; i++) {
            int track = override.tracks[i];
            if (track != trackIndex) {
                tracks[trackCount++] = track;
            }
        }
        return tracks;
    }

    public QualitySelector(com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector,
                           ExoTrackSelection.Factory adaptiveFactory) {
        this.trackSelector = trackSelector;
        this.adaptiveFactory = adaptiveFactory;
    }

    public void showDialog(
            Activity activity,
            CharSequence title,
            com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            int rendererIndex,
            String selectedLabel
    ) {
        this.mappedTrackInfo = mappedTrackInfo;
        this.rendererIndex = rendererIndex;
        this.selectedLabel = selectedLabel;
        // A group is adaptive only with a non-null adaptive factory, nonzero adaptive support
        // (tracks that exceed capabilities excluded) and more than one track. A single-track group
        // never is.
        this.trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        this.allowAdaptive = new boolean[this.trackGroups.length];
        for (int i = 0; i < this.trackGroups.length; i++) {
            this.allowAdaptive[i] =
                    this.adaptiveFactory != null
                            && mappedTrackInfo.getAdaptiveSupport(rendererIndex, i, false) != 0
                            && this.trackGroups.get(i).length > 1;
        }
        // Only OK applies these fields, and Cancel has no listener, so a cancelled dialog leaves
        // the selector unchanged.
        this.rendererDisabled = this.trackSelector.getParameters().getRendererDisabled(rendererIndex);
        this.override = this.trackSelector.getParameters().getSelectionOverride(rendererIndex, this.trackGroups);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // buildView runs before create and gets the builder's themed context, so the selectable
        // background resolves from the dialog theme.
        builder.setTitle(title)
                .setView(buildView(builder.getContext()))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }

    @SuppressLint("InflateParams")
    public final View buildView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with a null parent, hence the InflateParams suppression. Rows are
        // added to the ViewGroup with id ViewIds.root.
        View view = inflater.inflate(LayoutIds.track_selection_dialog, null);
        ViewGroup root = (ViewGroup) view.findViewById(ViewIds.root);

        TypedArray attributeArray =
                context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        int selectableItemBackgroundResourceId = attributeArray.getResourceId(0, 0);
        attributeArray.recycle();

        trackViews = new CheckedTextView[trackGroups.length][];

        boolean haveAdaptiveTracks = false;

        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            boolean groupIsAdaptive = allowAdaptive[groupIndex];
            haveAdaptiveTracks |= groupIsAdaptive;
            trackViews[groupIndex] = new CheckedTextView[group.length];
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                // One divider goes before the first row of each group, so an empty group adds
                // neither a divider nor any rows.
                if (trackIndex == 0) {
                    root.addView(inflater.inflate(LayoutIds.list_divider, root, false));
                }
                int trackViewLayoutId =
                        groupIsAdaptive
                                ? android.R.layout.simple_list_item_multiple_choice
                                : android.R.layout.simple_list_item_single_choice;
                CheckedTextView trackView =
                        (CheckedTextView) inflater.inflate(trackViewLayoutId, root, false);
                trackView.setBackgroundResource(selectableItemBackgroundResourceId);

                // The label is the format height plus "p"; height 1080 gives "1080p". Two tracks
                // of equal height get identical labels.
                trackView.setText(group.getFormat(trackIndex).height + "p");
                // Only tracks whose support value equals 4 get a tag and a click listener and are
                // attached to the dialog. Other rows stay detached but are still stored in
                // trackViews.
                if (mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex) == 4) {
                    trackView.setFocusable(true);
                    trackView.setTag(Pair.create(groupIndex, trackIndex));
                    trackView.setOnClickListener(this);

                    if (selectedLabel != null && selectedLabel.contentEquals(trackView.getText())) {
                        trackView.setChecked(true);
                    }

                    root.addView(trackView);
                }
                trackViews[groupIndex][trackIndex] = trackView;
            }
        }

        // This is true when any group allowed adaptation. It guarantees adaptiveCheckBox is
        // non-null whenever onClick reaches the multi-track branch, because that branch needs
        // allowAdaptive for the clicked group.
        if (haveAdaptiveTracks) {
            adaptiveCheckBox =
                    (CheckedTextView)
                            inflater.inflate(android.R.layout.simple_list_item_multiple_choice, root, false);
            adaptiveCheckBox.setBackgroundResource(selectableItemBackgroundResourceId);
            adaptiveCheckBox.setText(StringIds.enable_random_adaptation);
            adaptiveCheckBox.setOnClickListener(this);
            root.addView(inflater.inflate(LayoutIds.list_divider, root, false));
            root.addView(adaptiveCheckBox);
        }

        // Recomputes every row's check state from override, rendererDisabled and selectedLabel,
        // replacing the marks set in the loop above.
        updateViews();
        return view;
    }

    /**
     * A row is checked only if it belongs to group override.groupIndex and override.containsTrack(j) holds. With no
     * override, only a row whose text matches selectedLabel is checked while the renderer is enabled.
     */
    public final void updateViews() {
        for (int i = 0; i < trackViews.length; i++) {
            for (int j = 0; j < trackViews[i].length; j++) {
                trackViews[i][j].setChecked(override != null
                        ? override.groupIndex == i && override.containsTrack(j)
                        : !rendererDisabled && selectedLabel != null && selectedLabel.contentEquals(trackViews[i][j].getText()));
            }
        }
        if (adaptiveCheckBox != null) {
            // When the checkbox is disabled, its checked state is left as it was.
            boolean enableAdaptiveCheckBox =
                    !rendererDisabled && override != null && override.length > 1;
            adaptiveCheckBox.setEnabled(enableAdaptiveCheckBox);
            adaptiveCheckBox.setFocusable(enableAdaptiveCheckBox);
            if (enableAdaptiveCheckBox) {
                adaptiveCheckBox.setChecked(!rendererDisabled);
            }
        }
    }

    // DialogInterface.OnClickListener

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each call builds on the parameters already set, so the disabled flag written here
        // survives the override or clear that follows.
        trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(rendererIndex, rendererDisabled));
        if (override != null) {
            trackSelector.setParameters(trackSelector.buildUponParameters().setSelectionOverride(rendererIndex, trackGroups, override));

            for (SelectionListener l : listeners)
                l.onSelectionChanged(override.groupIndex);
        } else {
            // This branch runs when no override is pending, for example after the last checked row
            // was unchecked. All overrides for this renderer are cleared and no listener is
            // notified.
            trackSelector.setParameters(trackSelector.buildUponParameters().clearSelectionOverrides(rendererIndex));
        }
    }

    // View.OnClickListener

    @Override
    public void onClick(View view) {
        if (view == adaptiveCheckBox) {
            // The checkbox is only clickable while enabled, which updateViews allows only with a
            // non-null override, so override is readable here. The override is rebuilt with the
            // same group and tracks.
            setOverride(override.groupIndex, override.tracks, !adaptiveCheckBox.isChecked());
        } else {
            // Clicking any track re-enables the renderer, undoing a disable caused by unchecking
            // its last track.
            rendererDisabled = false;
            @SuppressWarnings("unchecked")
            Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
            int groupIndex = tag.first;
            int trackIndex = tag.second;
            // A non-adaptive group, no override, or a different group replaces the selection with
            // just the clicked track. For example, clicking track 2 of group 1 while group 0 was
            // selected gives group 1, tracks {2}.
            if (!allowAdaptive[groupIndex] || override == null || override.groupIndex != groupIndex) {
                override = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
            } else {
                boolean isCurrentlySelected = ((CheckedTextView) view).isChecked();
                int overrideLength = override.length;
                if (isCurrentlySelected) {
                    // Unchecking the only selected track drops the override and marks the renderer
                    // disabled. For example, with tracks {0, 2}, clicking 2 gives {0}, and then
                    // clicking 0 gives null with rendererDisabled true.
                    if (overrideLength == 1) {
                        override = null;
                        rendererDisabled = true;
                    } else {
                        setOverride(groupIndex, removeTrack(override, trackIndex),
                                adaptiveCheckBox.isChecked());
                    }
                } else {
                    // Checking another row in the selected adaptive group extends the override, so
                    // {0} plus a click on 3 gives {0, 3}.
                    setOverride(groupIndex, appendTrack(override, trackIndex), adaptiveCheckBox.isChecked());
                }
            }
        }
        // The new check marks come only from the edited fields. The selector itself stays
        // unchanged until OK.
        updateViews();
    }

    // The adaptation flag is accepted but not applied to the override.
    public final void setOverride(int group, int[] tracks, boolean enableRandomAdaptation) {
        override = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride(group, tracks);
    }
}
