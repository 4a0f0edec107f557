package app.channels2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.channels.ChannelStore;
import app.model.ChannelGroup;
import app.model.LiveItem;
import app.playback.tasks.PlayerController;

import com.dalmetix.player.data.local.IptvChannel;
import com.dalmetix.player.data.local.PlaybackPrefs;
import com.dalmetix.player.data.local.RecentChannel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The constructor picks the mode. Mode 0 opens a group and resumes its last channel, mode 1
 * replays a recent channel, and mode 2 fills a LazyColumn with rows.
 */
public final class ChannelListActions implements Function1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MutableState groupState;
    public final /* synthetic */ PlayerController playerState;
    /**
     * Its type depends on the mode: PlaybackPrefs in mode 0, a state holder in mode 1, a Function1
     * in mode 2.
     */
    public final /* synthetic */ Object prefsOrSource;
    /**
     * A state holder in modes 0 and 1, and a ChannelViewModel in mode 2.
     */
    public final /* synthetic */ Object resultState;
    public final /* synthetic */ MutableState channelState;
    public final /* synthetic */ MutableState selectionState;

    public /* synthetic */ ChannelListActions(PlaybackPrefs playbackPrefs, PlayerController playerController, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24) {
        this.mode = 0;
        this.prefsOrSource = playbackPrefs;
        this.playerState = playerController;
        this.groupState = mutableState2;
        this.channelState = mutableState22;
        this.selectionState = mutableState23;
        this.resultState = mutableState24;
    }

    public /* synthetic */ ChannelListActions(PlayerController playerController, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25) {
        this.mode = 1;
        this.playerState = playerController;
        this.groupState = mutableState2;
        this.channelState = mutableState22;
        this.selectionState = mutableState23;
        this.resultState = mutableState24;
        this.prefsOrSource = mutableState25;
    }

    public /* synthetic */ ChannelListActions(MutableState mutableState2, PlayerController playerController, Function1 function1, ChannelViewModel channelViewModel, MutableState mutableState22, MutableState mutableState23) {
        this.mode = 2;
        this.groupState = mutableState2;
        this.playerState = playerController;
        this.prefsOrSource = function1;
        this.resultState = channelViewModel;
        this.channelState = mutableState22;
        this.selectionState = mutableState23;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                ChannelGroup channelGroup = (ChannelGroup) obj;
                Intrinsics.checkNotNullParameter(channelGroup, "group");
                // Both flags and the chosen group are set before any lookup or playback.
                this.groupState.setValue(Boolean.FALSE);
                this.channelState.setValue(Boolean.TRUE);
                this.selectionState.setValue(channelGroup);
                // Looked up by the group's key. Null means nothing was remembered for this group.
                RecentChannel lastChannel = ((PlaybackPrefs) this.prefsOrSource).lastChannel(channelGroup.key);
                // the remembered channel is used only while the group still contains its stream
                if (lastChannel != null && !channelGroup.channels.isEmpty()) {
                    // Linear scan comparing stream URLs. Reaching the end without a match discards
                    // the remembered channel, and an empty group discards it too.
                    Iterator it = channelGroup.channels.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            lastChannel = null;
                            break;
                        }
                        if (Intrinsics.areEqual(((LiveItem) it.next()).streamUrl, lastChannel.getStreamUrl())) {
                            break;
                        }
                    }
                } else {
                    lastChannel = null;
                }
                // With no usable channel, the result is cleared to null so an earlier channel does
                // not stay selected.
                if (lastChannel == null) {
                    ((MutableState) this.resultState).setValue(null);
                    return Unit.INSTANCE;
                }
                ((MutableState) this.resultState).setValue(new IptvChannel(0L, lastChannel.getName(), lastChannel.getStreamUrl(), null, channelGroup.label, 0));
                // The built channel has id 0 and takes its category from the group's label, not
                // from the stored entry.
                PlayerController playerController = this.playerState;
                String streamUrl = lastChannel.getStreamUrl();
                // The stream URL keys the map in ChannelStore.alternateStreams. When there is no entry,
                // CollectionsKt.emptyList() is passed instead.
                List list = (List) ((Map) ChannelStore.alternateStreams).get(lastChannel.getStreamUrl());
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                playerController.play(streamUrl, list, true);
                return Unit.INSTANCE;
            case 1:
                Object matchedGroup = null;
                RecentChannel recentChannel = (RecentChannel) obj;
                Intrinsics.checkNotNullParameter(recentChannel, "recent");
                // The first group in list order that holds a channel with the recent stream URL
                // wins. Empty groups are skipped.
                Iterator it2 = ((List) this.groupState.getValue()).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        matchedGroup = null;
                        break;
                    }
                    Object next = it2.next();
                    if (!((ChannelGroup) next).channels.isEmpty()) {
                        Iterator it3 = ((ChannelGroup) next).channels.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            if (Intrinsics.areEqual(((LiveItem) it3.next()).streamUrl, recentChannel.getStreamUrl())) {
                                matchedGroup = next;
                                break;
                            }
                        }
                    }
                    // Ends the outer scan as soon as the inner loop has found a match.
                    if (matchedGroup != null) {
                        break;
                    }
                }
                ChannelGroup channelGroup2 = (ChannelGroup) matchedGroup;
                // no group holds the stream: fall back to a group picked from the list
                if (channelGroup2 == null) {
                    channelGroup2 = (ChannelGroup) CollectionsKt.first((List) this.groupState.getValue());
                }
                this.channelState.setValue(new IptvChannel(0L, recentChannel.getName(), recentChannel.getStreamUrl(), null, channelGroup2.label, 0));
                PlayerController playerController2 = this.playerState;
                String streamUrl2 = recentChannel.getStreamUrl();
                List list3 = (List) ((Map) ChannelStore.alternateStreams).get(recentChannel.getStreamUrl());
                if (list3 == null) {
                    list3 = CollectionsKt.emptyList();
                }
                // Playback is loaded first. The three state writes after it switch the screen and
                // record the group.
                playerController2.play(streamUrl2, list3, true);
                this.selectionState.setValue(Boolean.TRUE);
                ((MutableState) this.resultState).setValue(Boolean.TRUE);
                ((MutableState) this.prefsOrSource).setValue(channelGroup2);
                return Unit.INSTANCE;
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list4 = (List) this.groupState.getValue();
                // The same list instance feeds the count, the index accessor and the row content,
                // so their indices line up.
                lazyListScope.items(list4.size(), null, new ItemContentType(3, list4), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ChannelListItemContent2(list4, this.playerState, (Function1) this.prefsOrSource, (ChannelViewModel) this.resultState, this.channelState, this.selectionState)));
                return Unit.INSTANCE;
        }
    }
}
