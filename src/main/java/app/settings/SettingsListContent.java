package app.settings;

import G.b0_2;

import android.content.Context;

import com.dalmetix.player.data.local.DnsPrefs;
import com.dalmetix.player.data.local.ParentalPrefs;
import com.dalmetix.player.data.local.PlaybackPrefs;

import callbacks.ProgressCallback;

/**
 * Fills the settings grid. Items appear in the order of the calls below.
 */
public final class SettingsListContent implements y2.c_2 {
    public final PlaybackPrefs playbackPrefs;
    public final X.p_2 navigator;
    public final b0_2 sourceState;
    public final b0_2 favoriteState;
    public final b0_2 filterState;
    public final b0_2 sortState;
    public final Context context;
    public final b0_2 searchState;
    public final b0_2 selectionState;
    public final y2.a_2 onOpen;
    public final DnsPrefs dnsPrefs;
    public final b0_2 languageState;
    public final b0_2 subtitleState;
    public final b0_2 audioState;
    public final b0_2 qualityState;
    public final b0_2 bufferState;
    public final ParentalPrefs parentalPrefs;
    public final b0_2 lockState;
    public final b0_2 ratingState;

    public SettingsListContent(PlaybackPrefs playbackPrefs, X.p_2 screenController, b0_2 mutableState2, b0_2 mutableState22, b0_2 mutableState23, b0_2 mutableState24, Context context, b0_2 mutableState25, b0_2 mutableState26, y2.a_2 function0, DnsPrefs dnsPrefs, b0_2 mutableState27, b0_2 mutableState28, b0_2 mutableState29, b0_2 mutableState210, b0_2 mutableState211, ParentalPrefs parentalPrefs, b0_2 mutableState212, b0_2 mutableState213) {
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
        w.i_2 lazyVerticalGrid = (w.i_2) obj;
        z2.k_2.e("$this$LazyVerticalGrid", lazyVerticalGrid);
        // Calls that pass a ProgressCallback also pass 5 and a shared PlaylistComposables lambda.
        // Calls that pass null also pass 7 and a new O.a_2 built with true.
        w.i_2.s(lazyVerticalGrid, new ProgressCallback(19), PlaylistComposables.headerLambda, 5);
        // The trailing ints differ between calls to the same class (SettingsItem uses 2, 1 and 0),
        // so each row keeps its own value.
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(1795275142, new SettingsItem(this.playbackPrefs, this.navigator, this.sourceState, 2), true), 7);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(1928862053, new PlaybackValueItem(this.playbackPrefs, this.favoriteState), true), 7);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(2062448964, new PlaybackSettingsItems(this.playbackPrefs, this.filterState, 1), true), 7);
        // The ProgressCallback numbers rise from 19 to 24 in call order.
        w.i_2.s(lazyVerticalGrid, new ProgressCallback(20), PlaylistComposables.footerLambda, 5);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(-1965344510, new PlaybackSettingsItems(this.playbackPrefs, this.sortState, 2), true), 7);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(-1831757599, new SettingsItem(this.playbackPrefs, this.context, this.searchState, 1), true), 7);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(-1698170688, new PlaybackSettingsItems(this.playbackPrefs, this.selectionState, 3), true), 7);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(-1564583777, new ActionItems(1, this.onOpen), true), 7);
        w.i_2.s(lazyVerticalGrid, new ProgressCallback(21), PlaylistComposables.emptyLambda, 5);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(737990426, new DnsProviderItem(this.dnsPrefs, this.languageState), true), 7);
        w.i_2.s(lazyVerticalGrid, new ProgressCallback(22), PlaylistComposables.errorLambda, 5);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(1005164248, new SettingsItem(this.playbackPrefs, this.context, this.subtitleState, 0), true), 7);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(1138751159, new PlaybackSettingsItems(this.playbackPrefs, this.audioState, 0), true), 7);
        // This ParentalSettingsItems takes two states. The next one takes ParentalPrefs and a
        // state.
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(1272338070, new ParentalSettingsItems(this.qualityState, this.bufferState), true), 7);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(1405924981, new ParentalSettingsItems(this.parentalPrefs, this.lockState), true), 7);
        w.i_2.s(lazyVerticalGrid, new ProgressCallback(23), PlaylistComposables.retryLambda, 5);
        // The only call that passes null and 7 together with a shared PlaylistComposables lambda.
        w.i_2.s(lazyVerticalGrid, null, PlaylistComposables.aboutLambda, 7);
        w.i_2.s(lazyVerticalGrid, null, new O.a_2(1806685714, new ActionItems(0, this.ratingState), true), 7);
        w.i_2.s(lazyVerticalGrid, new ProgressCallback(24), PlaylistComposables.versionLambda, 5);
        return m2.m_2.a;
    }
}
