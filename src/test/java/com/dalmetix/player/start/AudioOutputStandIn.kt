package com.dalmetix.player.start

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The host device's audio output: it plays what the player writes at the track's sample rate, as a
 * device does. Robolectric's AudioTrack counts all that is written as played at once, and the
 * player's media clock follows the audio, so a 20 s episode used to end in about a second.
 */
@Implements(AudioTrack::class)
class AudioOutputStandIn : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack

    /** Time played since the last flush, and when it was last counted (the device's clock). */
    private var playedMs = 0L
    private var countedAt = 0L

    @Implementation
    override fun play() {
        super.play()
        countedAt = SystemClock.elapsedRealtime()
    }

    @Implementation
    override fun flush() {
        super.flush()
        playedMs = 0
    }

    /** The frames played so far: no more than were written (the track underruns then). */
    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.elapsedRealtime()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) playedMs += now - countedAt
        countedAt = now
        val written = super.getPlaybackHeadPosition().toLong()
        val rate = track.sampleRate.toLong()
        if (playedMs * rate / 1000 > written) playedMs = written * 1000 / rate
        return (playedMs * rate / 1000).toInt()
    }
}
