package app.download.loader;

import unit.VelocityBox;

import kotlin.coroutines.Continuation;

/**
 * Every default ignores its arguments and yields zero, so an implementer overrides only the reads
 * it supports.
 */
public interface MediaLoader {
    default Object fetchSegment(long offset, long length, Continuation continuation) {
        return VelocityBox.box(0L);
    }

    default Object readKey(long offset, Continuation continuation) {
        return VelocityBox.box(0L);
    }

    default long readSize(int index, long size) {
        return 0L;
    }

    default long readTimestamp(int index, long ptsUs, long timeUs) {
        return 0L;
    }
}
