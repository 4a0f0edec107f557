/*
 * Runs one of twelve UI actions chosen by caseId. It casts two untyped slots, store and state, to
 * whatever that case needs. The actions are: clearing the saved playlist and channel cache, hiding
 * a form or clearing a flag before a callback, setting a category filter, forwarding credentials
 * or form data, recording disclaimer acceptance, toggling a favourite, paging back, toggling
 * playback, cycling the DNS provider, or toggling the adult flag. The generic constructor accepts
 * any id, so its caller must match the slot types or invoke throws ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import app.channels.ChannelStore;
import app.channels2.ChannelViewModel;
import app.model.HttpClientHolder;
import app.model.XtreamCreds;
import app.playback.tasks.PlayerController;
import app.playback.tasks.PlayerOverlay;
import app.settings.PlaylistFormData;



import com.dalmetix.player.data.local.DnsPrefs;
import com.dalmetix.player.data.local.DnsProvider;
import com.dalmetix.player.data.local.IptvChannel;
import com.dalmetix.player.data.local.ParentalPrefs;
import com.dalmetix.player.data.local.PlaylistStore;


import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.IntState;



/** Click handler whose action is chosen by case id. */
public final class ActionFun implements Function0 {

    public final int caseId;
    /**
     * Holds what the action writes or reads. In most cases it is a MutableState. In case 6 it is
     * an IntState, in cases 3 and 8 it is the credentials or form data being forwarded, and in
     * case 4 it is the continuation callback.
     */
    public final Object state;
    /**
     * Holds the collaborator the action uses, depending on caseId: a store, view model,
     * preferences object, Context, player controller, tab selection or callback.
     */
    public final Object store;

    public ActionFun(MutableState state, ChannelViewModel viewModel) {
        this.caseId = 5;
        this.state = state;
        this.store = viewModel;
    }

    /** Case 1 hides the form, then runs the action; the form state is not kept. */
    public ActionFun(PlaylistFormState formState, Function0 action, MutableState state) {
        this.caseId = 1;
        this.store = action;
        this.state = state;
    }

    /**
     * Takes the case id without checking it against the slot types; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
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
                MutableState state = (MutableState) this.state;
                // Clears the persisted playlist before the in-memory cache, so the state only
                // reaches Done once both are empty.
                store.clear();

                // Reset the cached channel data.
                MutableStateFlow channels = ChannelStore.liveChannels;
                ChannelStore.activeCredentials = null;
                ChannelStore.alternateStreams = MapsKt.emptyMap();
                MutableStateFlow groups = ChannelStore.categoryGroups;
                // One empty list is written to every flow and to episodes, so all of these fields
                // end up holding the same empty list.
                List empty = CollectionsKt.emptyList();
                groups.setValue(empty);
                ChannelStore.episodes = empty;
                channels.setValue(empty);
                ChannelStore.movies.setValue(empty);
                ChannelStore.series.setValue(empty);

                state.setValue(Done.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((MutableState) this.state).setValue(Hidden.INSTANCE);
                ((Function0) this.store).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                CategoryFilter filter = new CategoryFilter(((TabSelection) this.store).tab);
                ((MutableState) this.state).setValue(filter);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function1) this.store).invoke((XtreamCreds) this.state);
                return Unit.INSTANCE;
            }
            case 4: {
                // Remember that the disclaimer was accepted, then continue.
                Context context = (Context) this.store;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the continuation run next already reads the flag as true.
                context.getSharedPreferences("dalmetix_prefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("disclaimer_accepted", true).apply();
                ((Function0) this.state).invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                IptvChannel value = (IptvChannel) ((MutableState) this.state).getValue();
                if (value != null) {
                    ((ChannelViewModel) this.store).toggleFavorite(value);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                IntState page = (IntState) this.state;
                // Steps back only from pages above 1, so the callback never receives a page below
                // 1: page 3 sends 2, and page 1 sends nothing.
                if (page.getIntValue() > 1) {
                    Integer previous = page.getIntValue() - 1;
                    ((Function1) this.store).invoke(previous);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                List speeds = PlayerOverlay.playbackSpeeds;
                MutableState playing = (MutableState) this.state;
                // Flips the Boolean, then reads the new value back for the player: false becomes
                // true and playWhenReady is set to true. The state must hold a non-null Boolean.
                playing.setValue(!((Boolean) playing.getValue()));

                PlayerController controller = (PlayerController) this.store;
                boolean onOrOff = (Boolean) playing.getValue();
                controller.player.setPlayWhenReady(onOrOff);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Function1) this.store).invoke((PlaylistFormData) this.state);
                return Unit.INSTANCE;
            }
            case 9: {
                ((MutableState) this.state).setValue(Boolean.FALSE);
                ((Function0) this.store).invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                // Switch to the next DNS provider and drop the cached clients.
                DnsPrefs prefs = (DnsPrefs) this.store;
                MutableState state = (MutableState) this.state;

                List<DnsProvider> providers = DnsProvider.Companion.getOrdered();
                // indexOf gives -1 when the current provider is not in the ordered list, so the
                // next step selects the first entry. With three providers, index 2 wraps to 0.
                int index = providers.indexOf((DnsProvider) state.getValue());
                index = (index + 1) % providers.size();
                DnsProvider nextProvider = providers.get(index);

                state.setValue(nextProvider);
                prefs.setProvider(nextProvider);

                // Both cached fields are cleared while holding the holder's monitor, so code
                // locking the same instance never sees one cleared without the other.
                synchronized (HttpClientHolder.INSTANCE) {
                    HttpClientHolder.cachedClient = null;
                    HttpClientHolder.cachedProvider = null;
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState adultState = (MutableState) this.state;
                adultState.setValue(!((Boolean) adultState.getValue()));
                boolean adultFlag = (Boolean) adultState.getValue();

                ((ParentalPrefs) this.store).setShowAdult(adultFlag);
                return Unit.INSTANCE;
            }
        }
    }
}
