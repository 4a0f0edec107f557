/*
 * Gives the player's icons as ImageVector values. The plain getters return the matching icon of
 * the shared set on every read. The three drawn icons are each built once, on first use, by
 * stroke, which draws the given path in white, 2 units wide, on a 24 by 24 viewport sized 24 dp.
 */
package app.playback.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons.Icons

/** The player's icons: the app's icon set where it has one, else a plain 24×24 stroke. */
object PlayerIcons {
    val tv: ImageVector get() = Icons.tv
    val weather: ImageVector get() = Icons.Cloud
    val playPrevious: ImageVector get() = Icons.SkipBack
    val pause: ImageVector get() = Icons.Pause
    val play: ImageVector get() = Icons.play
    val playNext: ImageVector get() = Icons.skipForward
    val list: ImageVector get() = Icons.ListVideo

    /** A frame with two corner marks. */
    val aspectRatio: ImageVector by lazy {
        stroke("AspectRatio") {
            moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 19f); lineTo(3f, 19f); close()
            moveTo(7f, 12f); lineTo(7f, 9f); lineTo(10f, 9f)
            moveTo(17f, 12f); lineTo(17f, 15f); lineTo(14f, 15f)
        }
    }

    /** A gauge with its needle. */
    val speed: ImageVector by lazy {
        stroke("Speed") {
            // The two end points are 16 apart, twice the radius of 8, so the arc is a half circle
            // centred at (12, 17), and the needle starts just above that centre.
            moveTo(4f, 17f); arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 20f, y1 = 17f)
            moveTo(12f, 15f); lineTo(16f, 9f)
        }
    }

    /** A cross. */
    val close: ImageVector by lazy {
        stroke("Close") {
            moveTo(6f, 6f); lineTo(18f, 18f)
            moveTo(18f, 6f); lineTo(6f, 18f)
        }
    }

    private fun stroke(name: String, block: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .apply { path(stroke = SolidColor(Color.White), strokeLineWidth = 2f, pathBuilder = block) }
            .build()
}
