// Adapter: BasicTextField, KeyboardOptions, TextStyle and a boxed TextAlign for Java callers (their Java forms are mangled or synthetic).
@file:JvmName("TextFields")

package text

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

private val keyboardTypes = KeyboardType.run { listOf(Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }
private val imeActions = ImeAction.run { listOf(Default, None, Go, Search, Send, Previous, Next, Done) }

// A value class hashes to its Int value.
private fun textAlignOf(value: Int): TextAlign = TextAlign.values().first { it.hashCode() == value }

private fun unit(packed: Long): TextUnit =
    if (packed == 0L) TextUnit.Unspecified
    else TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xFF00000000L))

/** The boxed TextAlign of value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun textAlign(value: Int): Any = textAlignOf(value)

/** KeyboardOptions(keyboardType, imeAction); mask keeps the constructor's bits (4 keyboardType, 8 imeAction: set = default). */
fun keyboardOptions(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = if (mask and 4 == 0) keyboardTypes.first { it.hashCode() == keyboardType } else KeyboardType.Unspecified,
        imeAction = if (mask and 8 == 0) imeActions.first { it.hashCode() == imeAction } else ImeAction.Unspecified,
    )

/**
 * TextStyle(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight); mask keeps the
 * constructor's bit layout (0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign, 17 lineHeight:
 * a set bit means the default).
 */
fun textStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) unit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        letterSpacing = if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(15)) textAlignOf(textAlign) else TextAlign.Unspecified,
        lineHeight = if (given(17)) unit(lineHeight) else TextUnit.Unspecified,
    )
}

/**
 * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox). The mask
 * keeps BasicTextField's own bit layout (readOnly, bit 4, and interactionSource, bit 13, are always
 * defaulted): a set bit selects the default.
 */
fun basicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    textStyle: TextStyle?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    cursorBrush: Brush?,
    decorationBox: (@Composable (@Composable () -> Unit) -> Unit)?,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (given(2) && modifier != null) modifier else Modifier,
            enabled = if (given(3)) enabled else true,
            textStyle = if (given(5) && textStyle != null) textStyle else TextStyle.Default,
            keyboardOptions = if (given(6) && keyboardOptions != null) keyboardOptions else KeyboardOptions.Default,
            keyboardActions = if (given(7) && keyboardActions != null) keyboardActions else KeyboardActions.Default,
            singleLine = if (given(8)) singleLine else false,
            maxLines = if (given(9)) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (given(10)) minLines else 1,
            visualTransformation = if (given(11) && visualTransformation != null) visualTransformation else VisualTransformation.None,
            onTextLayout = if (given(12) && onTextLayout != null) onTextLayout else { _ -> },
            cursorBrush = if (given(14) && cursorBrush != null) cursorBrush else SolidColor(Color.Black),
            decorationBox = if (given(15) && decorationBox != null) decorationBox else { inner -> inner() },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
