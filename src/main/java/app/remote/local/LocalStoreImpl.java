/*
 * LocalStore implementation whose constructor accepts a Context but keeps no reference to it.
 */
package app.remote.local;

import android.content.Context;

public class LocalStoreImpl implements LocalStore {

  public LocalStoreImpl(Context context) {}
}
