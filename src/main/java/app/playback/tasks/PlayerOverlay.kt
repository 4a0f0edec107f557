/*
 * Builds the TV player screen in Compose: the video surface, status overlays and a fading control
 * overlay, all driven by one PlayerController. playerScreen holds every piece of UI state, starts
 * playback, polls position and duration, and runs the auto-hide and autoplay timers. It passes
 * values and callbacks down to channelInfo, which lays out the smaller widgets; those widgets
 * report clicks back through lambdas that update state and call the controller. Flows from the
 * controller (playback state, connection quality, loading) choose the spinner, retry text, error
 * text and connection pill. Focus moves between FocusRequesters: the play button when the controls
 * show, a 1 dp idle target when they hide, and the Play next button during the autoplay countdown.
 */
@file:JvmName("PlayerOverlay")

package app.playback.tasks

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.ui.PlayerView
import app.channels2.ContentTab
import app.playback.playlist.PlaylistStore
import app.playback.theme.PlayerIcons
import icons.AppTheme as PlayerTheme
import coil.compose.AsyncImage
import com.dalmetix.player.R
import com.dalmetix.player.data.local.IptvChannel
import com.dalmetix.player.data.local.PlaybackPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Speed choices that speedSelector lists from top to bottom. A row counts as active only when its
 * value exactly equals the current speed, so a saved default outside this list leaves no row
 * highlighted.
 */
@JvmField
val playbackSpeeds = listOf(1.0f, 1.25f, 2.0f)

/**
 * Pill with a localized label and a coloured dot for the connection quality. playerScreen places
 * it in the bottom-right corner, and only for live channels.
 */
@Composable
fun connectionStatus(quality: ConnectionQuality, modifier: Modifier) {
    // The when has no else branch, so every ConnectionQuality value needs its own label and colour
    // pair here or the expression will not compile.
    val (label, color) = when (quality) {
        ConnectionQuality.GOOD -> stringResource(R.string.connection_good) to Color(0xFF4CAF50)
        ConnectionQuality.MEDIUM -> stringResource(R.string.connection_medium) to Color(0xFFFFA726)
        ConnectionQuality.POOR -> stringResource(R.string.connection_poor) to Color(0xFFFF5252)
    }
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(Color.Black.copy(alpha = 0.55f))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot pulses unless the connection is good
        val alpha = if (quality == ConnectionQuality.GOOD) 1f else {
            // Alpha moves from 0.35 to 1 and back, and each leg takes 650 ms, so one full pulse
            // lasts 1.3 s. The GOOD branch never creates the transition, so the dot stays fully
            // opaque.
            rememberInfiniteTransition(label = "connDot").animateFloat(
                initialValue = 0.35f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(650), RepeatMode.Reverse),
                label = "connDotAlpha"
            ).value
        }
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(color.copy(alpha = alpha))
        )
        Text(
            text = label,
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = PlayerTheme.fontFamily
        )
    }
}

/**
 * Scrollable pop-up that lists playlist items with 1-based numbers and reports the chosen 1-based
 * index through onSelect. Rows come from count, not from titles.size, so titles only supplies text
 * where an entry exists.
 */
@Composable
fun channelList(
    currentIndex: Int,
    count: Int,
    titles: List<String>,
    onSelect: (Int) -> Unit,
    modifier: Modifier
) {
    // Only the current item's row gets this requester, so opening the list puts focus on the item
    // that is playing now.
    val focusRequester = remember { FocusRequester() }

    // Runs once each time the list enters composition. channelInfo drops the list whenever
    // showChannelList is false, so every opening focuses the current row again.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = modifier
            .width(260.dp)
            .heightIn(max = 320.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xF21A1B22))
            .border(BorderStroke(1.dp, Color.White.copy(alpha = 0.12f)), RoundedCornerShape(12.dp))
            .verticalScroll(rememberScrollState())
            .padding(6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // count can exceed titles.size because playerScreen passes 8 when the playlist is empty,
        // and those extra rows show the fallback text. A count of 0 draws an empty panel.
        for (index in 1..count) {
            // Focus state is remembered by loop position, so it belongs to the row number and not
            // to the title shown in it.
            var isFocused by remember { mutableStateOf(false) }
            val isActive = index == currentIndex
            // Example: titles ["Pilot", "Ep2"] and index 2 give "2. Ep2". Index 3 has no title, so
            // the label is the channel_list_item string formatted with 3.
            val label = titles.getOrNull(index - 1)?.let { "$index. $it" }
                ?: stringResource(R.string.channel_list_item, index)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        when {
                            // The focus highlight is checked before the active tint, so a focused
                            // playing row shows the focus fill instead of the accent fill.
                            isFocused -> Color.White.copy(alpha = 0.22f)
                            isActive -> PlayerTheme.accent.copy(alpha = 0.25f)
                            else -> Color.Transparent
                        }
                    )
                    .onFocusChanged { isFocused = it.isFocused }
                    .then(if (index == currentIndex) Modifier.focusRequester(focusRequester) else Modifier)
                    .clickable { onSelect(index) }
                    .focusable()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = label,
                    color = if (isActive) PlayerTheme.accent else Color.White,
                    fontSize = 14.sp,
                    fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal,
                    fontFamily = PlayerTheme.fontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

// The Java restart lambda (ComposeRecomposeLambda) calls it by this name; Dp and Color would mangle it.
@JvmName("iconButton")
@Composable
fun iconButton(
    icon: ImageVector,
    size: Dp,
    iconSize: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color.White,
    background: Color = Color.White.copy(alpha = 0.12f),
    focusRequester: FocusRequester? = null
) {
    // Focus is tracked through onFocusChanged so that D-pad users see a lighter fill and a 2 dp
    // white ring on the focused button. Without focus, the button shows the background the caller
    // passed.
    var isFocused by remember { mutableStateOf(false) }
    // Modifier order matters here. clip comes before background and border so both follow the
    // circle, and onFocusChanged comes before focusable so it sees that node's focus.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(if (isFocused) Color.White.copy(alpha = 0.28f) else background)
            .border(
                BorderStroke(
                    if (isFocused) 2.dp else 0.dp,
                    if (isFocused) Color.White else Color.Transparent
                ),
                CircleShape
            )
            .onFocusChanged { isFocused = it.isFocused }
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .clickable { onClick() }
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null, so these buttons give accessibility services no label of
        // their own.
        Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize), tint = tint)
    }
}

/**
 * Indeterminate spinner: a 270° arc whose start angle runs from 0 to 360 every 900 ms. The linear
 * easing keeps the rotation speed constant, so each loop restarts without a visible jump.
 */
@Composable
fun loadingSpinner(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "loader")
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 900, easing = LinearEasing)),
        label = "angle"
    )
    // The stroke width is converted to pixels inside the draw scope, so the 4 dp line keeps the
    // same look at any screen density.
    Canvas(modifier = modifier.size(56.dp)) {
        drawArc(
            color = Color.White,
            startAngle = angle,
            sweepAngle = 270f,
            useCenter = false,
            style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}

/**
 * Stateless control overlay. It renders the flags and values it receives and sends every action
 * through a callback, leaving all state and controller calls to playerScreen. Around the bottom
 * control row it places the logo or name, the clock, the optional speed menu and item list, the
 * LIVE badge, the elapsed time and the transport and toggle buttons.
 */
@Composable
fun channelInfo(
    channel: IptvChannel,
    isLive: Boolean,
    isSeries: Boolean,
    isPlaying: Boolean,
    isZoomed: Boolean,
    currentPosition: Long,
    speed: Float,
    showSpeedMenu: Boolean,
    currentIndex: Int,
    itemCount: Int,
    itemTitles: List<String>,
    showChannelList: Boolean,
    playFocusRequester: FocusRequester,
    onPlayPause: () -> Unit,
    onSeekBack: () -> Unit,
    onSeekForward: () -> Unit,
    onZoomToggle: () -> Unit,
    onSpeedMenuToggle: () -> Unit,
    onSpeedChange: (Float) -> Unit,
    onChannelListToggle: () -> Unit,
    onChannelSelect: (Int) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onHideControls: () -> Unit
) {
    var timeText by remember { mutableStateOf("") }
    val context = LocalContext.current
    // The clock pattern is read from PlaybackPrefs once, when the overlay enters composition. A
    // changed preference therefore shows only after the overlay has been hidden and shown again.
    val structure = remember { PlaybackPrefs(context).clockPattern }

    // Refresh the clock once per second using the saved pattern
    LaunchedEffect(Unit) {
        // The formatter is built once and reused on each tick. The endless loop stops only when
        // the overlay leaves composition, which cancels this coroutine.
        val format = SimpleDateFormat(structure, Locale.getDefault())
        while (true) {
            timeText = format.format(Date())
            delay(1000)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 40.dp, vertical = 28.dp)
    ) {

        // Top row: channel logo, or icon + name
        Row(
            modifier = Modifier.align(Alignment.TopStart),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo is used only when logoUrl is neither null nor empty. Otherwise a generic TV
            // icon and the channel name take its place.
            if (!channel.logoUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = channel.logoUrl,
                    contentDescription = channel.name,
                    modifier = Modifier
                        .height(40.dp)
                        .widthIn(max = 90.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                Icon(PlayerIcons.tv, contentDescription = channel.name, modifier = Modifier.size(28.dp), tint = Color.White)
                Text(
                    text = channel.name,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PlayerTheme.fontFamily
                )
            }
        }

        // Top right: clock and weather
        Row(
            modifier = Modifier.align(Alignment.TopEnd),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = timeText,
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = PlayerTheme.fontFamily
            )
            Icon(
                PlayerIcons.weather,
                contentDescription = stringResource(R.string.weather),
                modifier = Modifier.size(18.dp),
                tint = Color.White
            )
            Text(
                text = "24°",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = PlayerTheme.fontFamily
            )
        }

        // Both pop-ups use 88 dp of bottom padding to sit above the control row. The speed menu is
        // moved 56 dp further from the right edge than the item list.
        if (showSpeedMenu) {
            speedSelector(
                speed,
                onSpeedChange,
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 56.dp, bottom = 88.dp)
            )
        }

        if (showChannelList) {
            channelList(
                currentIndex,
                itemCount,
                itemTitles,
                onChannelSelect,
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 88.dp)
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
        ) {
            // Live items get a badge above the name and their category below it. Other items show
            // only the name.
            if (isLive) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color(0xFFD32F2F))
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                ) {
                    Text(
                        text = stringResource(R.string.live_badge),
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = PlayerTheme.fontFamily
                    )
                }
                Spacer(Modifier.height(8.dp))
            }
            Text(
                text = channel.name,
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PlayerTheme.fontFamily
            )
            if (isLive) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = channel.category,
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                    fontFamily = PlayerTheme.fontFamily
                )
            }
            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Example: 3_725_000 ms gives s = 3725. Then 3725 / 3600 = 1 h, (3725 % 3600) / 60
                // = 2 min and 3725 % 60 = 5 s, so the text reads 01:02:05. A zero or negative
                // position shows 00:00:00 directly, and Locale.US keeps the digits ASCII.
                Text(
                    text = if (currentPosition <= 0) "00:00:00" else {
                        val s = currentPosition / 1000
                        String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60)
                    },
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = PlayerTheme.fontFamily
                )

                // Centre: transport controls
                Row(
                    horizontalArrangement = Arrangement.spacedBy(18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The previous and next buttons appear for live and series items. Their clicks
                    // reach onPrevious and onNext only when isSeries is true, so for live items a
                    // click calls nothing.
                    if (isLive || isSeries) {
                        iconButton(PlayerIcons.playPrevious, 44.dp, 20.dp, onClick = { if (isSeries) onPrevious() })
                    }
                    // Seek buttons are left out for live streams. playerScreen wires them to seeks
                    // of ten seconds backward and forward.
                    if (!isLive) {
                        seekButtons(false, onSeekBack)
                    }
                    // The play/pause button holds playFocusRequester, which playerScreen focuses
                    // each time the controls become visible.
                    iconButton(
                        if (isPlaying) PlayerIcons.pause else PlayerIcons.play,
                        60.dp,
                        26.dp,
                        onPlayPause,
                        focusRequester = playFocusRequester
                    )
                    if (!isLive) {
                        seekButtons(true, onSeekForward)
                    }
                    if (isLive || isSeries) {
                        iconButton(PlayerIcons.playNext, 44.dp, 20.dp, onClick = { if (isSeries) onNext() })
                    }
                }

                // Right: zoom, speed and list toggles
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This weighted spacer pushes the toggles to the right end of their half. The
                    // half mirrors the weighted time text on the left, which keeps the transport
                    // row centred.
                    Spacer(Modifier.weight(1f))
                    iconButton(
                        PlayerIcons.aspectRatio,
                        44.dp,
                        20.dp,
                        onZoomToggle,
                        tint = if (isZoomed) PlayerTheme.activeTint else Color.White
                    )
                    // The speed and list buttons show the lighter fill while their pop-up is open,
                    // so the open menu has a visible owner.
                    iconButton(
                        PlayerIcons.speed,
                        44.dp,
                        20.dp,
                        onSpeedMenuToggle,
                        background = if (showSpeedMenu) Color.White.copy(alpha = 0.28f) else Color.White.copy(alpha = 0.12f)
                    )
                    // The list toggle exists only for series, matching the playlist-based
                    // selection in playerScreen.
                    if (isSeries) {
                        iconButton(
                            PlayerIcons.list,
                            44.dp,
                            20.dp,
                            onChannelListToggle,
                            background = if (showChannelList) Color.White.copy(alpha = 0.28f) else Color.White.copy(alpha = 0.12f)
                        )
                    }
                }
            }

            // Live mode adds a borderless close button, right-aligned below the control row, that
            // hides the whole overlay.
            if (isLive) {
                Spacer(Modifier.height(8.dp))
                iconButton(
                    PlayerIcons.close,
                    36.dp,
                    22.dp,
                    onHideControls,
                    Modifier.align(Alignment.End),
                    background = Color.Transparent
                )
            }
        }
    }
}

/**
 * Round seek button labelled "10". isForward only changes how the arc is drawn; the caller decides
 * how far to seek.
 */
@Composable
fun seekButtons(isForward: Boolean, onClick: () -> Unit) {
    var isFocused by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = if (isFocused) 0.28f else 0.12f))
            .border(
                BorderStroke(
                    if (isFocused) 2.dp else 0.dp,
                    if (isFocused) Color.White else Color.Transparent
                ),
                CircleShape
            )
            .onFocusChanged { isFocused = it.isFocused }
            .clickable { onClick() }
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        // With a 300° sweep and no centre, the arc leaves a 60° opening at the top of the circle,
        // and the round caps soften its ends.
        Canvas(modifier = Modifier.size(24.dp)) {
            // Circular arrow, mirrored for the forward direction
            drawArc(
                color = Color.White,
                startAngle = if (isForward) -60f else -120f,
                sweepAngle = if (isForward) 300f else -300f,
                useCenter = false,
                style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
            )
        }
        Text(
            text = "10",
            color = Color.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlayerTheme.fontFamily
        )
    }
}

/**
 * Pop-up that lists playbackSpeeds. A tap reports the chosen value through onSpeedChange;
 * playerScreen then applies it to the controller and closes the menu.
 */
@Composable
fun speedSelector(
    speed: Float,
    onSpeedChange: (Float) -> Unit,
    modifier: Modifier
) {
    // Attached to the first row, not the active one, so opening the menu always focuses the top
    // speed.
    val focusRequester = remember { FocusRequester() }

    // Runs once for each opening, because the menu leaves composition whenever showSpeedMenu is
    // false.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = modifier
            .width(120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xF21A1B22))
            .border(BorderStroke(1.dp, Color.White.copy(alpha = 0.12f)), RoundedCornerShape(12.dp))
            .padding(6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        playbackSpeeds.forEachIndexed { index, option ->
            var isFocused by remember { mutableStateOf(false) }
            // Exact Float comparison with the current speed. Values come from the same list
            // literals, so a value picked here matches its own row.
            val isActive = option == speed

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        when {
                            isFocused -> Color.White.copy(alpha = 0.22f)
                            isActive -> PlayerTheme.accent.copy(alpha = 0.25f)
                            else -> Color.Transparent
                        }
                    )
                    .onFocusChanged { isFocused = it.isFocused }
                    .then(if (index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                    .clickable { onSpeedChange(option) }
                    .focusable()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Whole speeds drop the decimal: 1.0 shows as "x1" and 2.0 as "x2", while 1.25
                // keeps "x1.25".
                val whole = option.toInt()
                Text(
                    text = if (option == whole.toFloat()) "x$whole" else "x$option",
                    color = if (isActive) PlayerTheme.accent else Color.White,
                    fontSize = 14.sp,
                    fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal,
                    fontFamily = PlayerTheme.fontFamily
                )
            }
        }
    }
}

/**
 * Countdown card with Cancel and Play next buttons. progress is expected to run from 0 to 1 and
 * fills the Play next button from the left, behind its label.
 */
@Composable
fun autoplayNextCard(
    progress: Float,
    focusRequester: FocusRequester,
    onCancel: () -> Unit,
    onPlayNext: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cancel tracks its own focus separately from Play next, so each button draws its own
        // focus ring and fill.
        var isCancelFocused by remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(Color(if (isCancelFocused) 0xFF3A3B44 else 0xF2222329))
                .border(
                    BorderStroke(
                        if (isCancelFocused) 2.dp else 0.dp,
                        if (isCancelFocused) Color.White else Color.Transparent
                    ),
                    RoundedCornerShape(6.dp)
                )
                .onFocusChanged { isCancelFocused = it.isFocused }
                .clickable { onCancel() }
                .focusable()
                .padding(horizontal = 14.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.cancel),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = PlayerTheme.fontFamily
            )
        }

        var isNextFocused by remember { mutableStateOf(false) }
        // Play next holds the requester passed in, which lets playerScreen move focus here as soon
        // as the card appears.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xFFA7A8B0))
                .border(
                    BorderStroke(
                        if (isNextFocused) 2.dp else 0.dp,
                        if (isNextFocused) Color.White else Color.Transparent
                    ),
                    RoundedCornerShape(6.dp)
                )
                .onFocusChanged { isNextFocused = it.isFocused }
                .focusRequester(focusRequester)
                .clickable { onPlayNext() }
                .focusable(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Countdown fill behind the label
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(6.dp))
            ) {
                // The fill width is progress clamped to 0..1. For example, progress 0.4 covers 40%
                // of the button, and out-of-range values show the button empty or full.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(progress.coerceIn(0f, 1f))
                        .background(Color.White)
                )
            }
            Row(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and text are black so they stay readable on both the grey base and the
                // white fill.
                Icon(PlayerIcons.play, contentDescription = null, modifier = Modifier.size(13.dp), tint = Color.Black)
                Text(
                    text = stringResource(R.string.play_next),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PlayerTheme.fontFamily
                )
            }
        }
    }
}

/**
 * Full-screen player for one channel or item. It owns all UI state, starts playback, polls
 * position and duration, and runs the auto-hide and autoplay timers. It also forwards lifecycle
 * events to the controller and stacks the video surface, status overlays, controls and autoplay
 * card in one Box.
 */
@Composable
fun playerScreen(
    channel: IptvChannel,
    tab: ContentTab,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    controller: PlayerController = viewModel()
) {
    // The tab sets the mode. LiveTv removes seeking and adds the LIVE badge, close button and
    // connection pill. Series enables the item list, previous and next, and autoplay. Other tabs
    // get plain on-demand controls.
    val isLive = tab == ContentTab.LiveTv
    val isSeries = tab == ContentTab.Series
    val context = LocalContext.current
    val prefs = remember { PlaybackPrefs(context) }
    // Read once when the screen enters composition. Changing the preference during playback has no
    // effect here until the screen is composed again.
    val autoplayNext = remember { prefs.autoplayNext }
    val playbackState by controller.playbackState.collectAsState()
    val connectionQuality by controller.qualityFlow.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    var isPlaying by remember { mutableStateOf(true) }
    var isZoomed by remember { mutableStateOf(false) }
    var position by remember { mutableLongStateOf(0L) }
    var duration by remember { mutableLongStateOf(0L) }
    // The playlist reference is captured once, and titles is derived from it. The key on titles
    // only changes if that captured reference changes.
    val items = remember { PlaylistStore.items }
    val titles = remember(items) { items.map { it.title } }
    // When the playlist is empty, 8 numbered entries are used instead. selectItem can still move
    // currentIndex, but items.getOrNull returns null, so the controller is not asked to play
    // anything new.
    val itemCount = if (items.isNotEmpty()) items.size else 8
    // currentIndex is 1-based, matching the row numbers in channelList. It starts at 1 whatever
    // channel opened the screen.
    var currentIndex by remember { mutableIntStateOf(1) }
    var autoplayDismissed by remember { mutableStateOf(false) }
    // Live streams always start at normal speed. On-demand items start at the speed saved in
    // preferences.
    var speed by remember { mutableFloatStateOf(if (isLive) 1f else prefs.defaultSpeed) }
    var showSpeedMenu by remember { mutableStateOf(false) }
    var showChannelList by remember { mutableStateOf(false) }

    // The single selection path used by the item list, previous, next and autoplay. An index
    // outside 1..itemCount is ignored. A valid index resets the autoplay dismissal, closes the
    // list, marks playback as running and asks the controller to play the matching playlist entry.
    val selectItem: (Int) -> Unit = remember(itemCount, controller, items) {
        { index: Int ->
            if (index in 1..itemCount) {
                currentIndex = index
                autoplayDismissed = false
                showChannelList = false
                isPlaying = true
                items.getOrNull(index - 1)?.let { controller.play(it) }
            }
        }
    }
    // These lambdas read currentIndex through the state delegate when they run, so the remembered
    // instances always use the current value. playNext stops at the last item. playPrevious relies
    // on the range check in selectItem: at index 1 it asks for 0, and nothing happens.
    val playNext: () -> Unit = remember(itemCount, selectItem) {
        { if (currentIndex < itemCount) selectItem(currentIndex + 1) }
    }
    val playPrevious: () -> Unit = remember(selectItem) {
        { selectItem(currentIndex - 1) }
    }

    // interactionCount is read only as an effect key. Each increment restarts the hide timer
    // below.
    var controlsVisible by remember { mutableStateOf(true) }
    var interactionCount by remember { mutableIntStateOf(0) }
    val playFocus = remember { FocusRequester() }
    val idleFocus = remember { FocusRequester() }
    val nextFocus = remember { FocusRequester() }

    // Keyed on the stream URL. A new URL restarts playback and reapplies the current speed, while
    // recomposing with the same URL does nothing.
    LaunchedEffect(channel.streamUrl) {
        controller.play(channel, isLive)
        controller.setSpeed(speed)
        isPlaying = true
    }

    // Poll the player position and duration
    LaunchedEffect(Unit) {
        // Position and duration are sampled every 500 ms. The time text and the autoplay window
        // can therefore trail the player by up to about half a second.
        while (true) {
            position = controller.currentPosition
            duration = controller.duration
            delay(500)
        }
    }

    // A series with autoplay enabled moves on when the controller reports EndedState. On the last
    // item, playNext does nothing.
    LaunchedEffect(playbackState) {
        if (isSeries && autoplayNext && playbackState is EndedState) {
            playNext()
        }
    }

    // While the duration is unknown, remaining is Long.MAX_VALUE, which keeps nearEnd false.
    // Example: duration 600000 and position 590000 give remaining 10000, which is inside 0..20000,
    // so nearEnd is true. Position 570000 gives 30000, so it is false.
    val remaining = if (duration > 0L) duration - position else Long.MAX_VALUE
    val nearEnd = duration > 0L && remaining in 0L..20000L
    // The card needs all four conditions: a series, no dismissal since the last selection, the
    // final 20 s, and a following item.
    val showAutoplay = isSeries && !autoplayDismissed && nearEnd && currentIndex < itemCount

    val autoplayProgress = remember { Animatable(0f) }
    // When the card appears, the bar fills over 10 s; if the animation completes and autoplay is
    // on, the next item starts. If showAutoplay becomes false first, this coroutine is cancelled
    // and the effect restarts with the false key, which resets progress to 0. With autoplay off,
    // the full bar waits for the user.
    LaunchedEffect(showAutoplay) {
        if (showAutoplay) {
            autoplayProgress.snapTo(0f)
            autoplayProgress.animateTo(1f, tween(durationMillis = 10_000, easing = LinearEasing))
            if (autoplayNext) playNext()
        } else {
            autoplayProgress.snapTo(0f)
        }
    }

    // Hide the controls after a period without input
    LaunchedEffect(controlsVisible, interactionCount, showSpeedMenu, showChannelList) {
        if (controlsVisible && !showSpeedMenu && !showChannelList) {
            delay(5000)
            controlsVisible = false
        }
    }

    // Focus follows visibility. Showing the controls focuses play/pause. Hiding them closes both
    // pop-ups and moves focus to the idle target, so key presses still reach this screen, unless
    // the autoplay card is holding focus.
    LaunchedEffect(controlsVisible) {
        if (controlsVisible) {
            playFocus.requestFocus()
        } else {
            showSpeedMenu = false
            showChannelList = false
            if (!showAutoplay) idleFocus.requestFocus()
        }
    }

    // Focusing Play next when the card appears lets a single OK press start the next item.
    LaunchedEffect(showAutoplay) {
        if (showAutoplay) nextFocus.requestFocus()
    }

    // Every lifecycle event of the current owner is forwarded to the controller. The observer is
    // removed when the screen leaves composition or when the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> controller.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Key events reach onKeyEvent here only after the focused child has not consumed them. Only
    // key-down events count, and none count while the autoplay card is shown, so its buttons
    // handle keys on their own.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown || showAutoplay) return@onKeyEvent false
                // Every key-down that reaches this point restarts the hide timer, even when the
                // controls are already visible.
                interactionCount++
                if (!controlsVisible) {
                    // While the controls are hidden, the first press only reveals them and is
                    // consumed. It does not also trigger a control.
                    controlsVisible = true
                    true
                } else {
                    false
                }
            }
    ) {
        // The PlayerView is inflated once by the factory and bound to the controller's player.
        // onRelease clears that binding when the view leaves composition, so the detached view no
        // longer references the player.
        AndroidView(
            factory = { ctx -> createPlayerView(ctx).apply { player = controller.player } },
            modifier = Modifier.fillMaxSize(),
            onRelease = { it.player = null }
        )

        // While loadingState is true, a black box covers the video surface. The spinner and
        // messages below are drawn on top of it.
        val surfaceHidden by controller.loadingState.collectAsState()
        if (surfaceHidden) {
            Box(Modifier.fillMaxSize().background(Color.Black))
        }

        // Invisible target that keeps key focus while the controls are hidden
        Box(
            Modifier
                .size(1.dp)
                .focusRequester(idleFocus)
                .focusable()
        )

        // The spinner alone is shown for LoadingState. ReconnectingState gets its own spinner and
        // text below.
        if (playbackState is LoadingState) {
            loadingSpinner(Modifier.align(Alignment.Center))
        }

        // The retry text formats the string resource with the attempt number taken from the state
        // and the literal 8.
        val retrying = playbackState as? ReconnectingState
        if (retrying != null) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                loadingSpinner()
                Spacer(Modifier.height(14.dp))
                Text(
                    text = stringResource(R.string.retrying, retrying.attempt, 8),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = PlayerTheme.fontFamily
                )
            }
        }

        // The error message is centred and wrapped to 70% of the screen width.
        val error = playbackState as? ErrorState
        if (error != null) {
            Text(
                text = error.message,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(0.7f),
                color = Color.White,
                fontSize = 15.sp,
                fontFamily = PlayerTheme.fontFamily,
                textAlign = TextAlign.Center
            )
        }

        // The overlay fades in over 200 ms and out over 300 ms. After fading out, channelInfo
        // leaves composition, which stops its clock loop and drops any open pop-up.
        AnimatedVisibility(
            visible = controlsVisible,
            enter = fadeIn(tween(200)),
            exit = fadeOut(tween(300))
        ) {
            // Each toggle callback flips the local state first and then passes the new value to
            // the controller, so the UI and the player receive the same value. Opening one pop-up
            // closes the other.
            channelInfo(
                channel = channel,
                isLive = isLive,
                isSeries = isSeries,
                isPlaying = isPlaying,
                isZoomed = isZoomed,
                currentPosition = position,
                speed = speed,
                showSpeedMenu = showSpeedMenu,
                currentIndex = currentIndex,
                itemCount = itemCount,
                itemTitles = titles,
                showChannelList = showChannelList,
                playFocusRequester = playFocus,
                onPlayPause = {
                    isPlaying = !isPlaying
                    controller.setPlaying(isPlaying)
                },
                onSeekBack = { controller.seekBy(-10_000L) },
                onSeekForward = { controller.seekBy(10_000L) },
                onZoomToggle = {
                    isZoomed = !isZoomed
                    controller.setZoomed(isZoomed)
                },
                onSpeedMenuToggle = {
                    showSpeedMenu = !showSpeedMenu
                    showChannelList = false
                },
                onSpeedChange = {
                    speed = it
                    controller.setSpeed(it)
                    showSpeedMenu = false
                },
                onChannelListToggle = {
                    showChannelList = !showChannelList
                    showSpeedMenu = false
                },
                onChannelSelect = selectItem,
                onPrevious = playPrevious,
                onNext = playNext,
                onHideControls = { controlsVisible = false }
            )
        }

        // The connection pill is drawn outside AnimatedVisibility, so it stays visible for live
        // channels even while the controls are hidden.
        if (isLive) {
            connectionStatus(
                connectionQuality,
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 12.dp)
            )
        }

        // The card is drawn last, so it sits above the overlay. Cancel sets autoplayDismissed,
        // which stays set until selectItem runs again.
        if (showAutoplay) {
            autoplayNextCard(
                autoplayProgress.value,
                nextFocus,
                { autoplayDismissed = true },
                playNext,
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 40.dp, bottom = 120.dp)
            )
        }
    }
}

/**
 * Inflates player_surface with no parent view. The layout's root must be a PlayerView, or the cast
 * throws a ClassCastException.
 */
fun createPlayerView(context: Context): PlayerView =
    LayoutInflater.from(context).inflate(R.layout.player_surface, null) as PlayerView
