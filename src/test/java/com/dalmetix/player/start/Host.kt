package com.dalmetix.player.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.MainTestClock
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dalmetix.player.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The program's host: runs MainActivity and gives it what a user gives a device, and no more —
 * taps on what is shown, typed text, D-pad keys and Back, and the passing of time. It reads back
 * only what is on screen: the texts and a screenshot. Needs Robolectric's native graphics mode.
 */
class Host private constructor(
    private val controller: ActivityController<MainActivity>,
    private val roots: List<ViewRootForTest>,
    private val clock: MainTestClock,
) :
    AutoCloseable {

    val activity: MainActivity get() = controller.get()

    /** The texts on screen, top to bottom and left to right, over every window. */
    fun texts(): List<String> = visibleNodes().mapNotNull { (_, node) -> textOf(node) }

    /**
     * Taps the middle of the node showing [text] (exactly, else the first that contains it); a
     * window over the activity (a dialog) is searched first, as it is the one a finger reaches,
     * and in it a text that can be tapped (a button's) before a title showing the same text.
     */
    fun tap(text: String) {
        val nodes = visibleNodes().sortedWith(
            compareByDescending<Pair<ViewRootForTest, SemanticsNode>> { roots.indexOf(it.first) }
                .thenByDescending { (_, node) -> generateSequence(node) { it.parent }.any { SemanticsActions.OnClick in it.config } }
        )
        val (root, node) = nodes.firstOrNull { textOf(it.second) == text }
            ?: nodes.firstOrNull { textOf(it.second)?.contains(text) == true }
            ?: error("nothing on screen shows \"$text\"")
        val bounds = node.boundsInWindow
        val x = (bounds.left + bounds.right) / 2
        val y = (bounds.top + bounds.bottom) / 2
        val window = root.view.rootView
        // A touch puts the device in touch mode, as its window does (ViewRootImpl).
        touchMode(window, true)
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        advance(50)
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        advance(16)
    }

    /**
     * Drags a finger over the middle of the screen, half its height: UP moves it up (the content
     * scrolls down), DOWN the other way. The finger rests before it lifts, so nothing flings.
     */
    fun swipe(direction: String) {
        val window = activity.window.decorView
        touchMode(window, true)
        val x = window.width / 2f
        val (from, to) = window.height * 0.75f to window.height * 0.25f
        val (start, end) = if (direction.equals("UP", ignoreCase = true)) from to to else to to from
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, start, 0))
        for (i in 1..10) {
            advance(16)
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, start + (end - start) * i / 10, 0))
        }
        advance(200)
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, end, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, end, 0))
        advance(300)
    }

    /** Types [text] into the focused text field, after what it already holds. */
    fun type(text: String) {
        val node = visibleNodes().map { it.second }.firstOrNull {
            it.config.getOrNull(SemanticsProperties.Focused) == true &&
                (SemanticsActions.InsertTextAtCursor in it.config || SemanticsActions.SetText in it.config)
        } ?: error("no text field has the focus")
        val insert = node.config.getOrNull(SemanticsActions.InsertTextAtCursor)?.action
        if (insert != null) {
            insert(AnnotatedString(text))
        } else {
            val held = node.config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""
            node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(held + text))
        }
        advance(16)
    }

    /** Presses and releases a key: UP, DOWN, LEFT, RIGHT, CENTER, ENTER, BACK or any KEYCODE_ name. */
    fun key(name: String) {
        val code = KEYS[name.uppercase()] ?: KeyEvent.keyCodeFromString(name.uppercase())
        require(code != KeyEvent.KEYCODE_UNKNOWN) { "unknown key $name" }
        // The key goes to the topmost window: a dialog when one is showing, else the activity.
        val dialog = attachedRoots().lastOrNull { it.view.rootView != activity.window.decorView }
        // In touch mode a device's window takes the first navigation key (D-pad, OK, Enter, Tab)
        // only to leave touch mode (ViewRootImpl.checkForLeavingTouchModeAndConsume): only then
        // can clickable items take the focus. Robolectric hands keys straight to the views.
        val window = dialog?.view?.rootView ?: activity.window.decorView
        if (code in NAVIGATION_KEYS && window.isInTouchMode) {
            touchMode(window, false)
            advance(16)
            return
        }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            val event = KeyEvent(now, now, action, code, 0)
            if (dialog != null) dialog.view.rootView.dispatchKeyEvent(event) else activity.dispatchKeyEvent(event)
            advance(16)
        }
    }

    /** Lets [ms] milliseconds pass, frame by frame. */
    fun waitMs(ms: Long) = advance(ms)

    /** Writes what the screen shows to [file] as a PNG: the activity's window, then any window over it. */
    fun screenshot(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        for (window in attachedRoots().map { it.view.rootView }.distinct().filter { it != decor }) {
            val at = IntArray(2)
            window.getLocationOnScreen(at)
            canvas.save()
            // Robolectric places no window: a dialog is drawn centred, as the device shows it.
            val x = if (at[0] == 0) (decor.width - window.width) / 2 else at[0]
            val y = if (at[1] == 0) (decor.height - window.height) / 2 else at[1]
            canvas.translate(x.toFloat(), y.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        controller.pause().stop().destroy()
    }

    /** Enters or leaves touch mode as the window's ViewRootImpl does on a touch or a navigation key. */
    private fun touchMode(window: View, inTouchMode: Boolean) {
        val viewRoot = ReflectionHelpers.callInstanceMethod<Any>(window, "getViewRootImpl")
        ReflectionHelpers.callInstanceMethod<Boolean>(
            viewRoot, "ensureTouchMode", ClassParameter.from(Boolean::class.javaPrimitiveType, inTouchMode)
        )
    }

    private fun attachedRoots() = roots.filter { it.view.isAttachedToWindow }

    private fun visibleNodes(): List<Pair<ViewRootForTest, SemanticsNode>> =
        attachedRoots().flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .filter { it.boundsInWindow.width > 0f && it.boundsInWindow.height > 0f }
                .sortedWith(compareBy({ it.boundsInWindow.top }, { it.boundsInWindow.left }))
                .map { root to it }
        }

    private fun textOf(node: SemanticsNode): String? {
        val editable = node.config.getOrNull(SemanticsProperties.EditableText)?.text
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
        return editable ?: text?.takeIf { it.isNotEmpty() }
    }

    private fun advance(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            val step = minOf(left, FRAME_MS)
            // The app's own clock (animations, delays) and the main looper move together; work on
            // other threads (network) gets the same time for real.
            Thread.sleep(step)
            clock.advanceTimeBy(step)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        }
        looper.idle()
    }

    companion object {
        private const val FRAME_MS = 16L

        private val KEYS = mapOf(
            "UP" to KeyEvent.KEYCODE_DPAD_UP,
            "DOWN" to KeyEvent.KEYCODE_DPAD_DOWN,
            "LEFT" to KeyEvent.KEYCODE_DPAD_LEFT,
            "RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT,
            "CENTER" to KeyEvent.KEYCODE_DPAD_CENTER,
            "ENTER" to KeyEvent.KEYCODE_ENTER,
            "BACK" to KeyEvent.KEYCODE_BACK,
        )

        /** The keys a window treats as navigation (ViewRootImpl.isNavigationKey). */
        private val NAVIGATION_KEYS = setOf(
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_PAGE_UP,
            KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.KEYCODE_MOVE_HOME, KeyEvent.KEYCODE_MOVE_END,
            KeyEvent.KEYCODE_TAB, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER,
        )

        /**
         * Launches MainActivity as the launcher would and lets its first frame draw; [clock] is the
         * Compose test clock the host moves by hand.
         */
        fun launch(clock: MainTestClock): Host {
            val roots = mutableListOf<ViewRootForTest>()
            val previous = ViewRootForTest.onViewCreatedCallback
            ViewRootForTest.onViewCreatedCallback = { previous?.invoke(it); roots += it }
            clock.autoAdvance = false
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val host = Host(controller, roots, clock)
            host.advance(FRAME_MS)
            return host
        }
    }
}
