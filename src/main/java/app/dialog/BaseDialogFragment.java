/*
 * Ties an MvpDelegate to the dialog fragment's lifecycle. The delegate is attached on resume,
 * detached on save, stop and view destruction, and destroyed only when the fragment is really
 * going away. stateSaved separates a destroy that follows onSaveInstanceState, where the delegate
 * is kept, from a real removal of this fragment, an ancestor fragment, or the activity.
 */
package app.dialog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import android.support.v7.app.AppCompatDialogFragment;

import com.arellomobile.mvp.MvpDelegate;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    public MvpDelegate<? extends Object> delegate;

    public boolean stateSaved;

    public MvpDelegate getDelegate() {
        // Built lazily on first use, so any lifecycle callback reaching it first still finds a
        // delegate.
        if (delegate == null) {
            delegate = new MvpDelegate<>(this);
        }
        return delegate;
    }

    public void showIn(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Shown without a tag, so it cannot be looked up later by tag.
        show(manager, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    // Destroy after a state save: the fragment may be restored, so the delegate survives and the
    // flag is reset.
    if (stateSaved) {
            stateSaved = false;
        } else {
        boolean anyParentBeingRemoved = false;

        Fragment parent = getParentFragment();
        // Climbs the parent chain and stops at the first parent being removed; removing any
        // ancestor removes this dialog too.
        while (!anyParentBeingRemoved && parent != null) {
            anyParentBeingRemoved = parent.isRemoving();
            parent = parent.getParentFragment();
        }

        // The delegate is destroyed when this fragment is removed, an ancestor is being removed,
        // or the activity is finishing.
        if (isRemoving() || anyParentBeingRemoved || getActivity().isFinishing()) {
                    getDelegate().onDestroy();
                }
            }

}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach comes before onDestroyView, so the view is unbound before its views go away.
        getDelegate().onDetach();
        getDelegate().onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming means any earlier save no longer applies, so a later destroy is treated as
        // final.
        stateSaved = false;
        getDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
        getDelegate().onSaveInstanceState(outState);
        // Once state is saved, the delegate is detached, as it is in onStop.
        getDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onDetach();
    }

}
