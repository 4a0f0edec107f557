/*
 * Bundles the click actions that start playback. Built with a channel and a player, kinds 0 and 1
 * store the channel as selected, play its stream URL with the alternates held in
 * ChannelStore.alternateStreams (or an empty list), and then set focusState to true. Built with
 * media, an episode and an episode list, kind 2 records the episode list in ChannelStore and hands
 * a channel made from the episode to a callback.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.dalmetix.player.data.local.IptvChannel;
import app.channels.ChannelStore;
import app.model.Episode;
import app.playback.tasks.PlayerController;

import java.util.List;

/**
 * The generic fields change meaning with the constructor, so item, target and focusState are cast
 * back according to kind.
 */
public final class PlayChannelAction implements Function0 {
    public final MutableState selected;
    public final Object target;
    public final Object focusState;
    public final Object item;
    public final int kind;

    /**
     * This constructor always sets kind to 2, which reaches the default branch of invoke.
     */
    public PlayChannelAction(MockMedia media, Function1 onPlay, Episode episode, MutableState episodes) {
        this.kind = 2;
        this.item = media;
        this.target = onPlay;
        this.focusState = episode;
        this.selected = episodes;
    }

    public PlayChannelAction(IptvChannel channel, PlayerController player, MutableState selected, MutableState focusState, int kind) {
        this.kind = kind;
        this.item = channel;
        this.target = player;
        this.selected = selected;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState selectedState = selected;
                IptvChannel channel = (IptvChannel) item;
                // The selection is written before playback starts, so readers of selectedState
                // already see the new channel when play is called.
                selectedState.setValue(channel);
                PlayerController player = (PlayerController) this.target;
                String streamUrl = channel.getStreamUrl();
                List alternates = ChannelStore.alternateStreams.get(channel.getStreamUrl());
                if (alternates == null) {
                    alternates = CollectionsKt.emptyList();
                }
                player.play(streamUrl, alternates, true);
                ((MutableState) focusState).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState selectedState = selected;
                IptvChannel channel = (IptvChannel) item;
                selectedState.setValue(channel);
                PlayerController player = (PlayerController) this.target;
                String streamUrl = channel.getStreamUrl();
                List alternates = ChannelStore.alternateStreams.get(channel.getStreamUrl());
                if (alternates == null) {
                    alternates = CollectionsKt.emptyList();
                }
                player.play(streamUrl, alternates, true);
                ((MutableState) focusState).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // Builds a channel from the media and episode and hands it to the callback
                List episodes = (List) selected.getValue();
                // ChannelStore.episodes is static, so the latest played series' episode list
                // replaces whatever was stored there.
                ChannelStore.episodes = episodes;
                MockMedia media = (MockMedia) item;
                Episode episode = (Episode) focusState;
                String episodeTitle = episode.title;
                // For a media title Show and an episode title Pilot, the name becomes Show —
                // Pilot, joined by an em dash.
                String name = media.title + " \u2014 " + episodeTitle;
                IptvChannel channel = new IptvChannel(0L, name, episode.streamUrl, media.posterUrl, media.genre, 0);
                ((Function1) target).invoke(channel);
                return Unit.INSTANCE;
            }
        }
    }
}
