package com.dalmetix.player.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.dalmetix.player.R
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
            host.waitMs(3_000)
            val texts = host.texts()
            assertTrue(texts.toString(), texts.contains(host.activity.getString(R.string.credentials_title)))
        }
    }
}
