/*
 * Channel-load state for an import still running: channels parsed so far, plus bytes read out of
 * the total. It is compared by value across all three fields.
 */
package app.channels;

import app.common.Hashing;

public final class ImportProgress implements ChannelLoadState {

    public final int channelsParsed;
    public final long bytesRead;
    public final long totalBytes;

    public ImportProgress(int channelsParsed, long bytesRead, long totalBytes) {
        this.channelsParsed = channelsParsed;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportProgress)) {
            return false;
        }
        int otherChannelsParsed = ((ImportProgress) obj).channelsParsed;
        if (channelsParsed != otherChannelsParsed) {
            return false;
        }
        if (bytesRead != ((ImportProgress) obj).bytesRead) {
            return false;
        }
        if (totalBytes != ((ImportProgress) obj).totalBytes) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from channelsParsed times 31 and passes that, bytesRead and 31 to
        // Hashing.addLong, then adds the hash of totalBytes. As a result, progress values equal
        // under equals hash alike.
        int result = Integer.hashCode(channelsParsed) * 31;
        int hashCode = Hashing.addLong(bytesRead, result, 31);
        return Long.hashCode(totalBytes) + hashCode;
    }

    @Override
    public String toString() {
        return "Running(channelsParsed=" + channelsParsed + ", bytesRead=" + bytesRead + ", totalBytes=" + totalBytes + ")";
    }
}
