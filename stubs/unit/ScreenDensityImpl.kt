// Adapter: a Density whose sp/dp conversion goes through the given FontScaleConverter.
package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

class ScreenDensityImpl(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    /**
     * Any unit's value is converted here, whereas the Compose Density toDp accepts only sp.
     */
    override fun TextUnit.toDp(): Dp = converter.convertSpToDp(value).dp
}
