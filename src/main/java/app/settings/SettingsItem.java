/*
 * Renders one of three settings rows as a lazy list item, chosen by kind: subtitle language for 0,
 * region for 1, and playback speed for every other value. Each branch reads the current value from
 * the shared MutableState to build the row's status text. It then remembers a click action tied to
 * prefs and the state and passes both to ComposeSupport.SwitchSettingRow. The region branch also
 * builds a sorted country list from ChannelClassifier and remembers a country picked from stored,
 * network and locale hints.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;


import android.content.Context;

import com.dalmetix.player.data.local.PlaybackPrefs;

import app.channels2.ActionCallback;

import app.input.key.ComposeSupport;

import app.model.ChannelClassifier;
import app.model.CountryDetector;
import app.model.SortComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;


import icons.Icons;

public final class SettingsItem implements Function3 {
    /**
     * Fixed at construction and selects the branch in invoke.
     */
    public final int kind;
    public final PlaybackPrefs prefs;
    public final Object extra; // Context for kinds 0 and 1, focus requester otherwise
    /**
     * Holds a String: a language code for kind 0, a country code for kind 1 and a speed label
     * otherwise. A blank value disables rows 0 and 1.
     */
    public final MutableState state;

    public SettingsItem(
            PlaybackPrefs prefs,
            Object extra,
            MutableState state,
            int kind
    ) {
        this.kind = kind;
        this.prefs = prefs;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object composer, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object empty = Composer.Companion.getEmpty();
        PlaybackPrefs prefs = this.prefs;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = ((Number) changedValue).intValue();
                    // The row is skipped only when the masked flags equal 16, marking unchanged
                    // inputs, and the composer may skip.
                    if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        ImageVector subtitles = Icons.subtitles;
                        String title = StringResources_androidKt.stringResource(2131427552, $composer, 0);
                        String subtitle = StringResources_androidKt.stringResource(2131427551, $composer, 0);
                        String code = (String) state.getValue();
                        $composer.startReplaceGroup(6913331);
                        // Status text: "fr" and "en" get fixed names, and any other code, blank
                        // included, shows a string resource.
                        String languageName = Intrinsics.areEqual(code, "fr") ? "Fran\u00e7ais"
                                : Intrinsics.areEqual(code, "en") ? "English" : StringResources_androidKt.stringResource(2131427575, $composer, 0);
                        $composer.endReplaceGroup();
                        // The row is enabled only when the code is not blank.
                        boolean enabled = !StringsKt.isBlank((String) state.getValue());
                        $composer.startReplaceGroup(6923610);
                        boolean prefsChanged = $composer.changedInstance(prefs);
                        Context context = (Context) extra;
                        // The click action is rebuilt when either prefs or the context is a
                        // different instance; the state is not part of this check.
                        boolean changed = prefsChanged | $composer.changedInstance(context);
                        Object rememberedValue = $composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionCallback(prefs, context, state, 1);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        $composer.endReplaceGroup();
                        ComposeSupport.SwitchSettingRow(
                                subtitles,
                                title,
                                subtitle,
                                languageName,
                                onClick,
                                null,
                                null,
                                enabled,
                                false,
                                $composer,
                                6,
                                352);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = ((Number) changedValue).intValue();
                    if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // (code, name) pairs of every known country, sorted
                        Iterable keys = (Iterable) ((Map) ChannelClassifier.countries).keySet();
                        int size = CollectionsKt.collectionSizeOrDefault(keys, 10);
                        ArrayList destination = new ArrayList<>(size);
                        for (String next : (Iterable<String>) keys) {
                            destination.add(new Pair(next, ChannelClassifier.countryName(next)));
                        }
                        // Built afresh on every composition that is not skipped, so a new list
                        // instance is produced each time.
                        Iterable list = CollectionsKt.sortedWith(destination, new SortComparator(0));
                        $composer.startReplaceGroup(6764971);
                        // The detected country is computed on the first composition and reused
                        // afterwards, even if the hints change later.
                        Object detectedValue = $composer.rememberedValue();
                        if (detectedValue == empty) {
                            String[] candidates = new String[3];
                            Context context = (Context) extra;
                            Context applicationContext = context.getApplicationContext();
                            // Three hints are gathered in order: the country saved in preferences
                            // (read through a new PlaybackPrefs on the application context), the
                            // network country, and the default locale's country. pickCountry
                            // selects among them.
                            candidates[0] = new PlaybackPrefs(applicationContext).getGeoCountry();
                            candidates[1] = CountryDetector.detectNetworkCountry(applicationContext);
                            candidates[2] = Locale.getDefault().getCountry();
                            detectedValue = CountryDetector.pickCountry(candidates);
                            $composer.updateRememberedValue(detectedValue);
                        }
                        String detected = (String) detectedValue;
                        $composer.endReplaceGroup();
                        String regionLabel;
                        // When a code is set, the first pair whose code equals the state supplies
                        // the label. With no match or a null name the raw code is shown, so an
                        // unknown code such as "ZZ" displays as "ZZ".
                        if (!StringsKt.isBlank((String) state.getValue())) {
                            $composer.startReplaceGroup(209944588);
                            $composer.endReplaceGroup();
                            Iterator iterator = list.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!Intrinsics.areEqual(((Pair) match).getFirst(), (String) state.getValue()));
                            Pair pair = (Pair) match;
                            if (pair == null || (regionLabel = (String) pair.getSecond()) == null) {
                                regionLabel = (String) state.getValue();
                            }
                        } else if (StringsKt.isBlank(detected)) {
                            $composer.startReplaceGroup(6775814);
                            regionLabel = StringResources_androidKt.stringResource(2131427575, $composer, 0);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceGroup(6778428);
                            regionLabel = StringResources_androidKt.stringResource(2131427561, new Object[]{ChannelClassifier.countryName(detected)}, $composer, 0);
                            $composer.endReplaceGroup();
                        }
                        ImageVector tv = Icons.tv;
                        String title = StringResources_androidKt.stringResource(2131427563, $composer, 0);
                        String desc = StringResources_androidKt.stringResource(2131427562, $composer, 0);
                        // As in kind 0, the row stays disabled while the code is blank, even when
                        // a detected country appears in its label.
                        boolean enabled = !StringsKt.isBlank((String) state.getValue());
                        $composer.startReplaceGroup(6797861);
                        // Rebuilt when the list or prefs instance changes. A newly built list is a
                        // different instance, so the action is recreated whenever the list is
                        // rebuilt.
                        boolean changed = $composer.changedInstance(list) | $composer.changedInstance(prefs);
                        Object rememberedValue = $composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The click action receives the sorted list, prefs and the state.
                            rememberedValue = new ActionCallback(list, prefs, state, 2);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        $composer.endReplaceGroup();
                        ComposeSupport.SwitchSettingRow(
                                tv,
                                title,
                                desc,
                                regionLabel,
                                onClick,
                                null,
                                null,
                                enabled,
                                false,
                                $composer,
                                6,
                                352);
                    }
                    return unit;
                }
            // Every kind other than 0 and 1 lands here and always builds the speed row through
            // PlaybackSettingsAction kind 1. extra must then be a FocusRequester, or the cast throws.
            default:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = ((Number) changedValue).intValue();
                    if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        ImageVector play = Icons.play;
                        String title = StringResources_androidKt.stringResource(2131427545, $composer, 0);
                        String subtitle = StringResources_androidKt.stringResource(2131427544, $composer, 0);
                        // The status shows the speed label exactly as stored, such as "x1.25".
                        String speed = (String) state.getValue();
                        $composer.startReplaceGroup(6663027);
                        boolean prefsChanged = $composer.changedInstance(prefs);
                        Object rememberedValue = $composer.rememberedValue();
                        if (prefsChanged || rememberedValue == empty) {
                            // Kind 1 of PlaybackSettingsAction cycles x1, x1.25, x1.5, x2 and
                            // saves the matching number. It is rebuilt only when prefs changes.
                            rememberedValue = new PlaybackSettingsAction(prefs, state, 1);
                            $composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        $composer.endReplaceGroup();
                        // Passes false where the other branches pass their enabled value, and
                        // passes the focus requester in the slot where they pass null.
                        ComposeSupport.SwitchSettingRow(
                                play,
                                title,
                                subtitle,
                                speed,
                                onClick,
                                null,
                                (FocusRequester) extra,
                                false,
                                false,
                                $composer,
                                1572870,
                                416);
                    }
                    return unit;
                }
        }
    }
}
