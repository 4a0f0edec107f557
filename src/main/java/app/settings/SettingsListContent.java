/*
 * Builds the content of the settings LazyVerticalGrid from the preferences, the shared states and
 * the context it captures. Each call to invoke adds, in a fixed order, the section headers from
 * PlaylistComposables and one item for each setting. Most setting items are new tracked
 * ComposableLambdas wrapping small item classes that read or write the captured states. Grid
 * position follows call order, so moving a line here moves that cell on screen.
 */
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

import callbacks.FullLineSpan;

public final class SettingsListContent implements Function1 {
    /**
     * Shared by every SettingsItem and PlaybackSettingsItems entry below.
     */
    public final PlaybackPrefs playbackPrefs;
    /**
     * Handed only to the first setting item, the speed entry.
     */
    public final FocusRequester firstItemFocus;
    public final MutableState speedLabel;
    public final MutableState qualityLabel;
    public final MutableState autoplay;
    public final MutableState formatLabel;
    /**
     * Used by the two SettingsItem entries for region and language.
     */
    public final Context context;
    public final MutableState region;
    public final MutableState dailyUpdate;
    public final Function0 onUpdate;
    public final DnsPrefs dnsPrefs;
    public final MutableState dnsProvider;
    public final MutableState language;
    public final MutableState clockLabel;
    public final MutableState parentalEnabled;
    public final MutableState pinVisible;
    public final ParentalPrefs parentalPrefs;
    public final MutableState showAdult;
    public final MutableState confirmVisible;

    public SettingsListContent(PlaybackPrefs playbackPrefs, FocusRequester firstItemFocus, MutableState speedLabel, MutableState qualityLabel, MutableState autoplay, MutableState formatLabel, Context context, MutableState region, MutableState dailyUpdate, Function0 onUpdate, DnsPrefs dnsPrefs, MutableState dnsProvider, MutableState language, MutableState clockLabel, MutableState parentalEnabled, MutableState pinVisible, ParentalPrefs parentalPrefs, MutableState showAdult, MutableState confirmVisible) {
        this.playbackPrefs = playbackPrefs;
        this.firstItemFocus = firstItemFocus;
        this.speedLabel = speedLabel;
        this.qualityLabel = qualityLabel;
        this.autoplay = autoplay;
        this.formatLabel = formatLabel;
        this.context = context;
        this.region = region;
        this.dailyUpdate = dailyUpdate;
        this.onUpdate = onUpdate;
        this.dnsPrefs = dnsPrefs;
        this.dnsProvider = dnsProvider;
        this.language = language;
        this.clockLabel = clockLabel;
        this.parentalEnabled = parentalEnabled;
        this.pinVisible = pinVisible;
        this.parentalPrefs = parentalPrefs;
        this.showAdult = showAdult;
        this.confirmVisible = confirmVisible;
    }

    @Override
    public final Object invoke(Object gridScope) {
        LazyGridScope lazyVerticalGrid = (LazyGridScope) gridScope;
        // A null grid scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");
        // Calls that pass a FullLineSpan also pass 5 and a shared PlaylistComposables lambda.
        // Calls that pass null also pass 7 and a new ComposableLambda built with true.
        lazyVerticalGrid.item(null, new FullLineSpan(19), null, (Function3) PlaylistComposables.playbackSectionLambda);
        // Every item passes a null key, so cells are identified by position. Inserting or removing
        // a line shifts the identity of every cell after it.
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1795275142, true, new SettingsItem(this.playbackPrefs, this.firstItemFocus, this.speedLabel, 2)));
        // Each per-build lambda below has its own distinct key. A fresh ComposableLambda is made
        // on every invoke.
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1928862053, true, new PlaybackValueItem(this.playbackPrefs, this.qualityLabel)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2062448964, true, new PlaybackSettingsItems(this.playbackPrefs, this.autoplay, 1)));
        // The FullLineSpan numbers rise from 19 to 24 in call order.
        lazyVerticalGrid.item(null, new FullLineSpan(20), null, (Function3) PlaylistComposables.contentSectionLambda);
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1965344510, true, new PlaybackSettingsItems(this.playbackPrefs, this.formatLabel, 2)));
        // SettingsItem is built with two argument shapes: a FocusRequester with mode 2, or a
        // Context with mode 1 or 0.
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1831757599, true, new SettingsItem(this.playbackPrefs, this.context, this.region, 1)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1698170688, true, new PlaybackSettingsItems(this.playbackPrefs, this.dailyUpdate, 3)));
        // ActionItems is also used at the end, with 0 and confirmVisible. Here the first argument
        // is 1 and the second is the update callback.
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1564583777, true, new ActionItems(1, this.onUpdate)));
        lazyVerticalGrid.item(null, new FullLineSpan(21), null, (Function3) PlaylistComposables.networkSectionLambda);
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(737990426, true, new DnsProviderItem(this.dnsPrefs, this.dnsProvider)));
        lazyVerticalGrid.item(null, new FullLineSpan(22), null, (Function3) PlaylistComposables.displaySectionLambda);
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1005164248, true, new SettingsItem(this.playbackPrefs, this.context, this.language, 0)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1138751159, true, new PlaybackSettingsItems(this.playbackPrefs, this.clockLabel, 0)));
        // The two ParentalSettingsItems entries use different constructors, one taking two states
        // and the other taking ParentalPrefs and a state. Both come before the parentalSection
        // header in the grid.
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1272338070, true, new ParentalSettingsItems(this.parentalEnabled, this.pinVisible)));
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1405924981, true, new ParentalSettingsItems(this.parentalPrefs, this.showAdult)));
        lazyVerticalGrid.item(null, new FullLineSpan(23), null, (Function3) PlaylistComposables.parentalSectionLambda);
        // Unlike the other entries with a null span, this one reuses the shared aboutRowLambda
        // rather than building a new tracked lambda.
        lazyVerticalGrid.item(null, null, null, (Function3) PlaylistComposables.aboutRowLambda);
        lazyVerticalGrid.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1806685714, true, new ActionItems(0, this.confirmVisible)));
        // The note row ends the grid and spans the full line like the section headers.
        lazyVerticalGrid.item(null, new FullLineSpan(24), null, (Function3) PlaylistComposables.noteRowLambda);
        return Unit.INSTANCE;
    }
}
