package app.channels2;

import com.dalmetix.player.data.local.IptvChannel;
import app.channels.ImportState;
import app.model.Episode;
import app.playback.tasks.PlayerController;

import java.util.List;
import java.util.Map;

/**
 * Kinds 0 and 1 select and play a channel, and kind 2 builds a channel for an episode. Field
 * meaning changes with the kind: for kind 2, focusState holds the episode and selected holds a
 * list state.
 */
public final class PlayChannelAction implements y2.a_2 {
    public final G.b0_2 selected;
    public final Object target;
    public final Object focusState;
    public final Object item;
    public final int kind;

    /**
     * Always kind 2.
     */
    public PlayChannelAction(MockMedia media, y2.c_2 onSelect, Episode episode, G.b0_2 listState) {
        this.kind = 2;
        this.item = media;
        this.target = onSelect;
        this.focusState = episode;
        this.selected = listState;
    }

    public PlayChannelAction(IptvChannel channel, PlayerController player, G.b0_2 selected, G.b0_2 focusState, int kind) {
        this.kind = kind;
        this.item = channel;
        this.target = player;
        this.selected = selected;
        this.focusState = focusState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                G.b0_2 selectedState = selected;
                IptvChannel channel = (IptvChannel) item;
                List items = ScreenActions.items;
                selectedState.setValue(channel);
                PlayerController player = (PlayerController) this.target;
                String streamUrl = ((IptvChannel) item).getStreamUrl();
                J2.d0_2 progress = ImportState.progressFlow;
                List list = (List) ((Map) ImportState.headersByUrl).get(((IptvChannel) item).getStreamUrl());
                if (list == null) {
                    list = n2.t_2.e;
                }
                // Headers are looked up by stream URL, and a missing entry falls back to an empty
                // list; the focus flag is set to true only after play is called.
                player.play(streamUrl, list, true);
                ((G.b0_2) focusState).setValue(Boolean.TRUE);
                return m2.m_2.a;
            }
            case 1: {
                G.b0_2 selectedState = selected;
                IptvChannel channel = (IptvChannel) item;
                List items = ScreenActions.items;
                selectedState.setValue(channel);
                PlayerController player = (PlayerController) this.target;
                String streamUrl = ((IptvChannel) item).getStreamUrl();
                J2.d0_2 progress = ImportState.progressFlow;
                List list = (List) ((Map) ImportState.headersByUrl).get(((IptvChannel) item).getStreamUrl());
                if (list == null) {
                    list = n2.t_2.e;
                }
                player.play(streamUrl, list, true);
                ((G.b0_2) focusState).setValue(Boolean.TRUE);
                return m2.m_2.a;
            }
            default: {
                // Builds a channel from the media and episode and hands it to the callback
                J2.d0_2 progress = ImportState.progressFlow;
                List items = ScreenActions.items;
                List value = (List) selected.getValue();
                // The shared channel list is replaced before the callback runs, so the callback
                // already sees the new list.
                ImportState.channels = value;
                MockMedia media = (MockMedia) item;
                Episode episode = (Episode) focusState;
                String episodeTitle = episode.title;
                // Show and episode titles are joined with an em dash, e.g. "News" and "Part 2"
                // give "News — Part 2".
                String name = media.title + " \u2014 " + episodeTitle;
                IptvChannel channel = new IptvChannel(0L, name, episode.streamUrl, media.logoUrl, media.group, 0);
                ((y2.c_2) target).invoke(channel);
                return m2.m_2.a;
            }
        }
    }
}
