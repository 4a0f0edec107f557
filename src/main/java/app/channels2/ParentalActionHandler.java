/*
 * Callbacks for the parental PIN flow and two lazy lists, with kind choosing the behaviour and the
 * four Object fields read differently per kind. Kind 0 takes a name and asks
 * ScreenActions.needsPin about it. Kind 1 checks an entered code against ParentalPrefs and, when
 * it is correct, moves the pending name into the unlocked set. Kind 2 fills a LazyRow with groups,
 * and any other kind fills a LazyColumn with episodes. Kind 1 expects the pending-name state to be
 * non-null whenever the code is correct.
 */
package app.channels2;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import app.util.ItemKeyProvider;
import app.util.function.IndexedKeyFunction;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.dalmetix.player.data.local.ParentalPrefs;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParentalActionHandler implements Function1 {
    public final /* synthetic */ int kind;
    /**
     * ParentalPrefs in kinds 0 and 1, the group list in kind 2, and the episode list otherwise.
     */
    public final /* synthetic */ Object source;
    /**
     * The state passed to needsPin in kind 0, the unlocked-names set state in kind 1, the first
     * Function1 for each group item in kind 2, and the episodes state otherwise.
     */
    public final /* synthetic */ Object stateValue;
    /**
     * The state that receives the pending name in kind 0, the pending-name state in kind 1, the
     * second Function1 in kind 2, and the MockMedia otherwise.
     */
    public final /* synthetic */ Object stateHolder;
    /**
     * A FocusRequester in kinds 0 and 2, the state that receives the unlocked name in kind 1, and
     * onPlay otherwise.
     */
    public final /* synthetic */ Object target;

    /**
     * Episode-list constructor. It always sets kind 3 and stores media and episodesState in the
     * reverse order of its parameters.
     */
    public /* synthetic */ ParentalActionHandler(List episodes, MockMedia media, Function1 onPlay, MutableState episodesState) {
        this.kind = 3;
        this.source = episodes;
        this.stateHolder = media;
        this.target = onPlay;
        this.stateValue = episodesState;
    }

    public /* synthetic */ ParentalActionHandler(Object source, Object stateValue, Object stateHolder, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.stateValue = stateValue;
        this.stateHolder = stateHolder;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                FocusRequester focusRequester = (FocusRequester) this.target;
                String name = (String) argument;
                Intrinsics.checkNotNullParameter(name, "name");
                // An accepted name becomes the pending name. Otherwise focusRequester.requestFocus() runs
                // instead.
                if (ScreenActions.needsPin((ParentalPrefs) this.source, (MutableState) this.stateValue, name)) {
                    ((MutableState) this.stateHolder).setValue(name);
                } else {
                    // Any Throwable from requestFocus is caught, wrapped by createFailure, and the
                    // result is dropped, so a focus failure never escapes the callback.
                    try {
                        focusRequester.requestFocus();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String code = (String) argument;
                Intrinsics.checkNotNullParameter(code, "code");
                boolean check = ((ParentalPrefs) this.source).check(code);
                // a correct code adds the pending name to the unlocked set
                if (check) {
                    MutableState unlocked = (MutableState) this.stateValue;
                    Set unlockedNames = (Set) unlocked.getValue();
                    MutableState pendingName = (MutableState) this.stateHolder;
                    String pending = (String) pendingName.getValue();
                    // checkNotNull throws if no name is pending, so a correct code with an empty
                    // pending state fails instead of adding null.
                    Intrinsics.checkNotNull(pending);
                    Intrinsics.checkNotNullParameter(unlockedNames, "<this>");
                    // A new LinkedHashSet, sized for one more entry, replaces the old set.
                    // Insertion order is kept, and a name already present leaves the size
                    // unchanged. For example, {a} with pending b becomes {a, b}.
                    LinkedHashSet newUnlocked = new LinkedHashSet(MapsKt.mapCapacity(unlockedNames.size() + 1));
                    newUnlocked.addAll(unlockedNames);
                    newUnlocked.add(pending);
                    unlocked.setValue(newUnlocked);
                    ((MutableState) this.target).setValue((String) pendingName.getValue());
                    // The pending name is read again and published to target before this clear.
                    // Clearing first would publish null.
                    pendingName.setValue(null);
                }
                // The Boolean result of the check is returned on both paths.
                return Boolean.valueOf(check);
            case 2:
                LazyListScope lazyListScope = (LazyListScope) argument;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List groups = (List) this.source;
                // Groups get keys through ItemKeyProvider, and each item's content receives the
                // list, the two Function1 values and the FocusRequester.
                lazyListScope.items(groups.size(), new ItemKeyProvider(new IndexedKeyFunction(9), 18, groups), new ItemContentType(1, groups), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ComposableItemContent(groups, (Function1) this.stateValue, (Function1) this.stateHolder, (FocusRequester) this.target)));
                return Unit.INSTANCE;
            default:
                LazyListScope columnScope = (LazyListScope) argument;
                Intrinsics.checkNotNullParameter(columnScope, "$this$LazyColumn");
                List episodes = (List) this.source;
                // Episodes have no key, so they are identified by position. Each row receives the
                // media, onPlay and the episodes state.
                columnScope.items(episodes.size(), null, new ItemContentType(7, episodes), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ComposableItemContent(episodes, (MockMedia) this.stateHolder, (Function1) this.target, (MutableState) this.stateValue)));
                return Unit.INSTANCE;
        }
    }
}
