/*
 * Translates player callbacks into PlayerController state. Errors pass through a ladder: a
 * behind-live-window error re-seeks to the live edge; a transient error schedules a delayed
 * re-prepare with growing backoff; once retries run out or the error is permanent, the next
 * playlist URL is loaded; with no URL left, an ErrorState carries a message. STATE_READY resets
 * the retry counter that this ladder shares with DelayedPlayJob.
 */
package app.playback.tasks

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import kotlinx.coroutines.launch
import com.dalmetix.player.R

/**
 * Player.Listener that reflects playback state changes, errors and the first
 * rendered frame into [PlayerController], retrying transient errors and
 * falling back to the next stream URL.
 */
@UnstableApi
class PlayerEventListener(private val viewModel: PlayerController) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        val vm = viewModel
        when (state) {
            Player.STATE_BUFFERING -> {
                // Buffering after playback was ready is recorded as a stall
                if (vm.playbackState.value is ConnectedState && !vm.fallbackActive) {
                    vm.stallTimes.addLast(SystemClock.elapsedRealtime())
                    PlayerController.evaluateQuality(vm)
                }
                // A ReconnectingState is left in place so its retry number stays visible while
                // buffering.
                if (vm.playbackState.value !is ReconnectingState) vm.playbackState.value = LoadingState
            }
            Player.STATE_READY -> {
                // Reaching ready resets the counter, so the next failure starts its backoff again
                // at 1.5 s.
                vm.retryCount = 0
                vm.fallbackActive = false
                vm.playbackState.value = ConnectedState
            }
            Player.STATE_ENDED -> {
                vm.playbackState.value = EndedState
            }
            else -> {
                // An error reaches onPlayerError before this idle: its Retrying or error state stays.
                if (vm.player.playerError == null) vm.playbackState.value = IdleState
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val vm = viewModel
        // Falling behind the live window is recovered by jumping to the default position, without
        // using a retry.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            vm.player.apply { seekToDefaultPosition(); prepare() }
            return
        }

        val isTransient = when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
            PlaybackException.ERROR_CODE_TIMEOUT -> true
            // A 503, 408 or 429 counts as transient, as does a bad status whose cause gives no
            // response code; a 404 does not.
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                val httpEx = error.cause as? HttpDataSource.InvalidResponseCodeException
                val code = httpEx?.responseCode
                code == null || code >= 500 || code == 408 || code == 429
            }
            else -> false
        }
        // A retryCount of 0 through 7 lets one more retry in, so the third retry waits 4.5 s, and
        // without a ready state in between, the ninth transient error falls through to the
        // fallback.
        if (isTransient && vm.retryCount < 8) {
            vm.retryCount++
            vm.playbackState.value = ReconnectingState(vm.retryCount)
            // The pending delayed play is cancelled so only one re-prepare is in flight.
            vm.autoReconnectJob?.cancel()
            vm.autoReconnectJob = vm.viewModelScope.launch {
                DelayedPlayJob(vm).run()
            }
            return
        }

        val nextUrl = vm.playlistItems.getOrNull(vm.playlistIndex + 1)
        if (nextUrl != null) {
            vm.playlistIndex++
            vm.retryCount = 0
            vm.autoReconnectJob?.cancel()
            vm.playbackState.value = LoadingState
            vm.prepareMedia(nextUrl)
            return
        }

        val code = (error.cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode
        val app = vm.getApplication<Application>()
        // Without an HTTP code, the player's error code name is shown.
        val msg = when (code) {
            403, 401 -> app.getString(R.string.error_forbidden_http, code)
            404 -> app.getString(R.string.error_not_found_http)
            null -> error.errorCodeName
            else -> app.getString(R.string.error_http, code)
        }
        vm.playbackState.value = ErrorState(msg)
    }

    override fun onRenderedFirstFrame() {
        val vm = viewModel
        vm.loadingState.value = false
    }
}
