/*
 * Holds the channel browser's screen state: a category and a search query whose latest pair drives
 * a paged channel flow, DAO-backed category and count flows, and a favorites set. Each change to
 * the category or query cancels the previous page flow and starts a new one through
 * emitChannelPages, cached in viewModelScope so collectors share one page stream. Favorites live
 * in SharedPreferences as a set of stream URLs. Each toggle writes that set and reloads it into
 * _favorites, which makes favoriteChannels query the DAO again.
 */
package app.channels2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.channels.ChannelLoadState
import app.channels.ChannelRepository
import com.dalmetix.player.DalmeTixApp
import com.dalmetix.player.data.local.IptvChannel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The opt-in is required because flatMapLatest is an experimental coroutines API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChannelViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Throws ClassCastException unless the manifest's application class is DalmeTixApp.
     */
    val repository = (application as DalmeTixApp).channelRepository.value as ChannelRepository

    internal val _loadState = MutableStateFlow<ChannelLoadState>(ChannelLoadState.Idle)
    val loadState: StateFlow<ChannelLoadState> = _loadState.asStateFlow()

    private val _selectedCategory = MutableStateFlow<String?>(null)
    val selectedCategory: StateFlow<String?> = _selectedCategory.asStateFlow()

    /**
     * Writing a new value here re-runs the combine, so the channels flow starts a new paged query
     * for that text.
     */
    @JvmField val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    // Live categories from the channel DAO
    val categories: StateFlow<List<String>> = repository.dao.observeCategories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // Live channel count from the channel DAO
    val channelCount: StateFlow<Int> = repository.dao.observeChannelCount()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    // Paged channels for the selected category and search query, cached in the view model scope
    val channels: Flow<PagingData<IptvChannel>> = combine(
        _selectedCategory, _searchQuery
    ) { category, query ->
        category to query
    }.flatMapLatest { (category, query) ->
        @Suppress("UNCHECKED_CAST")
        (flow { emitChannelPages(this@ChannelViewModel, this, category to query) } as Flow<PagingData<IptvChannel>>)
    }.cachedIn(viewModelScope)

    // Favorite stream URLs loaded from SharedPreferences
    private val _favorites = MutableStateFlow<Set<String>>(emptySet())
    val favorites: StateFlow<Set<String>> = _favorites.asStateFlow()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay below
     * _favorites; placed above it, loadFavorites would write to a field that is still null.
     */
    init {
        loadFavorites()
    }

    // Channels whose stream URL is among the favorites
    val favoriteChannels: Flow<List<IptvChannel>> = _favorites.flatMapLatest { urls ->
        repository.dao.observeByUrls(urls.toList())
    }

    // Selects the category whose channels the paged list shows; null shows every channel.
    fun setCategory(category: String?) {
        // A StateFlow ignores a value equal to its current one, so selecting the same category
        // again does not restart paging.
        _selectedCategory.value = category
    }

    fun loadFavorites() {
        val ctx = getApplication<Application>()
        val prefs = ctx.getSharedPreferences("dalmetix_favorites_prefs", android.content.Context.MODE_PRIVATE)
        val saved = prefs.getStringSet("favorites_urls", emptySet()) ?: emptySet()
        // Each assignment produces a new flatMapLatest query in favoriteChannels, unless the set
        // equals the current one.
        _favorites.value = saved
    }

    fun toggleFavorite(channel: IptvChannel) {
        val ctx = getApplication<Application>()
        val url = channel.streamUrl
        val prefs = ctx.getSharedPreferences("dalmetix_favorites_prefs", android.content.Context.MODE_PRIVATE)
        // The stored set is copied before it is edited, because SharedPreferences does not allow
        // the set it returns to be changed in place.
        val current = prefs.getStringSet("favorites_urls", emptySet())?.toMutableSet() ?: mutableSetOf()
        if (current.contains(url)) {
            current.remove(url)
        } else {
            current.add(url)
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the reload
        // on the next line already sees the new set.
        prefs.edit().putStringSet("favorites_urls", current).apply()
        loadFavorites()
    }
}
