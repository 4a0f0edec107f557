/*
 * Starts the daily refresh job on a TestScope, moves virtual time to its first hourly check and
 * reads lastContentUpdate to see whether the catalogue was reloaded. The tests expect a reload
 * only with the setting on, credentials in ChannelStore and a last update over a day old, and set
 * these through PlaybackPrefs and ChannelStore before each check.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.channels.ChannelStore
import app.model.HttpClientHolder
import app.model.XtreamCreds
import com.dalmetix.player.data.local.PlaybackPrefs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GeoIpStandIn
import standin.PortalStandIn

/** J20: the daily refresh started as the app starts it, on virtual time, against the portal stand-in. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DailyUpdateJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = PlaybackPrefs(context)
    private lateinit var portal: PortalStandIn
    /**
     * 86_460_000 ms is 24 hours (86_400_000) plus one minute (60_000); as a getter it is taken
     * from the clock at each read.
     */
    private val dayAndAMinuteAgo get() = System.currentTimeMillis() - 86_460_000L

    @Before
    fun setUp() {
        HttpClientHolder.appContext = context
        GeoIpStandIn.useForLookups()
        portal = PortalStandIn.start()
        prefs.region = "FR"
        ChannelStore.activeCredentials = XtreamCreds("Test", "demo", "demo", portal.baseUrl() + "/")
    }

    @After
    fun tearDown() {
        ChannelStore.activeCredentials = null
        portal.stop()
    }

    /** Runs the started job through its first hourly check; returns lastContentUpdate afterwards. */
    private fun firstHourlyCheck(waitMillis: Long = 10_000L): Long {
        val scope = TestScope(StandardTestDispatcher())
        val job = startDailyUpdateJob(scope, context)
        // One hour plus one millisecond: advanceTimeBy only runs tasks due strictly before its
        // target, so a task due exactly at the hour mark needs the extra millisecond.
        scope.testScheduler.advanceTimeBy(3_600_001L)
        // The catalogue download runs on the IO dispatcher: let it finish and resume here.
        val before = prefs.lastContentUpdate
        val until = System.currentTimeMillis() + waitMillis
        // Polls real time every 20 ms for up to waitMillis; runCurrent runs whatever the finished
        // download has queued on the test dispatcher, and the loop ends as soon as
        // lastContentUpdate changes.
        while (prefs.lastContentUpdate == before && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            scope.testScheduler.runCurrent()
        }
        job.cancel()
        return prefs.lastContentUpdate
    }

    @Test
    fun reloadsTheCatalogueWhenOnWithCredentialsAndADayHasPassed() {
        prefs.dailyUpdate = true
        val stale = dayAndAMinuteAgo
        prefs.lastContentUpdate = stale

        assertNotEquals(stale, firstHourlyCheck())
        assertEquals("country", ChannelStore.categoryGroups.value.first().key)
    }

    @Test
    fun leavesTheCatalogueWhenOffWithoutCredentialsOrWithinADay() {
        val stale = dayAndAMinuteAgo
        // Setting off.
        prefs.dailyUpdate = false
        prefs.lastContentUpdate = stale
        // The negative cases wait only 2 s each, since nothing should change and the whole wait is
        // spent.
        assertEquals(stale, firstHourlyCheck(2_000L))
        // No saved portal account.
        prefs.dailyUpdate = true
        ChannelStore.activeCredentials = null
        assertEquals(stale, firstHourlyCheck(2_000L))
        // Updated less than a day ago.
        ChannelStore.activeCredentials = XtreamCreds("Test", "demo", "demo", portal.baseUrl() + "/")
        // One hour ago by the real clock, well within a day, while the job's hour passes only in
        // virtual time.
        val recent = System.currentTimeMillis() - 3_600_000L
        prefs.lastContentUpdate = recent
        assertEquals(recent, firstHourlyCheck(2_000L))
    }
}
