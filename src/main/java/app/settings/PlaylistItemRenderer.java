/*
 * Draws one cell of the settings grid, chosen by kind. Kinds 0 to 4 show a section label from a
 * string resource, and kind 5 shows a settings row with the tv icon and a remembered click action.
 * Kind 6, and any other value, shows a small note text in a fixed color. PlaylistComposables wraps
 * the seven shared instances once, and SettingsListContent places them in its grid. invoke gets
 * the item scope, the Composer and a change mask.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamily;
import material.TextViews;
import kotlin.jvm.internal.Intrinsics;

import actions.ClickAction;
import app.input.key.ComposeSupport;
import icons.Fonts;
import icons.Icons;

/**
 * Each instance holds no state but kind, so one shared object per kind is enough.
 */
public final class PlaylistItemRenderer implements Function3 {
    public static final PlaylistItemRenderer playbackSection = new PlaylistItemRenderer(0);
    public static final PlaylistItemRenderer contentSection = new PlaylistItemRenderer(1);
    public static final PlaylistItemRenderer networkSection = new PlaylistItemRenderer(2);
    public static final PlaylistItemRenderer displaySection = new PlaylistItemRenderer(3);
    public static final PlaylistItemRenderer parentalSection = new PlaylistItemRenderer(4);
    public static final PlaylistItemRenderer aboutRow = new PlaylistItemRenderer(5);
    public static final PlaylistItemRenderer noteRow = new PlaylistItemRenderer(6);
    /**
     * Values 0 to 5 each have their own case. Every other value, negatives included, falls to the
     * default note branch.
     */
    public final int kind;

    public PlaylistItemRenderer(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns Unit.INSTANCE once it has drawn or skipped its content.
     */
    @Override
    public final Object invoke(Object itemScope, Object composerValue, Object changed) {
        switch (this.kind) {
            case 0:
                LazyGridItemScope lazyItemScope = (LazyGridItemScope) itemScope;
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changed).intValue();
                // A null item scope throws here, before anything is drawn.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // 17 keeps bits 0 and 4 of the mask, and the test holds only when bit 4 is set and
                // bit 0 is clear. For example, a mask of 16 or 18 takes this branch, while 17 or 0
                // go to the else branch.
                if ((intValue & 17) == 16) {
                    // Even inside this branch, the cell is skipped only when the Composer reports
                    // that skipping is allowed. Otherwise it draws exactly what the else branch
                    // draws.
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427568, composer, 0), composer, 0);
                    }

                } else {
                    // Without the mask match the label is always drawn. Both branches hold the
                    // same drawing code, so a change to one must be copied to the other.
                    ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427568, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            // Cases 1 to 4 repeat case 0, each with its own string resource id.
            case 1:
                LazyGridItemScope lazyItemScope2 = (LazyGridItemScope) itemScope;
                Composer composer2 = (Composer) composerValue;
                int intValue2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427569, composer2, 0), composer2, 0);
                    }

                } else {
                    ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427569, composer2, 0), composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                LazyGridItemScope lazyItemScope3 = (LazyGridItemScope) itemScope;
                Composer composer3 = (Composer) composerValue;
                int intValue3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue3 & 17) == 16) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427567, composer3, 0), composer3, 0);
                    }

                } else {
                    ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427567, composer3, 0), composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                LazyGridItemScope lazyItemScope4 = (LazyGridItemScope) itemScope;
                Composer composer4 = (Composer) composerValue;
                int intValue4 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue4 & 17) == 16) {
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427566, composer4, 0), composer4, 0);
                    }

                } else {
                    ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427566, composer4, 0), composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                LazyGridItemScope lazyItemScope5 = (LazyGridItemScope) itemScope;
                Composer composer5 = (Composer) composerValue;
                int intValue5 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((intValue5 & 17) == 16) {
                    if (composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                    } else {
                        ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427565, composer5, 0), composer5, 0);
                    }

                } else {
                    ComposeSupport.SectionLabel(StringResources_androidKt.stringResource(2131427565, composer5, 0), composer5, 0);
                }
                return Unit.INSTANCE;
            case 5:
                LazyGridItemScope lazyItemScope6 = (LazyGridItemScope) itemScope;
                Composer composer6 = (Composer) composerValue;
                int intValue6 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if ((intValue6 & 17) == 16) {
                    if (composer6.getSkipping()) {
                        composer6.skipToGroupEnd();
                    } else {
                        ImageVector icon = Icons.tv;
                        String title = StringResources_androidKt.stringResource(2131427581, composer6, 0);
                        String subtitle = StringResources_androidKt.stringResource(2131427580, composer6, 0);
                        // The else branch uses the same group key. Whichever branch runs, the
                        // remembered click action is found in the same slot.
                        composer6.startReplaceGroup(-470301943);
                        // Reuses the remembered click handler across recompositions.
                        Object clickValue = composer6.rememberedValue();
                        // Compared by identity with Composer.Empty. Only on a match is a new
                        // ClickAction(2) built and passed to updateRememberedValue.
                        if (clickValue == Composer.Companion.getEmpty()) {
                            clickValue = new ClickAction(2);
                            composer6.updateRememberedValue(clickValue);
                        }

                        // The remembered value is cast back to Function0, so nothing else may be
                        // stored under this group.
                        Function0 onClick = (Function0) clickValue;
                        composer6.endReplaceGroup();
                        // The fourth argument is the literal "1.0.0", followed by null, null,
                        // false and false. The two numbers after composer6 are fixed flag values,
                        // passed through unchanged.
                        ComposeSupport.SwitchSettingRow(icon, title, subtitle, "1.0.0", onClick, null, null, false, false, composer6, 27654, 480);
                    }

                } else {
                    ImageVector icon = Icons.tv;
                    String title = StringResources_androidKt.stringResource(2131427581, composer6, 0);
                    String subtitle = StringResources_androidKt.stringResource(2131427580, composer6, 0);
                    composer6.startReplaceGroup(-470301943);
                    Object clickValue = composer6.rememberedValue();
                    if (clickValue == Composer.Companion.getEmpty()) {
                        clickValue = new ClickAction(2);
                        composer6.updateRememberedValue(clickValue);
                    }

                    Function0 onClick = (Function0) clickValue;
                    composer6.endReplaceGroup();
                    ComposeSupport.SwitchSettingRow(icon, title, subtitle, "1.0.0", onClick, null, null, false, false, composer6, 27654, 480);
                }
                return Unit.INSTANCE;
            // Kind 6 lands here, as does any kind not listed above.
            default:
                LazyGridItemScope lazyItemScope7 = (LazyGridItemScope) itemScope;
                Composer composer7 = (Composer) composerValue;
                int intValue7 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope7, "$this$item");
                if ((intValue7 & 17) == 16) {
                    if (composer7.getSkipping()) {
                        composer7.skipToGroupEnd();
                    } else {
                        // The note text comes from a string resource and is drawn at 12 sp in
                        // Fonts.regular.
                        String note = StringResources_androidKt.stringResource(2131427547, composer7, 0);
                        // The color is built from one fixed long literal each time the cell is
                        // drawn.
                        long noteColor = ColorKt.Color(4294922834L);
                        long fontSize = TextUnitKt.getSp(12);
                        FontFamily fontFamily = Fonts.regular;
                        // Padding is applied to a new Modifier.Companion with 4 and 6 as its first
                        // two values. The remaining text options are passed as null, zero or
                        // false.
                        TextViews.text(note, androidx.compose.foundation.layout.PaddingModifiers.padding(Modifier.Companion, 4, 6, 0.0f, 0.0f, 12), noteColor, fontSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 1576320, 0, 130992);
                    }
                } else {
                    String note = StringResources_androidKt.stringResource(2131427547, composer7, 0);
                    long noteColor = ColorKt.Color(4294922834L);
                    long fontSize = TextUnitKt.getSp(12);
                    FontFamily fontFamily = Fonts.regular;
                    TextViews.text(note, androidx.compose.foundation.layout.PaddingModifiers.padding(Modifier.Companion, 4, 6, 0.0f, 0.0f, 12), noteColor, fontSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 1576320, 0, 130992);
                }
                return Unit.INSTANCE;
        }
    }
}
