package app.main.section

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.PagerAdapter
import app.adapter.ModelPagerAdapter
import app.feature.main.feed.FinishedBroadcastsFragment
import app.feature.main.feed.LiveBroadcastsFragment
import app.feed.fiery.FieryFeedFragment as MainScreenSectionFieryVm
import app.fires.feed.SpecialNeedAuthFragment
import app.fires.feed.SpecialSectionFragment
import app.fires.myfires.MyFiresPresenter as MainScreenSectionMyFiresVm
import app.history.HistoryFragment as MainScreenSectionHistoryVm
import app.main.MainFragment as MainScreenSectionMainVm
import biz.i20.fire_android.feature.main.Section

/**
 * Адаптер вкладок
 */
class SectionPagerAdapter(
        fm: FragmentManager,
        private val context: Context
) : ModelPagerAdapter<Section>(fm) {

    /**
     * Заголовок вкладки
     */
    override fun getPageTitle(position: Int): CharSequence {
        // The tab title always comes from the string resource of the section at this position, so
        // the order of titles follows the order of the model list.
        return context.getString(getModelItem(position).titleRes)
    }

    /**
     * Фрагмент вкладки
     */
    override fun getItem(position: Int): Fragment = when (getModelItem(position)) {
        // A new fragment instance is created on every call, and no instance is cached here. The
        // when has no else branch, so a new Section value will not compile until it gets a branch
        // here.
        Section.FIERY -> MainScreenSectionFieryVm.newInstance()
        Section.MAIN -> MainScreenSectionMainVm.newInstance()
        Section.LIVE_BROADCASTS -> LiveBroadcastsFragment.newInstance()
        Section.FINISHED_BROADCASTS -> FinishedBroadcastsFragment.newInstance()
        Section.SPECIAL -> SpecialSectionFragment.create()
        // The logged-out variant of the special section has its own fragment, so both values can
        // sit in the model list side by side.
        Section.SPECIAL_LOGGED_OUT -> SpecialNeedAuthFragment.create()
        Section.MY_FIRES -> MainScreenSectionMyFiresVm.create()
        Section.HISTORY -> MainScreenSectionHistoryVm.newInstance()
    }

    /**
     * Пересоздавать вкладки при обновлении данных
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    /**
     * The fragment manager keeps each page under this id, so a page follows its section when the
     * sections change (a position would bring back the page of the section that stood there).
     */
    override fun getItemId(position: Int): Long = getModelItem(position).ordinal.toLong()

}
