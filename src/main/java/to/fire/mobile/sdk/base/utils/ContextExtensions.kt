package to.fire.mobile.sdk.base.utils

import android.content.Context
import app.animation.AppUtils

/**
 * A short vibration, as the fire buttons give when a fire is put.
 */
fun Context.vibrate() = AppUtils.vibrate(this)
