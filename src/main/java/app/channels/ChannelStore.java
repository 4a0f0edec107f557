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
 * Import state is held in static fields, shared by every caller in the process.
 */
public abstract class ChannelStore {

    /**
     * All four flows start from the same empty-list value.
     */
    public static final MutableStateFlow<List<LiveItem>> progressFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final MutableStateFlow<List<ChannelGroup>> resultFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final MutableStateFlow<List<VodItem>> statusFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final MutableStateFlow<List<SeriesItem>> countFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /**
     * Volatile so a value written by the import thread is seen by readers on other threads.
     */
    public static volatile Map<String, List<String>> snapshot = MapsKt.emptyMap();
    public static volatile List channels = CollectionsKt.emptyList();
    public static volatile XtreamCreds cache;

    public static MutableStateFlow<List<LiveItem>> getProgressFlow() {
        return progressFlow;
    }

    public static MutableStateFlow<List<ChannelGroup>> getResultFlow() {
        return resultFlow;
    }

    public static MutableStateFlow<List<VodItem>> getStatusFlow() {
        return statusFlow;
    }

    public static MutableStateFlow<List<SeriesItem>> getCountFlow() {
        return countFlow;
    }
}
