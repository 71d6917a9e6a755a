package app.dialog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import b.b.j.a.j_2;

import f.c.a.b_2;

public abstract class BaseDialogFragment extends j_2 {

    public b_2<? extends Object> delegate;

    public boolean stateSaved;

    public b_2 getDelegate() {
        if (delegate == null) {
            delegate = new b_2<>(this);
        }
        return delegate;
    }

    public void showIn(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        show(manager, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelegate().e(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    // Destroy that follows a saved state is a configuration change, so the delegate is kept and
    // only the flag is reset.
    if (stateSaved) {
            stateSaved = false;
        } else {
        boolean anyParentBeingRemoved = false;

        Fragment parent = getParentFragment();
        // Walk up the parent chain; removal of any ancestor also ends this dialog for good.
        while (!anyParentBeingRemoved && parent != null) {
            anyParentBeingRemoved = parent.isRemoving();
            parent = parent.getParentFragment();
        }

        // The delegate is released only when the dialog will not come back: it is removed, a
        // parent is removed, or the activity finishes.
        if (isRemoving() || anyParentBeingRemoved || getActivity().isFinishing()) {
                    getDelegate().f();
                }
            }

}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getDelegate().h();
        getDelegate().g();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed dialog is live again, so a later destroy is no longer treated as one after
        // saved state.
        stateSaved = false;
        getDelegate().c();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks that the next destroy may be followed by recreation from this state.
        stateSaved = true;
        getDelegate().i(outState);
        getDelegate().h();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().h();
    }

}
