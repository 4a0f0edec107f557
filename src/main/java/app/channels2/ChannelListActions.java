/*
 * Builds the callbacks for the channel screen over a set of captured Compose states and a
 * PlayerController, with mode choosing one of three behaviours. Mode 0 handles opening a group: it
 * flips two visibility flags, records the group, and resumes the channel remembered for that group
 * if the stream is still in it. Mode 1 handles a tap on a recent channel: it finds the group
 * holding the stream, sets the current channel, starts playback and updates the selection states.
 * Mode 2 fills a LazyColumn with one row per channel. Modes 0 and 1 both start playback with the
 * stream URL and its alternates from ChannelStore.alternateStreams.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChannelListActions implements Function1 {
    public final /* synthetic */ int mode;
    /**
     * Group-related state: the expanded flag in mode 0, the list of groups in mode 1, and the
     * channel list in mode 2.
     */
    public final /* synthetic */ MutableState groupState;
    public final /* synthetic */ PlayerController player;
    /**
     * Holds the PlaybackPrefs in mode 0, the MutableState that receives the chosen group in mode
     * 1, and the Function1 handed to each row in mode 2, so every cast of it must match the mode.
     */
    public final /* synthetic */ Object prefsOrSource;
    /**
     * Holds the current-channel state in mode 0, the switching state in mode 1, and the
     * ChannelViewModel in mode 2.
     */
    public final /* synthetic */ Object resultState;
    public final /* synthetic */ MutableState channelState;
    public final /* synthetic */ MutableState selectionState;

    public /* synthetic */ ChannelListActions(PlaybackPrefs prefs, PlayerController player, MutableState groupsExpanded, MutableState channelsVisible, MutableState selectedGroup, MutableState currentChannel) {
        this.mode = 0;
        this.prefsOrSource = prefs;
        this.player = player;
        this.groupState = groupsExpanded;
        this.channelState = channelsVisible;
        this.selectionState = selectedGroup;
        this.resultState = currentChannel;
    }

    /**
     * Mode 1 constructor. The parameter named channelsVisible is stored in selectionState, and
     * selectedGroup is stored in prefsOrSource. Mode 1 writes the matched group to prefsOrSource.
     */
    public /* synthetic */ ChannelListActions(PlayerController player, MutableState groups, MutableState currentChannel, MutableState channelsVisible, MutableState switching, MutableState selectedGroup) {
        this.mode = 1;
        this.player = player;
        this.groupState = groups;
        this.channelState = currentChannel;
        this.selectionState = channelsVisible;
        this.resultState = switching;
        this.prefsOrSource = selectedGroup;
    }

    /**
     * Mode 2 constructor. Only invoke's default branch reads these fields, and it passes all of
     * them on to the row content.
     */
    public /* synthetic */ ChannelListActions(MutableState channels, PlayerController player, Function1 onOpen, ChannelViewModel viewModel, MutableState currentChannel, MutableState channelFocused) {
        this.mode = 2;
        this.groupState = channels;
        this.player = player;
        this.prefsOrSource = onOpen;
        this.resultState = viewModel;
        this.channelState = currentChannel;
        this.selectionState = channelFocused;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            case 0:
                ChannelGroup group = (ChannelGroup) argument;
                Intrinsics.checkNotNullParameter(group, "group");
                this.groupState.setValue(Boolean.FALSE);
                this.channelState.setValue(Boolean.TRUE);
                this.selectionState.setValue(group);
                // lastChannel returns null when no channel is remembered for group.key. That null
                // and an empty group both reach the branch below that clears the current channel.
                RecentChannel lastChannel = ((PlaybackPrefs) this.prefsOrSource).lastChannel(group.key);
                // the remembered channel is used only while the group still contains its stream
                if (lastChannel != null && !group.channels.isEmpty()) {
                    // A linear scan that compares streamUrl values. If the loop reaches the end
                    // with no match, the remembered channel is dropped. For example, a remembered
                    // stream that has since been removed from the group leads to a null current
                    // channel and no playback.
                    Iterator channelIterator = group.channels.iterator();
                    while (true) {
                        if (!channelIterator.hasNext()) {
                            lastChannel = null;
                            break;
                        }
                        if (Intrinsics.areEqual(((LiveItem) channelIterator.next()).streamUrl, lastChannel.getStreamUrl())) {
                            break;
                        }
                    }
                } else {
                    lastChannel = null;
                }
                // Clearing the state here means no earlier channel stays shown for a group that
                // has nothing to resume.
                if (lastChannel == null) {
                    ((MutableState) this.resultState).setValue(null);
                    return Unit.INSTANCE;
                }
                ((MutableState) this.resultState).setValue(new IptvChannel(0L, lastChannel.getName(), lastChannel.getStreamUrl(), null, group.label, 0));
                // At this point the current channel is already set to an IptvChannel with id 0,
                // built from the remembered name and URL and labelled with this group.
                PlayerController playerController = this.player;
                String streamUrl = lastChannel.getStreamUrl();
                // The stream URL keys the map in ChannelStore.alternateStreams. When there is no entry,
                // CollectionsKt.emptyList() is passed instead.
                List alternates = ChannelStore.alternateStreams.get(lastChannel.getStreamUrl());
                if (alternates == null) {
                    alternates = CollectionsKt.emptyList();
                }
                playerController.play(streamUrl, alternates, true);
                return Unit.INSTANCE;
            case 1:
                Object matchedGroup = null;
                RecentChannel recentChannel = (RecentChannel) argument;
                Intrinsics.checkNotNullParameter(recentChannel, "recent");
                // Groups are scanned in list order, and the first group whose channels contain the
                // recent stream URL wins. A stream that appears in two groups therefore resolves
                // to the earlier group.
                Iterator groupIterator = ((List) this.groupState.getValue()).iterator();
                while (true) {
                    if (!groupIterator.hasNext()) {
                        matchedGroup = null;
                        break;
                    }
                    Object next = groupIterator.next();
                    // Empty groups are skipped without starting an inner loop.
                    if (!((ChannelGroup) next).channels.isEmpty()) {
                        Iterator memberIterator = ((ChannelGroup) next).channels.iterator();
                        while (true) {
                            if (!memberIterator.hasNext()) {
                                break;
                            }
                            if (Intrinsics.areEqual(((LiveItem) memberIterator.next()).streamUrl, recentChannel.getStreamUrl())) {
                                matchedGroup = next;
                                break;
                            }
                        }
                    }
                    // The outer loop stops as soon as the inner loop has set matchedGroup.
                    if (matchedGroup != null) {
                        break;
                    }
                }
                ChannelGroup targetGroup = (ChannelGroup) matchedGroup;
                // no group holds the stream: fall back to a group picked from the list
                if (targetGroup == null) {
                    // CollectionsKt.first throws NoSuchElementException on an empty list, so this
                    // path expects the groups list to have at least one entry.
                    targetGroup = (ChannelGroup) CollectionsKt.first((List) this.groupState.getValue());
                }
                // The channel label comes from targetGroup, which is the fallback group when no
                // group holds the stream.
                this.channelState.setValue(new IptvChannel(0L, recentChannel.getName(), recentChannel.getStreamUrl(), null, targetGroup.label, 0));
                PlayerController controller = this.player;
                String recentUrl = recentChannel.getStreamUrl();
                List recentAlternates = ChannelStore.alternateStreams.get(recentChannel.getStreamUrl());
                if (recentAlternates == null) {
                    recentAlternates = CollectionsKt.emptyList();
                }
                // Unlike mode 0, mode 1 starts playback on every path. After that it sets the two
                // boolean states to true and stores the target group.
                controller.play(recentUrl, recentAlternates, true);
                this.selectionState.setValue(Boolean.TRUE);
                ((MutableState) this.resultState).setValue(Boolean.TRUE);
                ((MutableState) this.prefsOrSource).setValue(targetGroup);
                return Unit.INSTANCE;
            default:
                LazyListScope lazyListScope = (LazyListScope) argument;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List channels = (List) this.groupState.getValue();
                // One lazy item per channel, with no key, so items are identified by position. The
                // content-type provider and the row content both capture the same list. The row
                // content also receives the player, the Function1, the view model and the two
                // states.
                lazyListScope.items(channels.size(), null, new ItemContentType(3, channels), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ChannelListItemContent2(channels, this.player, (Function1) this.prefsOrSource, (ChannelViewModel) this.resultState, this.channelState, this.selectionState)));
                return Unit.INSTANCE;
        }
    }
}
