// Adapter: a FontScaleConverter that scales by one factor.
package unit

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class LinearScaleConverter(private val scale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * scale

    override fun convertDpToSp(dp: Float): Float = if (scale == 0f) 0f else dp / scale
}
