/*
 * Replays one of four composables, chosen by kind, with the arguments captured by one of three
 * constructors. The fields are shared across kinds and hold different types: target is a
 * ChannelGroup, XtreamCreds, Function1 or Function0, and extra is a Function0 or a
 * PlaylistViewModel. invoke casts them back according to kind, so a kind passed to the first
 * constructor must match the type of target given with it. No constructor stores its changed
 * argument.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.input.key.ComposeSupport;
import app.model.ChannelGroup;
import app.model.XtreamCreds;
import app.settings.CredentialsDialog;
import app.settings.PlaylistViewModel;

/**
 * Restart lambda of four composables: kind 0 the group card, kind 1 the credentials dialog, kind 2
 * the add-playlist form, any other kind the settings screen.
 */
public final class ScreenContent2 implements Function2 {

    /**
     * Kinds 0 and 1 come only from the first constructor, and 2 and 3 are fixed by the others. A
     * first-constructor kind outside 0..2 reaches the settings branch and its casts.
     */
    public final int kind;
    public final Object target;
    public final Function0 onFirst;
    public final Object extra;
    public final Modifier modifier;

    // kind 0 or kind 1, as given
    public ScreenContent2(Object target, Function0 onClick, Function0 onLongClick,
                           Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.onFirst = onClick;
        this.extra = onLongClick;
        this.modifier = modifier;
    }

    // kind 3: the settings screen
    public ScreenContent2(Function0 onBack, Function0 onUpdate,
                           Function0 onConfirm, Modifier modifier, int changed) {
        this.kind = 3;
        this.onFirst = onBack;
        this.extra = onUpdate;
        // target holds the confirm callback here, and the settings branch reads it as its third
        // callback.
        this.target = onConfirm;
        this.modifier = modifier;
    }

    // kind 2: the add-playlist form
    public ScreenContent2(Function1 onCredentialsSaved, Function0 onDismiss,
                           Modifier modifier, PlaylistViewModel viewModel, int changed) {
        this.kind = 2;
        this.target = onCredentialsSaved;
        this.onFirst = onDismiss;
        this.modifier = modifier;
        // The view model goes into extra, the slot the first constructor uses for onLongClick.
        this.extra = viewModel;
    }

    @Override
    public Object invoke(Object composerObj, Object changedFlags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // This branch always passes 1, whatever flags the caller passed.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenActions.GroupCard((ChannelGroup) target, onFirst, (Function0) extra,
                        modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // If this instance was built with kind 1 but a target that is not XtreamCreds, the
                // cast throws ClassCastException.
                CredentialsDialog.show((XtreamCreds) target, onFirst, (Function0) extra,
                        modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // target is read as the credentials-saved callback and extra as the view model, as
                // the kind-2 constructor stored them.
                android.support.v4.media.session.PlaylistForm.content((Function1) target, onFirst, modifier,
                        (PlaylistViewModel) extra, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                // The fixed value 55 is passed to updateChangedFlags, unlike the 1 used by the other
                // branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(55);
                // Callbacks go in the order onBack, onUpdate, onConfirm, matching the kind-3
                // constructor's parameters.
                ComposeSupport.SettingsScreen(onFirst, (Function0) extra, (Function0) target,
                        modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
