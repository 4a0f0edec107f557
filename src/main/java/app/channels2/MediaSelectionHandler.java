package app.channels2;

import androidx.compose.runtime.MutableState;

import app.channels.ChannelStore;

import com.dalmetix.player.data.local.IptvChannel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * A pick from search is only stored as selected media. Otherwise the imported channel list is
 * reset and the item plays directly.
 */
public final class MediaSelectionHandler implements Function1 {
    public final /* synthetic */ boolean fromSearch;
    public final /* synthetic */ Function1 onPlay;
    public final /* synthetic */ MutableState selectedMedia;

    public /* synthetic */ MediaSelectionHandler(boolean z, Function1 function1, MutableState mutableState2) {
        this.fromSearch = z;
        this.onPlay = function1;
        this.selectedMedia = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        MockMedia mockMedia = (MockMedia) obj;
        Intrinsics.checkNotNullParameter(mockMedia, "media");
        if (this.fromSearch) {
            this.selectedMedia.setValue(mockMedia);
        } else {
            ChannelStore.episodes = CollectionsKt.emptyList();
            // The built channel has id 0 and takes its poster (as the logo) and genre from the media item.
            this.onPlay.invoke(new IptvChannel(0L, mockMedia.title, mockMedia.streamUrl, mockMedia.posterUrl, mockMedia.genre, 0));
        }
        return Unit.INSTANCE;
    }
}
