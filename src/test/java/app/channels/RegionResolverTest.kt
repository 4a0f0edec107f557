/*
 * Checks the order in which RegionResolver picks a country: saved region, then the geo-IP answer,
 * then network country, SIM country and default locale. setUp fixes the locale to Canadian French
 * and the network country to be. tearDown restores the locale and sets all three geo answers back
 * to FR.
 */
package app.channels

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.model.HttpClientHolder
import com.dalmetix.player.data.local.PlaybackPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GeoIpStandIn
import java.util.Locale

/** J4: the country pick — saved region, then the geo-IP answer, network/SIM country, locale. */
@RunWith(RobolectricTestRunner::class)
class RegionResolverTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = PlaybackPrefs(context)
    private val telephony = shadowOf(context.getSystemService(TelephonyManager::class.java))
    private lateinit var geo: GeoIpStandIn
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        HttpClientHolder.appContext = context
        geo = GeoIpStandIn.useForLookups()
        Locale.setDefault(Locale.CANADA_FRENCH)
        telephony.setNetworkCountryIso("be")
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        geo.answer("FR", "FR", "FR")
    }

    /**
     * Each call builds a new resolver over the same prefs, so whatever one call stores is seen by
     * the next.
     */
    private fun resolve() = runBlocking { RegionResolver(prefs, context)() }

    @Test
    fun savedRegionWins() {
        geo.answer("DE", "DE", "DE")
        prefs.region = "IT"

        assertEquals("IT", resolve())
    }

    @Test
    fun ipAnswerComesBeforeNetworkAndLocaleAndIsKeptForADay() {
        // The first service fails, so the second one's answer is used.
        geo.answer("-", "DE", "ES")
        assertEquals("DE", resolve())

        geo.answer("IT", "IT", "IT")
        assertEquals("DE", resolve())

        // Moving the stored time 25 hours back puts it past a day, so the lookup runs again and IT
        // replaces the kept DE.
        prefs.geoCountryAt = System.currentTimeMillis() - 25 * 3_600_000L
        assertEquals("IT", resolve())
    }

    @Test
    fun withoutAKnownIpCountryNetworkThenSimThenLocale() {
        // JP answers, but is not in the country table, so it is passed over.
        geo.answer("-", "JP", "-")
        // With no usable IP answer, the network country be from setUp comes back upper-cased.
        assertEquals("BE", resolve())

        telephony.setNetworkCountryIso("")
        telephony.setSimCountryIso("ma")
        assertEquals("MA", resolve())

        telephony.setSimCountryIso("")
        // With network and SIM countries both empty, the Canadian French locale gives CA.
        assertEquals("CA", resolve())
    }
}
