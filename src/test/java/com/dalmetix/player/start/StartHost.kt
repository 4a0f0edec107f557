package com.dalmetix.player.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (tools/start.sh): launches MainActivity under Robolectric and plays the script named
 * by the system property start.script, one step a line:
 *   tap TEXT | type TEXT | key UP|DOWN|LEFT|RIGHT|CENTER|ENTER|BACK|KEYCODE_… | back | wait MS
 * After the launch and after each step it prints the texts on screen and writes a screenshot to
 * start.out (default target/start). Its name does not end in Test, so the normal test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = SCREEN, shadows = [AudioOutputStandIn::class])
class StartHost {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val script = System.getProperty("start.script")?.let { File(it).readLines() } ?: emptyList()
        val out = File(System.getProperty("start.out") ?: "target/start")
        val steps = script.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        StandIns.start().use {
            Host.launch(compose.mainClock).use { host ->
                show(host, out, 0, "launch")
                steps.forEachIndexed { i, step ->
                    play(host, step)
                    show(host, out, i + 1, step)
                }
            }
        }
    }

    private fun play(host: Host, step: String) {
        val verb = step.substringBefore(' ').lowercase()
        val arg = step.substringAfter(' ', "")
        when (verb) {
            "tap" -> host.tap(arg)
            "type" -> host.type(arg)
            "key" -> host.key(arg.trim())
            "back" -> host.key("BACK")
            "swipe" -> host.swipe(arg.trim())
            "wait" -> host.waitMs(arg.trim().toLong())
            else -> error("unknown step \"$step\" (tap, type, key, back, swipe, wait)")
        }
    }

    private fun show(host: Host, out: File, index: Int, step: String) {
        val png = File(out, "%02d-%s.png".format(index, step.substringBefore(' ').lowercase()))
        host.screenshot(png)
        println("== step $index: $step -> $png")
        host.texts().forEach { println("   $it") }
    }
}

/** The screen the start and its test run on: a TV-sized landscape display. */
const val SCREEN = "w960dp-h540dp-land-mdpi"
