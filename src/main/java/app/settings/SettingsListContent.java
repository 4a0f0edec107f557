package app.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import android.content.Context;

import com.dalmetix.player.data.local.DnsPrefs;
import com.dalmetix.player.data.local.ParentalPrefs;
import com.dalmetix.player.data.local.PlaybackPrefs;

import callbacks.ProgressCallback;

/**
 * Fills the settings grid. Items appear in the order of the calls below.
 */
public final class SettingsListContent implements Function1 {
    public final PlaybackPrefs playbackPrefs;
    public final FocusRequester navigator;
    public final MutableState sourceState;
    public final MutableState favoriteState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final Context context;
    public final MutableState searchState;
    public final MutableState selectionState;
    public final Function0 onOpen;
    public final DnsPrefs dnsPrefs;
    public final MutableState languageState;
    public final MutableState subtitleState;
    public final MutableState audioState;
    public final MutableState qualityState;
    public final MutableState bufferState;
    public final ParentalPrefs parentalPrefs;
    public final MutableState lockState;
    public final MutableState ratingState;

    public SettingsListContent(PlaybackPrefs playbackPrefs, FocusRequester screenController, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, Context context, MutableState mutableState25, MutableState mutableState26, Function0 function0, DnsPrefs dnsPrefs, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, MutableState mutableState210, MutableState mutableState211, ParentalPrefs parentalPrefs, MutableState mutableState212, MutableState mutableState213) {
        this.playbackPrefs = playbackPrefs;
        this.navigator = screenController;
        this.sourceState = mutableState2;
        this.favoriteState = mutableState22;
        this.filterState = mutableState23;
        this.sortState = mutableState24;
        this.context = context;
        this.searchState = mutableState25;
        this.selectionState = mutableState26;
        this.onOpen = function0;
        this.dnsPrefs = dnsPrefs;
        this.languageState = mutableState27;
        this.subtitleState = mutableState28;
        this.audioState = mutableState29;
        this.qualityState = mutableState210;
        this.bufferState = mutableState211;
        this.parentalPrefs = parentalPrefs;
        this.lockState = mutableState212;
        this.ratingState = mutableState213;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyVerticalGrid = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
        // Calls that pass a ProgressCallback also pass 5 and a shared PlaylistComposables lambda.
        // Calls that pass null also pass 7 and a new O.a_2 built with true.
        lazyVerticalGrid.item(null, new ProgressCallback(19), null, (Function3) PlaylistComposables.headerLambda);
        // The trailing ints differ between calls to the same class (SettingsItem uses 2, 1 and 0),
        // so each row keeps its own value.
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1795275142, true, new SettingsItem(this.playbackPrefs, this.navigator, this.sourceState, 2)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1928862053, true, new PlaybackValueItem(this.playbackPrefs, this.favoriteState)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2062448964, true, new PlaybackSettingsItems(this.playbackPrefs, this.filterState, 1)));
        // The ProgressCallback numbers rise from 19 to 24 in call order.
        lazyVerticalGrid.item(null, new ProgressCallback(20), null, (Function3) PlaylistComposables.footerLambda);
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1965344510, true, new PlaybackSettingsItems(this.playbackPrefs, this.sortState, 2)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1831757599, true, new SettingsItem(this.playbackPrefs, this.context, this.searchState, 1)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1698170688, true, new PlaybackSettingsItems(this.playbackPrefs, this.selectionState, 3)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1564583777, true, new ActionItems(1, this.onOpen)));
        lazyVerticalGrid.item(null, new ProgressCallback(21), null, (Function3) PlaylistComposables.emptyLambda);
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(737990426, true, new DnsProviderItem(this.dnsPrefs, this.languageState)));
        lazyVerticalGrid.item(null, new ProgressCallback(22), null, (Function3) PlaylistComposables.errorLambda);
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1005164248, true, new SettingsItem(this.playbackPrefs, this.context, this.subtitleState, 0)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1138751159, true, new PlaybackSettingsItems(this.playbackPrefs, this.audioState, 0)));
        // This ParentalSettingsItems takes two states. The next one takes ParentalPrefs and a
        // state.
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1272338070, true, new ParentalSettingsItems(this.qualityState, this.bufferState)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1405924981, true, new ParentalSettingsItems(this.parentalPrefs, this.lockState)));
        lazyVerticalGrid.item(null, new ProgressCallback(23), null, (Function3) PlaylistComposables.retryLambda);
        // The only call that passes null and 7 together with a shared PlaylistComposables lambda.
        lazyVerticalGrid.item(null, null, null, (Function3) PlaylistComposables.aboutLambda);
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1806685714, true, new ActionItems(0, this.ratingState)));
        lazyVerticalGrid.item(null, new ProgressCallback(24), null, (Function3) PlaylistComposables.versionLambda);
        return Unit.INSTANCE;
    }
}
