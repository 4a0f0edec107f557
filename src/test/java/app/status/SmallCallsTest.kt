package app.status

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.test.core.app.ApplicationProvider
import com.dalmetix.player.data.local.DeviceId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: the small public calls do what their code says when called. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SmallCallsTest {

    @Test
    fun deviceIdIsAStableMacShapedValue() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val mac = DeviceId.INSTANCE.mac(context)
        // A wlan0/eth0 address where the machine has one, else the derived TA:YA form.
        assertTrue(mac, Regex("^(TA:YA|[0-9A-F]{2}:[0-9A-F]{2})(:[0-9A-F]{2}){4}$").matches(mac))
        assertEquals(mac, DeviceId.INSTANCE.mac(context))
    }

    @Test
    fun pollStopsWhenFinishedOrAfterTwentyTries() = runTest {
        PollUntilFinished.poll(mutableStateOf(true), FocusRequester())
        assertEquals(0L, currentTime)
        // An unattached requester fails each try; the failures are ignored and the poll gives up.
        PollUntilFinished.poll(mutableStateOf(false), FocusRequester())
        assertEquals(1_000L, currentTime)
    }

    @Test
    fun clockTicksOnceAMinute() = runTest {
        val time = mutableStateOf(0L)
        val job = launch { ClockTicker.tick(time) }
        advanceTimeBy(1)
        val first = time.value
        assertTrue(first > 0)
        time.value = 0L
        advanceTimeBy(59_000)
        assertEquals(0L, time.value)
        advanceTimeBy(1_000)
        assertTrue(time.value >= first)
        job.cancel()
    }
}
