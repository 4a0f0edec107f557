package app.download.loader;

import unit.VelocityBox;

import kotlin.coroutines.Continuation;

/**
 * Every default ignores its arguments and yields zero, so an implementer overrides only the calls
 * it supports.
 */
public interface NestedScrollConnection {
    default Object onPostFling(long consumed, long available, Continuation continuation) {
        return VelocityBox.box(0L);
    }

    default Object onPreFling(long available, Continuation continuation) {
        return VelocityBox.box(0L);
    }

    default long onPreScroll(int source, long available) {
        return 0L;
    }

    default long onPostScroll(int source, long consumed, long available) {
        return 0L;
    }
}
