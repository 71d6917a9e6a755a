/*
 * Binds a layout to a SearchActsVm. A RecyclerView gets the view model's adapter, an included text
 * block gets a primary text, secondary text and root visibility, and an included progress cover
 * gets a loading flag. A toolbar-typed resultItem from the parent class only has its own bindings
 * run. setVm stores the model and sets bit 0x20. executeBindings reads the observables whose bits
 * are set, registers on them, hands their values to the includes, and then runs each contained
 * binding.
 */
package app.ui.binding2;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.searchresult.SearchActsVm;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import item.BaseItem;
import app.ui.binding.ProgressBaseBinding;
import app.ui.binding.TextBaseBinding;

import to.fire.mobile.R;
import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableString;

@SuppressWarnings("unchecked")
public class SearchActsBindingImpl extends SearchActsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three layouts are included under the root at slots 2, 3 and 4. With the root at 0 and
        // the list at 1, that makes the five entries mapBindings returns. No id-only views exist,
        // so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar", "partial_text_gap", "partial_progress_bar_cover"},
            new int[] {2, 3, 4},
            new int[] {R.layout.toolbar, R.layout.partial_text_gap, R.layout.partial_progress_bar_cover});
        sViewsWithIds = null;
    }
    // views
    public final TextBaseBinding partialTextGap;
    public final ProgressBaseBinding partialProgressBarCover;
    public long dirtyFlags = -1L;

    public SearchActsBindingImpl(final DataBindingComponent bindingComponent,
            final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5,
            sIncludes, sViewsWithIds));
    }
    public SearchActsBindingImpl(final DataBindingComponent bindingComponent, final View view,
            final Object[] bindingsa) {
        // Five observable slots are reserved: 0 loading, 1 title, 2 resultItem, 3 enabled and 4
        // subtitle.
        super(bindingComponent, view, 5
            , (RecyclerView) bindingsa[1]
            , (ConstraintLayout) bindingsa[0]
            , (ToolbarBinding) bindingsa[2]
            );
        // views
        this.resultList.setTag(null);

        // bind to include
        this.partialTextGap = (TextBaseBinding) bindingsa[3];
        setContainedBinding(this.partialTextGap);

        // bind to include
        this.partialProgressBarCover = (ProgressBaseBinding) bindingsa[4];
        setContainedBinding(this.partialProgressBarCover);

        this.rootLayout.setTag(null);

        // resultItem is a parent field, and it is registered as contained like the two includes.
        setContainedBinding(this.resultItem);
        setRootTag(view);
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's flags are nonzero or any of the three contained
        // bindings reports pending work.
        if ( this.resultItem.hasPendingBindings()) {
            return true;
        }
        if ( this.partialTextGap.hasPendingBindings()) {
            return true;
        }
        if ( this.partialProgressBarCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which is in every read mask (0x61, 0x62, 0x68, 0x70, 0x60), so a
            // full refresh re-reads every value. The three contained bindings are invalidated as
            // well.
            this.dirtyFlags = 64;
        }
        this.resultItem.invalidateAll();
        this.partialTextGap.invalidateAll();
        this.partialProgressBarCover.invalidateAll();
        // rebind if needed
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((ObservableBool) observable, fieldId);
            case 1 :
                return onChangeVmTitle((ObservableString) observable, fieldId);
            case 2 :
                return onChangeResultItem((ToolbarBinding) observable, fieldId);
            case 3 :
                return onChangeVmEnabled((ObservableBool) observable, fieldId);
            case 4 :
                return onChangeVmSubtitle((ObservableString) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((SearchActsVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }public final boolean onChangeResultItem(ToolbarBinding resultItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }public final boolean onChangeVmSubtitle(ObservableString vmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }public final boolean onChangeVmTitle(ObservableString vmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }public final boolean onChangeVmEnabled(ObservableBool vmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }public final boolean onChangeVmLoading(ObservableBool vmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Stores into the parent's viewModel field. Bit 0x20 is in every read mask, so a new model, or
     * null, refreshes everything.
     */
    public void setVm(SearchActsVm Vm) {
        this.viewModel = Vm;
        synchronized(this) {
                        this.dirtyFlags |= 32;
            }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean vmLoadingGet = false;
        SearchActsVm Vm = this.viewModel;
        ObservableBoolean vmLoading = null;
        ObservableString vmTitle = null;
        String vmTitleGet = null;
        ObservableBoolean vmEnabled = null;
        ObservableString vmSubtitle = null;
        String vmSubtitleGet = null;
        boolean vmEnabledGet = false;
        FastItemAdapter<BaseItem> vmResultAdapter = null;

        // 0x7b is every bit except 0x4. Example: a subtitle change sets 0x10, so only the 0x70
        // block re-reads the subtitle and only setSecondaryText runs below.
        if ((dirtyFlags & 0x7bL) != 0) {



                if ((dirtyFlags & 0x61L) != 0) {
                        if (Vm != null) {
                            // read Vm.loading
                            vmLoading = Vm.loading;
                        }
                        updateRegistration(0, vmLoading);


                        if (vmLoading != null) {
                            // read Vm.loading.get()
                            vmLoadingGet = vmLoading.get();
                        }
                    }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (Vm != null) {
                            // read Vm.title
                            vmTitle = Vm.message;
                        }
                        updateRegistration(1, vmTitle);


                        if (vmTitle != null) {
                            // read Vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                    }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (Vm != null) {
                            // read Vm.enabled
                            vmEnabled = Vm.enabled;
                        }
                        updateRegistration(3, vmEnabled);


                        if (vmEnabled != null) {
                            // read Vm.enabled.get()
                            vmEnabledGet = vmEnabled.get();
                        }
                    }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (Vm != null) {
                            // read Vm.subtitle
                            vmSubtitle = Vm.subtitle;
                        }
                        updateRegistration(4, vmSubtitle);


                        if (vmSubtitle != null) {
                            // read Vm.subtitle.get()
                            vmSubtitleGet = vmSubtitle.get();
                        }
                    }
                // The adapter is read as a plain field with no registration, so only setVm or
                // invalidateAll (0x60) puts a new adapter on the list.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (Vm != null) {
                            // read Vm.resultAdapter
                            vmResultAdapter = Vm.adapter;
                        }
                    }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model the list receives a null adapter.
            this.resultList.setAdapter(vmResultAdapter);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.partialTextGap.setSecondaryText(vmSubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.partialTextGap.setPrimaryText(vmTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The text block's root visibility follows vm.enabled, and is false when the model or
            // the observable is null.
            this.partialTextGap.setRootVisible(vmEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.partialProgressBarCover.setLoading(vmLoadingGet);
        }
        // Contained bindings run on every pass whatever the flags hold, after this binding has
        // handed them their new values.
        ViewDataBinding.executeBindingsOn(this.resultItem);
        ViewDataBinding.executeBindingsOn(this.partialTextGap);
        ViewDataBinding.executeBindingsOn(this.partialProgressBarCover);
    }
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): resultItem
        flag 3 (0x8L): vm.enabled
        flag 4 (0x10L): vm.subtitle
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
