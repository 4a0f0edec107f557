package icons

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's one theme: accent colour and font family, and the Material theme the screens run in.
 * Java reads [ACCENT] (a packed Color) and [FONT_FAMILY]; Kotlin reads [accent], [activeTint] and
 * [fontFamily].
 */
object AppTheme {
    val accent = Color(0xFF2F80ED)
    val activeTint = Color(0xFF7FB2FF)
    val fontFamily: FontFamily = Fonts.regular

    @JvmField
    val ACCENT: Long = accent.value.toLong()

    @JvmField
    val FONT_FAMILY: FontFamily = fontFamily

    @JvmStatic
    @Composable
    fun Content(content: @Composable () -> Unit) {
        MaterialTheme(
            colorScheme = darkColorScheme(primary = accent, background = Color(0xFF0E0F13), surface = Color(0xFF1A1B21)),
            content = content,
        )
    }
}

/** The app's text font. */
object Fonts {
    @JvmField
    val regular: FontFamily = FontFamily.SansSerif
}
