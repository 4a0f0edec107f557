package app.settings;

import G.V_2;
import G.b0_2;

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

import p.X_2;

import icons.Icons;

/**
 * One settings row chosen by kind. Kind 0 reads a language code, kind 1 a country code, and any
 * other kind the speed cycle of PlaybackSettingsAction kind 1.
 */
public final class SettingsItem implements y2.f_2 {
    public final int kind;
    public final PlaybackPrefs prefs;
    public final Object extra; // Context for kinds 0 and 1, focus requester otherwise
    public final b0_2 state;

    public SettingsItem(
            PlaybackPrefs prefs,
            Object extra,
            b0_2 state,
            int kind
    ) {
        this.kind = kind;
        this.prefs = prefs;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object c(Object lazyItemScope, Object composer, Object obj2) {
        m2.m_2 unit = m2.m_2.a;
        Object extra = this.extra;
        V_2 empty = G.l_2.a;
        PlaybackPrefs prefs = this.prefs;
        b0_2 mutableState2 = this.state;
        switch (kind) {
            case 0:
                {
                    G.p_2 $composer = (G.p_2) composer;
                    int $changed = ((Number) obj2).intValue();
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.P();
                    } else {
                        e0.f_2 subtitles = Icons.subtitles;
                        String stringResource = X_2.o(2131427552, $composer);
                        String stringResource2 = X_2.o(2131427551, $composer);
                        String value2 = (String) mutableState2.getValue();
                        $composer.U(6913331);
                        // Only "fr" and "en" have fixed names; any other stored value shows the
                        // shared string resource.
                        String stringResource3 = z2.k_2.a(value2, "fr") ? "Fran\u00e7ais"
                                : z2.k_2.a(value2, "en") ? "English" : X_2.o(2131427575, $composer);
                        $composer.p(false);
                        // Enabled depends only on v0 of the stored value, not on which name was
                        // shown.
                        boolean enabled = !F2.g_2.v0((String) mutableState2.getValue());
                        $composer.U(6923610);
                        boolean prefsChanged = $composer.h(prefs);
                        Context context = (Context) extra;
                        // The action is rebuilt when prefs or the context changes. For this kind
                        // extra must be a Context, or the cast throws.
                        boolean changed = prefsChanged | $composer.h(context);
                        Object rememberedValue = $composer.K();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionCallback(prefs, context, mutableState2, 1);
                            $composer.e0(rememberedValue);
                        }
                        y2.a_2 onClick = (y2.a_2) rememberedValue;
                        $composer.p(false);
                        ComposeSupport.SwitchSettingRow(
                                subtitles,
                                stringResource,
                                stringResource2,
                                stringResource3,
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
                    G.p_2 $composer = (G.p_2) composer;
                    int $changed = ((Number) obj2).intValue();
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.P();
                    } else {
                        // (code, name) pairs of every known country, sorted
                        Iterable keys = (Iterable) ((Map) ChannelClassifier.countries).keySet();
                        int size = n2.n_2.s0(keys);
                        ArrayList destination = new ArrayList<>(size);
                        for (String next : (Iterable<String>) keys) {
                            destination.add(new m2.g_2(next, ChannelClassifier.countryName(next)));
                        }
                        // Sorted with SortComparator(0) and rebuilt on every pass; only the
                        // detected country below is cached.
                        Iterable list = n2.l_2.J0(destination, new SortComparator(0));
                        $composer.U(6764971);
                        Object rememberedValue2 = $composer.K();
                        if (rememberedValue2 == empty) {
                            // Candidates reach pickCountry in this order: stored geo country,
                            // network country, then locale country. The result is computed once,
                            // so later changes of network or locale are not picked up on later
                            // passes.
                            String[] candidates = new String[3];
                            Context context2 = (Context) extra;
                            Context applicationContext = context2.getApplicationContext();
                            candidates[0] = new PlaybackPrefs(applicationContext).getGeoCountry();
                            candidates[1] = CountryDetector.detectNetworkCountry(applicationContext);
                            candidates[2] = Locale.getDefault().getCountry();
                            rememberedValue2 = CountryDetector.pickCountry(candidates);
                            $composer.e0(rememberedValue2);
                        }
                        String str = (String) rememberedValue2;
                        $composer.p(false);
                        String value2;
                        // A stored code takes priority over detection and is looked up in the
                        // sorted pairs.
                        if (!F2.g_2.v0((String) mutableState2.getValue())) {
                            $composer.U(209944588);
                            $composer.p(false);
                            Iterator iterator = list.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!z2.k_2.a(((m2.g_2) match).e, (String) mutableState2.getValue()));
                            m2.g_2 pair = (m2.g_2) match;
                            // When no pair's e matches, or the match has a null f, the raw stored
                            // code is shown.
                            if (pair == null || (value2 = (String) pair.f) == null) {
                                value2 = (String) mutableState2.getValue();
                            }
                        } else if (F2.g_2.v0(str)) {
                            $composer.U(6775814);
                            value2 = X_2.o(2131427575, $composer);
                            $composer.p(false);
                        } else {
                            $composer.U(6778428);
                            value2 = X_2.p(2131427561, new Object[]{ChannelClassifier.countryName(str)}, $composer);
                            $composer.p(false);
                        }
                        e0.f_2 tv = Icons.tv;
                        String title = X_2.o(2131427563, $composer);
                        String desc = X_2.o(2131427562, $composer);
                        // This matches the branch test above: the row is enabled exactly when the
                        // stored code took the lookup path.
                        boolean enabled = !F2.g_2.v0((String) mutableState2.getValue());
                        $composer.U(6797861);
                        // The action is keyed on both the list and prefs.
                        boolean changed = $composer.h(list) | $composer.h(prefs);
                        Object rememberedValue3 = $composer.K();
                        if (changed || rememberedValue3 == empty) {
                            rememberedValue3 = new ActionCallback(list, prefs, mutableState2, 2);
                            $composer.e0(rememberedValue3);
                        }
                        y2.a_2 onClick = (y2.a_2) rememberedValue3;
                        $composer.p(false);
                        ComposeSupport.SwitchSettingRow(
                                tv,
                                title,
                                desc,
                                value2,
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
            // PlaybackSettingsAction kind 1. extra must then be an X.p_2, or the cast throws.
            default:
                {
                    G.p_2 $composer = (G.p_2) composer;
                    int $changed = ((Number) obj2).intValue();
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.P();
                    } else {
                        e0.f_2 play = Icons.play;
                        String stringResource4 = X_2.o(2131427545, $composer);
                        String stringResource5 = X_2.o(2131427544, $composer);
                        String value2 = (String) mutableState2.getValue();
                        $composer.U(6663027);
                        boolean changed2 = $composer.h(prefs);
                        Object rememberedValue7 = $composer.K();
                        if (changed2 || rememberedValue7 == empty) {
                            rememberedValue7 = new PlaybackSettingsAction(prefs, mutableState2, 1);
                            $composer.e0(rememberedValue7);
                        }
                        y2.a_2 onClick = (y2.a_2) rememberedValue7;
                        $composer.p(false);
                        ComposeSupport.SwitchSettingRow(
                                play,
                                stringResource4,
                                stringResource5,
                                value2,
                                onClick,
                                null,
                                (X.p_2) extra,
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
