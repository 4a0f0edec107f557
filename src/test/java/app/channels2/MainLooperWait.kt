package app.channels2

import android.os.Looper
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where view model coroutines run) until [value] gives non-null. */
fun <T : Any> awaitMain(timeoutMs: Long = 15_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    fail("timed out")
    throw AssertionError()
}

/** The items of the first loaded page of a paged list, as a screen presenting it would get them. */
fun <T : Any> firstPage(flow: Flow<PagingData<T>>): List<T> {
    val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }
    var updated = false
    presenter.addOnPagesUpdatedListener { updated = true }
    val scope = CoroutineScope(Dispatchers.Main)
    scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
    try {
        return awaitMain {
            val states = presenter.loadStateFlow.value
            if (updated && states != null && states.refresh is LoadState.NotLoading) presenter.snapshot().items else null
        }
    } finally {
        scope.cancel()
    }
}
