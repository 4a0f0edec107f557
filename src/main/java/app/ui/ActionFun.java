package app.ui;

import android.content.Context;

import app.channels.ChannelManager;
import app.channels2.ChannelViewModel;
import app.model.HttpClientHolder;
import app.model.XtreamCreds;
import app.playback.tasks.PlayerController;
import app.playback.tasks.PlayerOverlay;
import app.settings.PlaylistFormData;

import callbacks.Callback0;
import callbacks.Callback1;

import collections.EmptyListValue;
import collections.EmptyMapValue;

import com.dalmetix.player.data.local.DnsPrefs;
import com.dalmetix.player.data.local.DnsProvider;
import com.dalmetix.player.data.local.IptvChannel;
import com.dalmetix.player.data.local.ParentalPrefs;
import com.dalmetix.player.data.local.PlaylistStore;

import flow.ValueFlow;

import java.util.List;

import results.EmptyResult;

import runtime.IntStateHolder;
import runtime.MutableState2;

/** Click handler whose action is chosen by case id. */
public final class ActionFun implements Callback0 {

    /**
     * store and state are typed Object because each case casts them to different types. The
     * constructor used must match the types the case expects.
     */
    public final int caseId;
    public final Object state;
    public final Object store;

    /**
     * Case 5 expects state to hold the selected channel and store to be the view model.
     */
    public ActionFun(MutableState2 state, ChannelViewModel viewModel) {
        this.caseId = 5;
        this.state = state;
        this.store = viewModel;
    }

    public ActionFun(PlaylistFormState formState, Callback0 action, MutableState2 state) {
        this.caseId = 1;
        this.store = formState;
        this.state = state;
    }

    public ActionFun(Object store, int caseId, Object state) {
        this.caseId = caseId;
        this.store = store;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                PlaylistStore store = (PlaylistStore) this.store;
                MutableState2 state = (MutableState2) this.state;
                // The store is cleared and every cached channel field and flow is reset before
                // Done is written. Observers of the state therefore see empty channel data.
                store.clear();

                // Reset the cached channel data.
                ValueFlow channels = ChannelManager.channelsFlow;
                ChannelManager.loadedSource = null;
                ChannelManager.indexByGroup = EmptyMapValue.INSTANCE;
                ValueFlow groups = ChannelManager.groupsFlow;
                EmptyListValue empty = EmptyListValue.INSTANCE;
                groups.update(null, empty);
                ChannelManager.cachedChannels = empty;
                channels.update(null, empty);
                ChannelManager.moviesFlow.update(null, empty);
                ChannelManager.seriesFlow.update(null, empty);

                state.setValue(Done.INSTANCE);
                return EmptyResult.INSTANCE;
            }
            case 1: {
                ((MutableState2) this.state).setValue(Hidden.INSTANCE);
                return EmptyResult.INSTANCE;
            }
            case 2: {
                CategoryFilter filter = new CategoryFilter(((TabSelection) this.store).tab);
                ((MutableState2) this.state).setValue(filter);
                return EmptyResult.INSTANCE;
            }
            case 3: {
                ((Callback1) this.store).invoke((XtreamCreds) this.state);
                return EmptyResult.INSTANCE;
            }
            case 4: {
                // Remember that the disclaimer was accepted, then continue.
                Context context = (Context) this.store;
                // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory value at once but
                // writes to disk asynchronously before the continuation runs.
                context.getSharedPreferences("dalmetix_prefs", 0).edit()
                        .putBoolean("disclaimer_accepted", true).apply();
                ((Callback0) this.state).invoke();
                return EmptyResult.INSTANCE;
            }
            case 5: {
                IptvChannel value = (IptvChannel) ((MutableState2) this.state).getValue();
                // A null selection leaves favorites unchanged.
                if (value != null) {
                    ((ChannelViewModel) this.store).toggleFavorite(value);
                }
                return EmptyResult.INSTANCE;
            }
            case 6: {
                IntStateHolder page = (IntStateHolder) this.state;
                // Pages start at 1, and the callback runs only when an earlier page exists. Page 3
                // requests 2, while page 1 does nothing.
                if (page.intValue() > 1) {
                    Integer previous = page.intValue() - 1;
                    ((Callback1) this.store).invoke(previous);
                }
                return EmptyResult.INSTANCE;
            }
            case 7: {
                List speeds = PlayerOverlay.playbackSpeeds;
                MutableState2 playing = (MutableState2) this.state;
                // The flag is toggled first and then read back, so the player receives the value
                // the UI now holds.
                playing.setValue(!((Boolean) playing.getValue()));

                PlayerController controller = (PlayerController) this.store;
                boolean onOrOff = (Boolean) playing.getValue();
                controller.player.setPlayWhenReady(onOrOff);
                return EmptyResult.INSTANCE;
            }
            case 8: {
                ((Callback1) this.store).invoke((PlaylistFormData) this.state);
                return EmptyResult.INSTANCE;
            }
            case 9: {
                ((MutableState2) this.state).setValue(Boolean.FALSE);
                ((Callback0) this.store).invoke();
                return EmptyResult.INSTANCE;
            }
            case 10: {
                // Switch to the next DNS provider and drop the cached clients.
                DnsPrefs prefs = (DnsPrefs) this.store;
                MutableState2 state = (MutableState2) this.state;

                List<DnsProvider> providers = DnsProvider.Companion.getOrdered();
                int index = providers.indexOf((DnsProvider) state.getValue());
                // indexOf gives -1 for a provider not in the list, which wraps to the first. With
                // 3 providers, -1 becomes 0 and 2 also becomes 0.
                index = (index + 1) % providers.size();
                DnsProvider nextProvider = providers.get(index);

                // The UI state and the stored preference are updated before the cached clients are
                // dropped.
                state.setValue(nextProvider);
                prefs.setProvider(nextProvider);

                // Both cached fields are cleared under the holder's lock, so they change together
                // for any code that locks the same object.
                synchronized (HttpClientHolder.INSTANCE) {
                    HttpClientHolder.cachedClient = null;
                    HttpClientHolder.cachedDns = null;
                }
                return EmptyResult.INSTANCE;
            }
            default: {
                // Default case: state holds the show-adult flag and store is ParentalPrefs. The
                // toggled value is persisted.
                MutableState2 adultState = (MutableState2) this.state;
                adultState.setValue(!((Boolean) adultState.getValue()));
                boolean adultFlag = (Boolean) adultState.getValue();

                ((ParentalPrefs) this.store).setShowAdult(adultFlag);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
