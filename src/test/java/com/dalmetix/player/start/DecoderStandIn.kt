package com.dalmetix.player.start

import android.media.MediaFormat
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The AAC decoder the host's device offers (Robolectric has none): each input frame of the portal
 * stand-in's live streams comes out as one frame of silent 16-bit PCM (1024 samples a channel), so
 * ExoPlayer's MediaCodec audio renderer reaches READY and plays. WAV needs no decoder.
 */
object DecoderStandIn {
    private const val NAME = "standin.aac.decoder"
    private const val BUFFER_BYTES = 64 * 1024
    private const val SAMPLES_PER_FRAME = 1024

    /** Registers the decoder for this test's device (Robolectric resets the codec lists after each test). */
    fun register() {
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC) }
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(NAME).setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build())
                .build()
        )
        var channels = 1
        ShadowMediaCodec.addDecoder(NAME, ShadowMediaCodec.CodecConfig(BUFFER_BYTES, BUFFER_BYTES, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun onConfigured(format: MediaFormat, surface: android.view.Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
                channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, 1)
            }

            override fun process(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) {
                if (input.hasRemaining()) {
                    input.position(input.limit())
                    output.put(ByteArray(SAMPLES_PER_FRAME * channels * 2))
                }
            }
        }))
        // media3 keeps the decoders it found in a static cache across tests.
        MediaCodecUtil.clearDecoderInfoCache()
    }
}
