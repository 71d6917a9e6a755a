/*
 * MVP view whose title is set from either a CharSequence or an int.
 */
package to.fire.mobile.sdk.base;

import com.arellomobile.mvp.MvpView;

public interface ViewWithTitle extends MvpView {

    void setTitle(CharSequence title);

    void setTitle(int title);

}
