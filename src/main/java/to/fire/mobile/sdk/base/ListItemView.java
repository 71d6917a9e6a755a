/*
 * MVP view for a list item, handed its typed model through setModel.
 */
package to.fire.mobile.sdk.base;

import com.arellomobile.mvp.MvpView;

public interface ListItemView<T> extends MvpView {

    void setModel(T model);

}
