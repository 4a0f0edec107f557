package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a media card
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
        Composer composer = (Composer) composerObj;
        // Bit 0 is always set, e.g. 2 becomes 3 and 3 stays 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // Call the MockMediaCard composable function
        ScreenActions.MockMediaCard(media, onClick, composer, flags);

        return Unit.INSTANCE;
    }
}
