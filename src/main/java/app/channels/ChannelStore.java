/*
 * Holds the catalogue as process-wide static state. The live, category, movie and series lists are
 * MutableStateFlows that start empty. Their getters hand out the same flow objects, so every
 * collector sees each new list assigned. Alternate streams, episodes and the active credentials
 * are plain volatile fields, read as snapshots.
 */
package app.channels;

import app.model.ChannelGroup;
import app.model.LiveItem;
import app.model.SeriesItem;
import app.model.VodItem;
import app.model.XtreamCreds;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Catalogue state is held in static fields, shared by every caller in the process.
 */
public abstract class ChannelStore {

    public static final MutableStateFlow<List<LiveItem>> liveChannels = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final MutableStateFlow<List<ChannelGroup>> categoryGroups = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final MutableStateFlow<List<VodItem>> movies = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final MutableStateFlow<List<SeriesItem>> series = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /**
     * Volatile only makes a newly assigned map reference visible to other threads; it does not
     * guard changes inside the map.
     */
    public static volatile Map<String, List<String>> alternateStreams = MapsKt.emptyMap();
    public static volatile List episodes = CollectionsKt.emptyList();
    /**
     * Null until assigned, so readers must handle its absence.
     */
    public static volatile XtreamCreds activeCredentials;

    public static MutableStateFlow<List<LiveItem>> getLiveChannels() {
        return liveChannels;
    }

    public static MutableStateFlow<List<ChannelGroup>> getCategoryGroups() {
        return categoryGroups;
    }

    public static MutableStateFlow<List<VodItem>> getMovies() {
        return movies;
    }

    public static MutableStateFlow<List<SeriesItem>> getSeries() {
        return series;
    }
}
