package app.channels2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 模拟媒体内容提供者
 *
 * Equivalent to a Compose content lambda that calls MockMediaCard(
 *   media = media, onClick = onClick
 * )
 */
public final class MockMediaContent implements Function2 {

    public final MockMedia media;
    public final Function1 onClick;
    public final int changedFlags;

    /**
     * changedFlags is retained and reused by invoke when it redraws the card.
     */
    public MockMediaContent(MockMedia media, Function1 onClick, int changedFlags) {
        this.media = media;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object unused) {
        G.p_2 composer = (G.p_2) composerObj;
        // Bit 0 is always set, e.g. 2 becomes 3 and 3 stays 3.
        int flags = G.d_2.W(changedFlags | 1);

        // Call the MockMediaCard composable function
        ScreenActions.MockMediaCard(media, onClick, composer, flags);

        return Unit.INSTANCE;
    }
}
