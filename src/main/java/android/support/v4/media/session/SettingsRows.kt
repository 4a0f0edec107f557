/*
 * Provides two settings rows. toggleRow pairs a label with a Switch: a click on the row or on the
 * switch calls the same onValueChange, which carries no value, so the caller must flip its own
 * checked state. itemRow is a focusable card with an icon, a title and a subtitle. It switches to
 * the accent background while focused, and on a click it reports the index after selected,
 * wrapping at count.
 */
@file:JvmName("SettingsRows")

package android.support.v4.media.session

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.AppTheme as PlayerTheme

/** A settings line with a label and an on/off switch; the whole line toggles it. */
@Composable
fun toggleRow(label: String, checked: Boolean, enabled: Boolean, onValueChange: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onValueChange)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = Color.White, fontSize = 14.sp, fontFamily = PlayerTheme.fontFamily)
        // The switch's proposed new value is dropped; checked only reflects what the caller
        // passes, so the switch does not move until the caller updates that value and recomposes.
        Switch(checked = checked, onCheckedChange = { onValueChange() }, enabled = enabled)
    }
}

/**
 * A settings card: icon, title and subtitle, and the current choice out of [count]; a click asks
 * [onSelect] for the next choice. The card takes the accent colour while focused.
 */
@Composable
fun itemRow(
    title: String,
    subtitle: String,
    onSelect: (Int) -> Unit,
    contentDescription: String?,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Int = 0,
    count: Int = 1,
    focusRequester: FocusRequester? = null,
) {
    var focused by remember { mutableStateOf(false) }
    // The caller's requester is attached only when given, letting it move focus to this card;
    // otherwise the chain adds nothing.
    val requester = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
    // Worked example: with count 3 and selected 2, a click reports (2 + 1) % 3 = 0. A count of 0
    // or less is raised to 1, so each click then reports 0 instead of dividing by zero.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(requester)
            .onFocusChanged { focused = it.isFocused }
            .background(
                if (focused) PlayerTheme.accent else Color.White.copy(alpha = 0.06f),
                RoundedCornerShape(12.dp),
            )
            .clickable(enabled = enabled) { onSelect((selected + 1) % count.coerceAtLeast(1)) }
            .focusable()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // contentDescription may be null, which leaves the icon undescribed for accessibility
        // services.
        Icon(icon, contentDescription = contentDescription, tint = Color.White, modifier = Modifier.size(24.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 15.sp, fontFamily = PlayerTheme.fontFamily)
            Text(subtitle, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp, fontFamily = PlayerTheme.fontFamily)
        }
    }
}
