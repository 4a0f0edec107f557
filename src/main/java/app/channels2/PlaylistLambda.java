/*
 * One Function1 class serves two roles chosen by kind and reuses the same fields with different
 * types in each. Kind 0 receives a LazyListScope and registers one row per list entry from a key
 * provider, a content-type provider and a ChannelListItemContent wrapped in a ComposableLambda.
 * Kind 1 receives an episode number, clamps it and stores it in a MutableIntState, then clears two
 * boolean states, starts playback through a PlayerController and sets the trigger state to true
 * last. The constructor that was used fixes the kind, so the casts in invoke only succeed for the
 * types that constructor stored.
 */
package app.channels2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.input.key.ComposeSupport;
import app.model.Episode;
import app.playback.tasks.PlayerController;
import app.util.ItemKeyProvider;
import app.util.function.IndexedKeyFunction;

/**
 * Kind 0 fills a LazyColumn with the group rows; kind 1 plays the chosen episode number.
 */
public final class PlaylistLambda implements Function1 {

    public final int kind;
    /**
     * In kind 0 this holds an int flag passed on to each row's content. In kind 1 it is the upper
     * bound of the clamp.
     */
    public final int index;
    public final List items;
    /**
     * Holds a String in kind 0 and a PlayerController in kind 1.
     */
    public final Object target;
    public final Object onSelect;
    public final Object selected;
    public final Object active;
    public final Object trigger;

    // kind 0: the LazyColumn content
    public PlaylistLambda(List items, String locale, Function1 itemLabel,
                           int placeholderFlag, FocusRequester focusRequester,
                           Function1 itemClick, Function1 longClick) {
        this.kind = 0;
        this.items = items;
        this.target = locale;
        this.onSelect = itemLabel;
        // The flag is kept in index, the same field kind 1 uses as the episode count.
        this.index = placeholderFlag;
        this.trigger = focusRequester;
        this.selected = itemClick;
        this.active = longClick;
    }

    // kind 1: plays the chosen episode
    public PlaylistLambda(int count, PlayerController controller, List episodes,
                           MutableIntState chosenNumber, MutableState selectedState,
                           MutableState activeState, MutableState triggerState) {
        this.kind = 1;
        this.index = count;
        this.target = controller;
        this.items = episodes;
        this.onSelect = chosenNumber;
        this.selected = selectedState;
        this.active = activeState;
        this.trigger = triggerState;
    }

    @Override
    public Object invoke(Object scopeObj) {
        switch (kind) {
            case 0: {
                LazyListScope scope = (LazyListScope) scopeObj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");

                IndexedKeyFunction keyFunction = new IndexedKeyFunction(10);
                int count = items.size();
                ItemKeyProvider keyProvider = new ItemKeyProvider(keyFunction, 17, items);
                ItemContentType itemProvider = new ItemContentType(0, items);

                ChannelListItemContent content = new ChannelListItemContent(
                        items, (String) target, (Function1) onSelect,
                        index, (FocusRequester) trigger,
                        (Function1) selected, (Function1) active);
                Object composableLambda = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content);

                // All count rows share this key provider, content-type provider and content
                // lambda.
                scope.items(count, keyProvider, itemProvider, (kotlin.jvm.functions.Function4) composableLambda);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this path, and scopeObj must then be an Integer. For
            // example, with index 5 a chosen 8 becomes 5 and a chosen 0 becomes 1.
            default: {
                // clamp the chosen number to 1..index
                int clamped = ComposeSupport.coerceIn((Integer) scopeObj, 1, index);
                ((MutableIntState) onSelect).setIntValue(clamped);
                // Both selection flags are cleared before playback is started.
                Boolean flagFalse = Boolean.FALSE;
                ((MutableState) selected).setValue(flagFalse);
                ((MutableState) active).setValue(flagFalse);

                PlayerController controller = (PlayerController) target;
                Player player = controller.player;
                if (!items.isEmpty()) {
                    // clamped - 1 turns the 1-based number into a list index, so number 3 reads
                    // items.get(2). The list needs at least as many entries as the clamped number,
                    // or get throws IndexOutOfBoundsException.
                    Episode episode = (Episode) items.get(clamped - 1);
                    controller.play(episode.streamUrl, CollectionsKt.emptyList(), false);
                } else {
                    // With no episodes, the current media restarts from position 0 instead.
                    player.seekTo(0L);
                }

                // Playback is requested in both branches.
                player.setPlayWhenReady(true);
                // The trigger state is set only after playback has been requested, so it changes
                // after the other states.
                Boolean flagTrue = Boolean.TRUE;
                ((MutableState) trigger).setValue(flagTrue);
                return Unit.INSTANCE;
            }
        }
    }
}
