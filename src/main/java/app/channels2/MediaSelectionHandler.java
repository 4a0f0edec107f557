/*
 * Handles a tap on a media item. With fromSearch set, it stores the item in the selectedMedia
 * state and starts nothing. Otherwise it clears ChannelStore.episodes and hands onPlay a channel
 * built from the item.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;

import app.channels.ChannelStore;

import com.dalmetix.player.data.local.IptvChannel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MediaSelectionHandler implements Function1 {
    public final /* synthetic */ boolean fromSearch;
    public final /* synthetic */ Function1 onPlay;
    public final /* synthetic */ MutableState selectedMedia;

    public /* synthetic */ MediaSelectionHandler(boolean fromSearch, Function1 onPlay, MutableState selectedMedia) {
        this.fromSearch = fromSearch;
        this.onPlay = onPlay;
        this.selectedMedia = selectedMedia;
    }

    @Override
    public final Object invoke(Object argument) {
        MockMedia media = (MockMedia) argument;
        Intrinsics.checkNotNullParameter(media, "media");
        // fromSearch is fixed at construction, so a given instance always takes the same branch.
        if (this.fromSearch) {
            this.selectedMedia.setValue(media);
        } else {
            // Episodes are cleared before onPlay runs, so anything onPlay reads from
            // ChannelStore.episodes sees an empty list.
            ChannelStore.episodes = CollectionsKt.emptyList();
            // The built channel has id 0 and takes its poster (as the logo) and genre from the media item.
            this.onPlay.invoke(new IptvChannel(0L, media.title, media.streamUrl, media.posterUrl, media.genre, 0));
        }
        return Unit.INSTANCE;
    }
}
