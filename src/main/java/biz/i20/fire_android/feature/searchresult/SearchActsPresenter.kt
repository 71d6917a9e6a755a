/*
 * Presenter for act search results. Its init block injects the router and interactor, then
 * subscribes to the interactor's autocomplete, refresh and load-more streams and hands each
 * disposable to the base presenter. Typed text goes to onQueryChanged to produce suggestions,
 * while a submitted query goes to setQuery and turns progress on. Both item streams pass through
 * handleResponse, are reduced to their feed items and go to showItems or setItems, and setItems
 * also turns progress off.
 */
package biz.i20.fire_android.feature.searchresult

import app.model.response.FeedResponse
import app.search.autocomplete.ActListView
import app.search.autocomplete.AutocompleteContract
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.network.response.ActInfo
import biz.i20.fire_android.network.response.FeedItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import item.BaseItem
import item.BaseItemPresenter
import ru.terrakok.cicerone.Router
import timber.log.Timber
import to.fire.mobile.R
import javax.inject.Inject

class SearchActsPresenter : BaseItemPresenter<FeedItem, ActListView>() {
    /**
     * Injection has to come first, because the subscriptions read the lateinit interactor and
     * would throw UninitializedPropertyAccessException otherwise.
     */
    init {
        FireApplication.getAppComponent().injectSearchPresenter(this)
        addDisposable(subscribeToAutocomplete())
        addDisposable(subscribeToLoadMore())
        addDisposable(subscribeToReload())
    }

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var interactor: AutocompleteContract

    override fun showNoData() {
        viewState.showMessageRes(R.string.nothing_searched)
    }

    fun navigateBack() {
        router.exit()
    }

    fun updateQuery(newText: String) {
        interactor.onQueryChanged(newText)
    }

    fun submitSearch(query: String) {
        interactor.setQuery(query)
        logProgress(true)
    }

    /**
     * Suggestions are moved to the main thread before they reach viewState; the two item streams
     * get no observeOn here.
     */
    fun subscribeToAutocomplete(): Disposable = interactor.autocompleteResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAutoCompleteChanged, Timber::e)

    private fun onAutoCompleteChanged(list: List<String>) {
        viewState.showSuggestions(list)
    }

    /**
     * Items from refreshStream go to showItems, which leaves the progress flag unchanged.
     */
    fun subscribeToLoadMore(): Disposable = interactor.refreshStream()
            .compose(handleResponse())
            .map(FeedResponse::feedItems)
            .subscribe(::showItems, Timber::e)

    /**
     * Items from loadMoreStream go to setItems, which turns off the progress started in
     * submitSearch.
     */
    fun subscribeToReload(): Disposable = interactor.loadMoreStream()
            .compose(handleResponse())
            .map(FeedResponse::feedItems)
            .subscribe(::setItems, Timber::e)

    /**
     * When loadNextPageIfNeeded returns false the view is cleared; when it returns true the view
     * is left as it is.
     */
    fun checkEmptyResults() {
        if (!interactor.loadNextPageIfNeeded()) {
            viewState.clear()
        }
    }

    override fun setItems(data: List<FeedItem>) {
        super.setItems(data)
        logProgress(false)
    }

    /**
     * Base handling runs first; only models of type ActInfo lead to navigation, using the
     * "ACT_SCREEN" key with their actId.
     */
    override fun onItemChanged(item: BaseItem<*, *, *>, position: Int) {
        super.onItemChanged(item, position)
        val model = item.model
        if (model is ActInfo) {
            router.navigateTo("ACT_SCREEN", model.actId)
        }
    }
}
