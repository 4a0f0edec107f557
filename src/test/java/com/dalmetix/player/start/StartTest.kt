/*
 * Launches MainActivity through Host and checks what the screen shows. The first test follows the
 * splash to the credentials entry. The second test cycles the language setting and then checks
 * that a saved language sets the locale at launch. Both tests move time only through the host's
 * clock.
 */
package com.dalmetix.player.start

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.channels2.ActionCallback
import com.dalmetix.player.R
import com.dalmetix.player.data.local.PlaybackPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = SCREEN)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theSplashShowsItsStatusThenTheLoginEntry() {
        Host.launch(compose.mainClock).use { host ->
            assertTrue(host.texts().contains(host.activity.getString(R.string.splash_status)))
            // Three seconds of frames pass, with the Compose clock and the main looper moving
            // together, so the splash can move on.
            host.waitMs(3_000)
            val texts = host.texts()
            assertTrue(texts.toString(), texts.contains(host.activity.getString(R.string.credentials_title)))
        }
    }

    /** J17: the settings row cycles system → fr → en → system and saves it; a start applies the saved one. */
    @Test
    fun theSavedLanguageIsTheOneTheAppStartsIn() {
        val prefs = PlaybackPrefs(ApplicationProvider.getApplicationContext())
        val language = mutableStateOf("")
        val cycle = ActionCallback(prefs, ApplicationProvider.getApplicationContext(), language, 1)
        // Each invoke advances the saved language one step. After three steps it is back where it
        // started.
        val seen = (1..3).map { cycle.invoke(); prefs.language }
        assertEquals(listOf("fr", "en", ""), seen)

        prefs.language = "fr"
        Host.launch(compose.mainClock).use { host ->
            assertEquals("fr", host.activity.resources.configuration.locales[0].language)
            // The splash status must appear as the French resources spell it. This shows that the
            // texts follow the saved locale, not just the configuration.
            assertTrue(host.texts().toString(), host.texts().contains("D\u00e9marrage\u2026"))
        }
    }
}
