/*
 * Pairs a Mode with a Section to name one main-screen tab.
 */
package app.feature.feed.mvp

import biz.i20.fire_android.feature.main.Mode
import biz.i20.fire_android.feature.main.Section

data class MainScreenTab(
    val mode: Mode,
    val section: Section
)
