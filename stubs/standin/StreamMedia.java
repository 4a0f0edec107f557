// Media made by the portal stand-in for its streams: PCM WAV, MPEG-TS with ADTS AAC frames, an HLS playlist.
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Generated media, nothing read from disk. Movies and episodes are a WAV file (16-bit mono PCM, a
 * 440 Hz tone), which media3 sniffs whatever the URL's extension and plays without a decoder. Live
 * {@code .ts} streams are an MPEG transport stream of AAC frames in ADTS form (a valid header each;
 * the payload is silence-sized filler, so the test decoder stand-in turns each frame into silent
 * PCM); live {@code .m3u8} streams are a sliding HLS media playlist of such TS segments.
 */
final class StreamMedia {

    static final int SAMPLE_RATE = 8000;
    /** AAC frame: 1024 samples, 128 ms at 8 kHz. */
    static final int SAMPLES_PER_FRAME = 1024;
    /** One HLS segment: 16 frames, 2.048 s. */
    static final int FRAMES_PER_SEGMENT = 16;
    static final int SEGMENT_MS = FRAMES_PER_SEGMENT * SAMPLES_PER_FRAME * 1000 / SAMPLE_RATE;
    /** Segments listed in a live playlist. */
    static final int WINDOW = 5;

    private static final int PMT_PID = 0x1000;
    private static final int AUDIO_PID = 0x100;
    /** AAC filler per frame after the 7-byte ADTS header. */
    private static final int PAYLOAD = 24;

    private StreamMedia() {}

    /** {@code seconds} of a 440 Hz tone as a 16-bit mono PCM WAV file. */
    static byte[] wav(int seconds) {
        int samples = SAMPLE_RATE * seconds;
        ByteBuffer out = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        out.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        out.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            out.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE)));
        }
        return out.array();
    }

    /** An HLS media playlist of the last {@link #WINDOW} segments at {@code elapsedMs} since the
     *  stand-in started; segment n is {@code <id>_<n>.ts} beside the playlist. */
    static String playlist(String id, long elapsedMs) {
        long last = elapsedMs / SEGMENT_MS;
        long first = Math.max(0, last - WINDOW + 1);
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:3\n")
                .append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        for (long n = first; n <= last; n++) {
            out.append(String.format(java.util.Locale.ROOT, "#EXTINF:%.3f,\n", SEGMENT_MS / 1000.0))
                    .append(id).append('_').append(n).append(".ts\n");
        }
        return out.toString();
    }

    /** {@code frames} AAC frames from frame number {@code firstFrame} on, as an MPEG transport
     *  stream (PAT, PMT, one PES per frame with its PTS). */
    static byte[] transportStream(long firstFrame, int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] counters = new int[0x2000];
        packetize(out, counters, 0, section(new byte[] {0x00, (byte) 0xB0, 13, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                0x00, 0x01, (byte) (0xE0 | PMT_PID >> 8), (byte) PMT_PID}));
        packetize(out, counters, PMT_PID, section(new byte[] {0x02, (byte) 0xB0, 18, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00,
                (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00,
                0x0F, (byte) (0xE0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xF0, 0x00}));
        for (int i = 0; i < frames; i++) {
            long pts = 90_000L + (firstFrame + i) * SAMPLES_PER_FRAME * 90_000L / SAMPLE_RATE;
            packetize(out, counters, AUDIO_PID, pes(pts, adtsFrame()));
        }
        return out.toByteArray();
    }

    /** An ADTS header (AAC LC, 8 kHz, mono, no CRC) and its filler payload. */
    private static byte[] adtsFrame() {
        int length = 7 + PAYLOAD;
        byte[] frame = new byte[length];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF1;
        frame[2] = (byte) (1 << 6 | 11 << 2);
        frame[3] = (byte) (1 << 6 | length >> 11);
        frame[4] = (byte) (length >> 3);
        frame[5] = (byte) ((length & 7) << 5 | 0x1F);
        frame[6] = (byte) 0xFC;
        return frame;
    }

    private static byte[] pes(long pts, byte[] payload) {
        ByteBuffer out = ByteBuffer.allocate(14 + payload.length);
        out.put(new byte[] {0x00, 0x00, 0x01, (byte) 0xC0}).putShort((short) (8 + payload.length))
                .put((byte) 0x80).put((byte) 0x80).put((byte) 5)
                .put((byte) (0x21 | (pts >> 29) & 0x0E)).put((byte) (pts >> 22))
                .put((byte) ((pts >> 14) & 0xFE | 1)).put((byte) (pts >> 7)).put((byte) ((pts << 1) & 0xFE | 1))
                .put(payload);
        return out.array();
    }

    /** A PSI section with its pointer field before it and its CRC-32 after it. */
    private static byte[] section(byte[] body) {
        int crc = 0xFFFFFFFF;
        for (byte b : body) {
            crc ^= (b & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
            }
        }
        return ByteBuffer.allocate(body.length + 5).put((byte) 0).put(body).putInt(crc).array();
    }

    /** Splits a payload into 188-byte packets of one PID; the last is filled by an adaptation field. */
    private static void packetize(ByteArrayOutputStream out, int[] counters, int pid, byte[] payload) {
        int at = 0;
        while (at < payload.length) {
            int n = Math.min(184, payload.length - at);
            byte[] packet = new byte[188];
            packet[0] = 0x47;
            packet[1] = (byte) ((at == 0 ? 0x40 : 0) | pid >> 8 & 0x1F);
            packet[2] = (byte) pid;
            packet[3] = (byte) ((n < 184 ? 0x30 : 0x10) | counters[pid]++ & 0x0F);
            int start = 4;
            if (n < 184) {
                int fill = 183 - n;
                packet[4] = (byte) fill;
                if (fill > 0) {
                    packet[5] = 0x00;
                    for (int i = 6; i < 5 + fill; i++) {
                        packet[i] = (byte) 0xFF;
                    }
                }
                start = 5 + fill;
            }
            System.arraycopy(payload, at, packet, start, n);
            out.write(packet, 0, 188);
            at += n;
        }
    }
}
