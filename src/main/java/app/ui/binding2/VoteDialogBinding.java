/*
 * Binds a vote dialog to a VoteDialogVm. titleText shows the view model's question, and the
 * voteEnabled flag picks the action button text and whether iconImage or buttonContainer is shown.
 * executeBindings registers two observable fields, question as local field 0 and voteEnabled as
 * local field 1, so a change to either reaches onFieldChange and sets its own dirty bit. The next
 * pass recomputes only the values whose mask matches the flags it took. The action button's
 * listener is installed once and forwards to onVoteClicked on the current view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.fire_android.feature.firebutton.vote.VoteDialogVm;

import app.animation.ViewTintUtils;
import app.ui.callback.BindingClickListener;
import app.ui.callback.BindingClickListener.BindingClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.R;

import to.fire.mobile.sdk.base.binding.ObservableBool;
import to.fire.mobile.sdk.base.binding.ObservableString;

public class VoteDialogBinding extends BaseVoteDialogBinding implements BindingClickHandler  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two ids take slots 5 and 6, the first from com.facebook.R and the second from the
        // app's R; the root is slot 0 and slots 1 to 4 come from the layout's binding tags, for
        // seven slots in all.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(to.fire.mobile.R.id.contentContainer, 6);
    }
    // views
    public final android.support.constraint.ConstraintLayout container;
    // click listener
    public final View.OnClickListener mCallback0;

    public VoteDialogBinding(DataBindingComponent component, View root) {

        this(component, root, mapBindings(component, root, 7, includes, sViewsWithIds));
    }
    public VoteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // localFieldCount 2 matches the two registrations in executeBindings and the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );

        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the four views that executeBindings updates.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.actionButton.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x8 alone still enters every block in executeBindings, since 0xf, 0xd, 0xe and
                // 0x8 all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 is the question and slot 1 voteEnabled, as registered by updateRegistration;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onStringChanged((ObservableString) object, fieldId);
        case 1 :
            return onBoolChanged((ObservableBool) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object _variable) {

        boolean variableSet = true;
        if (10 == variableId) {

            setViewModel((VoteDialogVm) _variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final VoteDialogVm ViewModel) {


        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model rereads the question and
            // voteEnabled and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();

    }
    public final boolean onBoolChanged(final ObservableBool localData, final int fieldId) {


        // Only fieldId 0 counts; bit 0x2 selects the voteEnabled branch alone.
        switch (fieldId) {
            case 0 : {

                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                        }
                return true;
            }
        }
        return false;

    }
    public final boolean onStringChanged(final ObservableString localData, final int fieldId) {


        switch (fieldId) {
            case 0 : {

                synchronized(this) {
                    // Bit 0x1 selects the question branch alone.
                    mDirtyFlags |= 0x1L;
                        }
                return true;
            }
        }
        return false;

    }

    @Override
    public final void onClick(final int __id, final android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        final VoteDialogVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored; the local copy keeps the check and the call
        // on the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onVoteClicked();
        }
    }
    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // voteEnabledValue
        boolean voteEnabledValue = false;
        // viewModel
        final VoteDialogVm viewModel = mViewModel;
        // viewModel.voteEnabled
        ObservableBool viewModelVoteEnabled = null;
        // viewModel.question
        ObservableString viewModelQuestion = null;
        // voteEnabledValue ? vote_action : close
        java.lang.String voteEnabledActionButtonActionButtonResourcesGetString = null;
        // !voteEnabledValue
        boolean voteEnabledValueJavaLangObjectNull = false;
        // viewModel.question.get()
        java.lang.String viewModelQuestionGet = null;

        // 0xf is the union of 0xd and 0xe, so the whole read phase is skipped only when neither
        // inner block applies.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a question change sets 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xe is zero, so
            // only the title text is reread and set.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.getQuestion();
                }
                // Runs even for a null question, moving the listener on local field 0 to the
                // current object or dropping it.
                updateRegistration(0, viewModelQuestion);

                if (viewModelQuestion != null) {
                    // read viewModel.question.get()
                    viewModelQuestionGet = viewModelQuestion.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.voteEnabled
                    viewModelVoteEnabled = viewModel.getVoteEnabled();
                }
                updateRegistration(1, viewModelVoteEnabled);

                // A missing view model or voteEnabled observable leaves voteEnabledValue false,
                // which shows iconImage, hides buttonContainer and labels the button with the
                // close string.
                if (viewModelVoteEnabled != null) {
                    // read viewModel.voteEnabled.get()
                    voteEnabledValue = viewModelVoteEnabled.get();
                }
                if(voteEnabledValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }



                // read !voteEnabledValue
                voteEnabledValueJavaLangObjectNull = !voteEnabledValue;

                // read voteEnabledValue ? vote_action : close
                voteEnabledActionButtonActionButtonResourcesGetString = this.actionButton.getResources().getString((voteEnabledValue) ? (to.fire.mobile.R.string.vote_action) : (to.fire.mobile.R.string.close));
            }
        }
        // Views are written only after all values are read; a null question sets null text.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelQuestionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // iconImage gets the negation of the value given to buttonContainer, so the two always
            // receive opposite values.
            ViewTintUtils.setVisible(this.iconImage, voteEnabledValueJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.actionButton, voteEnabledActionButtonActionButtonResourcesGetString);
            ViewTintUtils.setVisible(this.buttonContainer, voteEnabledValue);
        }
        // The listener is attached only on the initial pass; it reads mViewModel when clicked, so
        // later view model changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.voteEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): !voteEnabledValue
        flag 5 (0x20L): voteEnabledValue
    flag mapping end*/
}
