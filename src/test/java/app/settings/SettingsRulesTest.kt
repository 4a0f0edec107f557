/*
 * Calls the click and input handlers of the settings rows directly and checks the states and
 * preferences they change, plus the shared HTTP client that a DNS choice rebuilds.
 */
package app.settings

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.model.HttpClientHolder
import app.ui.ActionFun
import com.dalmetix.player.data.local.DnsPrefs
import com.dalmetix.player.data.local.DnsProvider
import com.dalmetix.player.data.local.PlaybackPrefs
import java.net.InetAddress
import okhttp3.Dns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.DohStandIn

@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun speedRowCyclesAndWrapsAndSavesTheSpeed() {
        val prefs = PlaybackPrefs(context)
        val state = mutableStateOf("x1")
        // The speed row's click: PlaybackSettingsAction kind 1.
        val click = PlaybackSettingsAction(prefs, state, 1)
        // Each click advances the speed one step and saves it; from x1 the fourth click wraps from
        // 2.0 back to 1.0.
        val seen = (1..4).map { click.invoke(); state.value to prefs.defaultSpeed }
        assertEquals(
            listOf("x1.25" to 1.25f, "x1.5" to 1.5f, "x2" to 2.0f, "x1" to 1.0f),
            seen,
        )
    }

    @Test
    fun pinInputKeepsFourDigitsOnly() {
        // The PIN dialog's field filter (StateUpdater default case, as DnsCustomSection builds it).
        val input = mutableStateOf("")
        // The letter and the dash are dropped, leaving 12345, and only the first four digits are
        // kept: 1234.
        StateUpdater(9, input).invoke("12a3-45")
        assertEquals("1234", input.value)
    }

    @Test
    fun dnsRowCyclesTheProvidersAndTheSharedClientIsRebuilt() {
        HttpClientHolder.appContext = context
        val prefs = DnsPrefs(context)
        val state = mutableStateOf(prefs.provider)
        // The DNS row's click: ActionFun case 10.
        val click = ActionFun(prefs, 10, state)
        // client holds the instance from before each click, so every rebuilt client can be
        // compared with its predecessor.
        var client = HttpClientHolder.INSTANCE.client
        val seen = (1..4).map {
            click.invoke()
            val rebuilt = HttpClientHolder.INSTANCE.client
            // Each click must replace the client, and reading it again must return the same
            // instance until the next change.
            assertNotSame(client, rebuilt)
            assertSame(rebuilt, HttpClientHolder.INSTANCE.client)
            client = rebuilt
            // Each step records the row's state, the provider as read back by a fresh DnsPrefs,
            // and whether the client uses the system resolver; the expected list has that only for
            // SYSTEM.
            Triple(state.value, DnsPrefs(context).provider, rebuilt.dns === Dns.SYSTEM)
        }
        assertEquals(
            listOf(
                Triple(DnsProvider.GOOGLE, DnsProvider.GOOGLE, false),
                Triple(DnsProvider.CLOUDFLARE, DnsProvider.CLOUDFLARE, false),
                Triple(DnsProvider.ADGUARD, DnsProvider.ADGUARD, false),
                Triple(DnsProvider.SYSTEM, DnsProvider.SYSTEM, true),
            ),
            seen,
        )
    }

    @Test
    fun googleClientResolvesThroughItsDnsOverHttpsResolver() {
        // dalmetix.doh points the providers' resolvers at the stand-in.
        val doh = DohStandIn.useForResolvers()
        val client = HttpClientHolder.buildClient(DnsProvider.GOOGLE)
        assertEquals(listOf(InetAddress.getByName("127.0.0.1")), client.dns.lookup("portal.test"))
        assertTrue(doh.queries.toString(), "portal.test/1" in doh.queries)
    }
}
