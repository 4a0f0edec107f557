/*
 * Checks channel search against five channels in three categories, written before each test. One
 * test types a query through the view model and SearchOrLoadHandler and reads the first page. The
 * other builds ChannelSearch directly and loads one refresh page from the paging source it
 * returns.
 */
package app.channels2

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.channels.ChannelRepository
import app.channels.ChannelSearch
import com.dalmetix.player.DalmeTixApp
import com.dalmetix.player.data.local.IptvChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelSearchTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as DalmeTixApp
    private val repository = app.channelRepository.value as ChannelRepository

    @Before
    fun channels() = runBlocking {
        val names = listOf("France 24" to "Infos", "Canal Sport" to "Sport", "France Info" to "Infos", "Sport \"Direct\"" to "Sport", "Francophonie" to "Culture")
        // The index gives each row its own stream URL and a sequence from 0 to 4.
        repository.dao.replaceAll(names.mapIndexed { i, (name, group) ->
            IptvChannel(name = name, streamUrl = "http://127.0.0.1/$i.ts", logoUrl = null, category = group, sequence = i)
        })
    }

    /**
     * Loads 50 rows, more than the five seeded, so every match arrives in one page. The cast to
     * Page throws if the load returns an error.
     */
    private fun names(search: ChannelSearch) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val source = search.invoke() as PagingSource<Int, IptvChannel>
        (source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data.map { it.name }
    }

    @Test
    fun aTypedQueryFindsChannelsByTheStartOfTheirWords() {
        val vm = ChannelViewModel(app)
        vm.setCategory("Sport")
        // The category is Sport, yet the typed query finds France Info from Infos: "fra" starts
        // France and "in" starts Info. France 24 and Francophonie have no word starting with "in".
        SearchOrLoadHandler(vm, 0).invoke("fra in")

        assertEquals(listOf("France Info"), firstPage(vm.channels).map { it.name })
    }

    @Test
    fun termsAreSplitOnSpacesAndQuotedAndModeZeroListsACategory() {
        assertEquals(listOf("France 24", "France Info", "Francophonie"), names(ChannelSearch(repository, "  fran  ", 1)))
        assertEquals(listOf("Sport \"Direct\""), names(ChannelSearch(repository, "\"direct sport", 1)))
        assertEquals(listOf("Canal Sport", "Sport \"Direct\""), names(ChannelSearch(repository, "Sport", 0)))
        // Quotes and a space alone leave no term, and the result is empty rather than every
        // channel.
        assertEquals(emptyList<String>(), names(ChannelSearch(repository, "\" \"", 1)))
    }
}
