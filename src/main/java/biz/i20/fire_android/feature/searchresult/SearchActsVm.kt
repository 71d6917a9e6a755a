/*
 * Runs the search screen for acts and playlists. The action bar's search field passes typed text
 * to the presenter, which replies with suggestion strings for a popup and with feed items that
 * mapItems turns into list rows. Picking a suggestion and submitting the field both call
 * presenter.submitSearch with trimmed text, close the popup and hide the keyboard. The query
 * callbacks, the popup and showSuggestions share lateinit fields, so onCreateOptionsMenu must run
 * before any of them is used. Collapsing the search field leaves the screen through the presenter,
 * and tapping a row is reported to the presenter with its position.
 */
package biz.i20.fire_android.feature.searchresult

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.ListPopupWindow
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout

import app.ui.base.ForceUpdateNavigator
import app.ui.binding2.SearchActsBinding
import app.search.autocomplete.ActListView
import app.feature.act.content.ActContentItem
import app.feature.act.content.PlaylistItem
import app.model.response.ContentFieldInfo as PlaylistInfo
import app.animation.ViewUtils
import item.BaseItem
import item.ProgressItem as FireProgressItem
import item.ItemViewHolder

import biz.i20.fire_android.base.BaseListActivity
import biz.i20.fire_android.feature.actscreen.ActScreenVm
import biz.i20.fire_android.network.response.FeedItem

import to.fire.mobile.R
import to.fire.mobile.sdk.base.binding.ObservableBool

class SearchActsVm :
    BaseListActivity<FeedItem, SearchActsBinding>(),
    ActListView {

    companion object Launcher {

        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, SearchActsVm::class.java)
        }
    }

    /**
     * Must be assigned before any callback runs, because reading a lateinit property too early
     * throws.
     */
    lateinit var presenter: SearchActsPresenter

    private lateinit var searchView: SearchView

    private lateinit var autoCompleteWindow: ListPopupWindow

    /**
     * Added to the base adapter at index 1; during paging it holds a single disabled progress
     * item.
     */
    private val resultAdapter = com.mikepenz.fastadapter.adapters.ItemAdapter<FireProgressItem>()

    /** Shows the empty-state block of the layout while the list is empty. */
    @JvmField
    val enabled = ObservableBool()

    /**
     * Empties only resultAdapter, not the base adapter it is added to.
     */
    override fun clear() {
        resultAdapter.clear()
    }

    /**
     * The empty state hides the result list; the message itself comes through showMessageRes.
     */
    override fun setEmptyVisible(empty: Boolean) {
        binding.resultList.visibility = if (empty) View.GONE else View.VISIBLE
        enabled.set(empty)
    }

    override fun mapItems(data: List<FeedItem>): List<BaseItem<*, out BaseItem<*, *, *>, out ItemViewHolder<*, *>>> = data
        .map {
            // A row becomes a PlaylistItem only when the type matches PLAYLIST and playlist is
            // non-null; a PLAYLIST item with a null playlist falls back to an ActContentItem built
            // from actInfo.
            if (it.itemType == FeedItem.FeedItemType.PLAYLIST.type && it.playlist != null) {
                PlaylistItem(it.playlist as PlaylistInfo)
            } else {
                ActContentItem(it.actInfo)
            }
        }.toList()


    override fun onItemClick(
        model: BaseItem<*, out BaseItem<*, *, *>, out ItemViewHolder<*, *>>,
        position: Int
    ) {
        super.onItemClick(model, position)
        // The presenter is told about the click after the base class has handled it.
        presenter.onItemChanged(model, position)
    }

    private fun createAutoCompleteWindow(queryView : SearchView) : ListPopupWindow {
        val window =
            ListPopupWindow(this).apply {

                setBackgroundDrawable(ColorDrawable(Color.WHITE))

                // The popup is placed relative to the resultItem view of the layout.
                setAnchorView(binding.resultItem.root)

                setOnItemClickListener { parent, view, position, id ->
                    val clickedItem = parent.adapter.getItem(position) as String
                    // Query callbacks are off while the chosen suggestion is put into the field
                    queryView.setQueryListening(false)
                    // Because submit is false, this only sets the text; the search is sent below
                    // with the trimmed text.
                    queryView.setQuery(clickedItem, false)
                    autoCompleteWindow.dismiss()
                    presenter.submitSearch(clickedItem.trim())
                    ViewUtils.hideKeyboard(this@SearchActsVm)
                    // Listening resumes only after the query text has been replaced, so later
                    // typing reaches the presenter again.
                    queryView.setQueryListening(true)
                }
            }
        return window
    }

    override fun showSuggestions(autoComplete: List<String>) {
        // The adapter is replaced on every call, so an open popup shows the new list at once. For
        // three suggestions arriving while the popup is open, only the adapter changes and show is
        // not called again.
        val arrayAdapter = ArrayAdapter<String>(this, R.layout.view_autocomplete_list_item, autoComplete)
        autoCompleteWindow.setAdapter(arrayAdapter)
        // An empty list closes the popup instead of showing a blank one.
        if (autoComplete.isEmpty()) {
            autoCompleteWindow.dismiss()
        } else if(!autoCompleteWindow.isShowing){
            autoCompleteWindow.show()
        }
    }

    /**
     * Each call installs a new listener whose captured flag decides whether text changes and
     * submits reach the presenter. With false, both callbacks do nothing, so the query can be set
     * without starting a search.
     */
    private val SearchView.setQueryListening : (Boolean) -> Unit get() = {
        setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextChange(newText: String): Boolean {
                if(it){
                    presenter.updateQuery(newText.trim())
                }

                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                if(it) {
                    presenter.submitSearch(query.trim())
                    autoCompleteWindow.dismiss()
                    ViewUtils.hideKeyboard(this@SearchActsVm)
                }

                // Returning false lets SearchView also run its own default submit handling.
                return false
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.divider_dark))


        binding.resultList.addItemDecoration(divider)
        // The cast fits the progress-item adapter into the base adapter's generic slot at index 1.
        adapter.addAdapter(1, resultAdapter as com.mikepenz.fastadapter.IAdapter<BaseItem<*, *, *>>)
        binding.resultList.adapter = adapter
        binding.resultList.addOnScrollListener(object : com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener(resultAdapter) {
            // When scrolling reaches the end, the rows are replaced by one disabled progress item
            // and the presenter is asked to check for empty results.
            override fun onLoadMore(current_page: Int) {
                resultAdapter.clear()
                resultAdapter.add(
                    FireProgressItem().apply {
                        withEnabled(false)
                    }
                )
                presenter.checkEmptyResults()
            }
        })

        supportActionBar?.setTitle(R.string.search)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_acts, menu)

        val searchItem = menu?.findItem(R.id.search)
        // The cast throws if the menu has no R.id.search item or its action view is not a
        // SearchView.
        searchView = searchItem?.actionView as SearchView

        searchView.queryHint = getString(R.string.search_hint)

        android.support.v4.view.MenuItemCompat.setOnActionExpandListener(searchItem, object: MenuItem.OnActionExpandListener, android.support.v4.view.MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Shrink the magnifier icon inside the expanded search field to nothing
                val mag_icon = searchView.findViewById<View>(R.id.search_mag_icon)
                mag_icon?.layoutParams = LinearLayout.LayoutParams(0,0)
                return true // Return true to expand action view
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing the search field leaves the screen through the presenter.
                presenter.navigateBack()
                return true // Return true to collapse action view
            }
        })

        // The field starts expanded and focused, so the screen opens ready for typing.
        searchItem?.expandActionView()
        searchView.requestFocus()
        ViewUtils.hideSearchCursor(searchView)

        // The popup is built before listening starts, because the query callbacks dismiss it
        // through this field.
        autoCompleteWindow = createAutoCompleteWindow(searchView)
        searchView.setQueryListening(true)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached after the base class has finished its own teardown.
        presenter.onDetach()
    }

    override fun createNavigator() = object : ForceUpdateNavigator(this, 0) {
        override fun createActivityIntent(screenKey: String, data: Any?): Intent? {
            return when (screenKey) {
                "ACT_SCREEN" -> {
                    ActScreenVm.createIntent(
                        this@SearchActsVm,
                        data!! as Int
                    )
                }

                else -> super.createActivityIntent(screenKey, data)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_search_result
    }
}
