/*
 * Drives a text search screen. Typed text updates the query in a single state flow and is pushed
 * through a relay that is debounced by 700 ms and filtered for repeats. The search then runs on
 * the IO scheduler, and its results are applied on the main thread. After start, deep-link queries
 * from the bridge expand the screen and search immediately, and the first result with a target is
 * emitted once as an article event. A change of manual resets the query and results and
 * resubscribes the debounce, unless a deep-link query is still pending.
 */
package app.search2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.support.logCleared
import app.home.support.logCreated
import app.search.SearchQueryBridge
import app.storage.ManualStore
import com.sysalio.driversguidecore.model.data.IndexEntryItem
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import java.util.concurrent.TimeUnit

class SearchByTextViewModel(
    private val manualStore: ManualStore,
    private val searchQueryBridge: SearchQueryBridge
) : ViewModel() {
    private val queryRelay: PublishRelay<String> = PublishRelay.create()
    /**
     * The copy calls below pass the fields positionally as query, isExpanded, searchItems and
     * manual.
     */
    private val uiState = MutableStateFlow(SearchScreenState("", false, emptyList<Any?>(), null))
    /**
     * tryEmit never suspends. The one extra slot lets an event wait for a slow collector; with no
     * collector, the event is dropped.
     */
    private val articleEvents = MutableSharedFlow<IndexEntryItem>(extraBufferCapacity = 1)

    private var searchJob: Disposable? = null
    private var debounceJob: Disposable? = null
    /**
     * Set by a deep link and cleared once results for exactly that query arrive. While it is set,
     * a manual change keeps the current query.
     */
    private var pendingDeepLinkQuery: String? = null
    private var started = false

    val uiStateFlow = uiState.asStateFlow()
    val articleEventFlow = articleEvents.asSharedFlow()

    init {
        logCreated()
        observeActiveManual()
        observeQueryChanges()
    }

    /**
     * The flag ensures the bridge is collected only once, however often start is called.
     */
    fun start() {
        if (started) return
        started = true
        observeDeepLinkQuery()
    }

    override fun onCleared() {
        super.onCleared()
        debounceJob?.dispose()
        searchJob?.dispose()
        logCleared()
    }

    fun onExpandedChange(expand: Boolean) {
        uiState.update { it.copy(it.query, expand, it.searchItems, it.manual) }
    }

    fun onInputTextSearch(inputText: String) {
        uiState.update { it.copy(inputText, it.isExpanded, it.searchItems, it.manual) }
        queryRelay.accept(inputText)
    }

    private fun onSearchFailure(throwable: Throwable) {
        Logger.instance.error(throwable, "Error refreshing search items")
    }

    private fun applySearchResults(requestedQuery: String, nextSearchItems: List<Any?>) {
        uiState.update { it.copy(it.query, it.isExpanded, nextSearchItems, it.manual) }

        // For example, if the pending query is "brakes", results for "brake" only update the list,
        // and no article is emitted.
        val pendingQuery = pendingDeepLinkQuery ?: return
        if (pendingQuery.isEmpty() || requestedQuery != pendingQuery) return

        pendingDeepLinkQuery = null
        val firstArticle = nextSearchItems
            .filterIsInstance<IndexEntryItem>()
            .firstOrNull { it.getIndexEntry().getTarget() != null }

        firstArticle?.let { article ->
            Logger.instance.info(
                "[SearchByTextViewModel] pendingDeepLinkQuery:'$pendingQuery', auto-navigating to first article: ${article.title}."
            )
            articleEvents.tryEmit(article)
        }
    }

    /**
     * Disposing the previous search stops stale results from overwriting newer ones. The query is
     * captured now, so applySearchResults compares the pending query with what was actually
     * searched.
     */
    private fun performSearch() {
        searchJob?.dispose()
        val query = uiStateFlow.value.query
        searchJob = manualStore.searchIndex(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::onSearchFailure)
            .onErrorReturnItem(mutableListOf())
            .subscribe { nextSearchItems ->
                applySearchResults(query, nextSearchItems)
            }
    }

    private fun observeQueryChanges() {
        debounceJob?.dispose()
        // Typing "oil" and then "oils" within 700 ms triggers one search. performSearch reads the
        // query from the state, not from the relay value.
        debounceJob = queryRelay
            .debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { performSearch() }
    }

    private fun observeDeepLinkQuery() {
        viewModelScope.launch {
            searchQueryBridge.flow.collect { query ->
                Logger.instance.info("[SearchByTextViewModel] Received deep link query: $query")
                onExpandedChange(true)
                pendingDeepLinkQuery = query
                uiState.update { it.copy(query, it.isExpanded, it.searchItems, it.manual) }
                performSearch()
                searchQueryBridge.clear()
            }
        }
    }

    private fun observeActiveManual() {
        viewModelScope.launch {
            manualStore.manualObservable.collect { manual ->
                if (manual == uiStateFlow.value.manual) return@collect

                if (pendingDeepLinkQuery != null) {
                    Logger.instance.info(
                        "[SearchByTextViewModel] observeActiveManual: skipping reset — deep link query '${pendingDeepLinkQuery}' is pending"
                    )
                    uiState.update { it.copy(it.query, it.isExpanded, it.searchItems, manual) }
                    // Resubscribing resets distinctUntilChanged, so the same text can search again
                    // against the new manual.
                    observeQueryChanges()
                    return@collect
                }

                // A new manual clears the query, collapses the screen and drops the old results.
                uiState.update {
                    it.copy(
                        "",
                        false,
                        emptyList<Any?>(),
                        manual
                    )
                }
                observeQueryChanges()
                // With no manual there is nothing to search, so the state stays empty.
                if (manual != null) {
                    performSearch()
                }
            }
        }
    }

    companion object {
        private const val SEARCH_DEBOUNCE_MILLIS = 700L
    }
}
