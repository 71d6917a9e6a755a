package to.fire.mobile.sdk.base.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.annimon.stream.function.Function;

import java.util.List;

/**
 * Simple dialog fragment to show single choice dialog.
 */
public class SingleChoiceDialogFragment<T> extends DialogFragment {

	/**
	 * -1 means nothing is checked, which the dialog shows as no selected item.
	 */
	private int selected = -1;
	private String title;

	private List<T> items;
	private List<String> names;
	private Function<T, String> mapper;
	private SingleChoiceDialogFragmentListener<T> listener;

	{
		// Labels fall back to toString() unless setMapper supplies another mapping.
		mapper = Object::toString;
	}

	/**
	 * Creates dialog fragment with given choices and returns it.
	 *
	 * @param items an item to choose
	 * @param <T>   type of elements
	 * @return dialog fragment to show with {@link android.support.v4.app.FragmentManager}
	 */
	public static <T> SingleChoiceDialogFragment<T> prepare(List<T> items) {
		SingleChoiceDialogFragment<T> dialogFragment = new SingleChoiceDialogFragment<>();
		// Items are kept only in this field, not in arguments, so the fragment instance is kept
		// when its activity is recreated.
		dialogFragment.items = items;
		dialogFragment.setRetainInstance(true);
		return dialogFragment;
	}

	public static <T> SingleChoiceDialogFragment<T> prepare(T[] items) {
		return prepare(CollectionUtils.asList(items));
	}

	public SingleChoiceDialogFragment<T> setSelected(T item) {
		// An item not in the list gives -1 and so leaves nothing checked.
		this.selected = items.indexOf(item);
		return this;
	}

	public SingleChoiceDialogFragment<T> setMapper(Function<T, String> mapper) {
		this.mapper = mapper;
		return this;
	}

	public SingleChoiceDialogFragment<T> setTitle(String title) {
		this.title = title;
		return this;
	}

	public SingleChoiceDialogFragment<T> setListener(SingleChoiceDialogFragmentListener<T> listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * Same effect as setSelected.
	 */
	public SingleChoiceDialogFragment<T> setChecked(T item) {
		this.selected = items.indexOf(item);
		return this;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// Labels are rebuilt each time the dialog is created, so they follow the mapper in effect
		// at that moment.
		this.names = CollectionUtils.map(items, mapper);

		AlertDialog.Builder builder = Dialogs.material(getContext())
				.setTitle(title)
				.setSingleChoiceItems(CollectionUtils.toArray(names, new String[names.size()]), selected,
						(DialogInterface dialog, int which) -> {
							// Tapping an item only records it; the listener is called on OK.
							this.selected = which;
						})
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					// nothing is reported while no item is checked
					if (listener != null && selected >= 0) {
						listener.onChoice(items.get(selected), selected);
					}

					dismiss();
				})
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> dismiss());

		return builder.create();
	}

	@Override
	public void onDestroyView() {
		// The kept instance shows its dialog again: the old dialog's dismissal must not remove it.
		if (getDialog() != null && getRetainInstance()) {
			getDialog().setDismissMessage(null);
		}
		super.onDestroyView();
	}

	public interface SingleChoiceDialogFragmentListener<T> {

		/**
		 * Called when user chose an element, which index is given as param.
		 *
		 * @param item  element which was selected
		 * @param index index of selected element
		 */
		void onChoice(T item, int index);

	}

}
