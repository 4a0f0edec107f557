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

/**
 * Kind 0 checks a name, 1 checks a code, 2 fills a LazyRow, and any other value fills a
 * LazyColumn. Each Object field's type depends on the kind.
 */
public final class ParentalActionHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object source;
    public final /* synthetic */ Object stateValue;
    public final /* synthetic */ Object stateHolder;
    public final /* synthetic */ Object target;

    /**
     * Always kind 3. Unlike the general constructor, the state holder goes into stateValue and the
     * playlist state into stateHolder.
     */
    public /* synthetic */ ParentalActionHandler(List list, MockMedia playlistState, Function1 function1, MutableState mutableState2) {
        this.kind = 3;
        this.source = list;
        this.stateHolder = playlistState;
        this.target = function1;
        this.stateValue = mutableState2;
    }

    public /* synthetic */ ParentalActionHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.source = obj;
        this.stateValue = obj2;
        this.stateHolder = obj3;
        this.target = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                FocusRequester controller = (FocusRequester) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "name");
                // An accepted name becomes the pending name. Otherwise controller.b() runs
                // instead.
                if (ScreenActions.needsPin((ParentalPrefs) this.source, (MutableState) this.stateValue, str)) {
                    ((MutableState) this.stateHolder).setValue(str);
                } else {
                    try {
                        controller.requestFocus();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "code");
                boolean check = ((ParentalPrefs) this.source).check(str2);
                // a correct code adds the pending name to the unlocked set
                if (check) {
                    MutableState mutableState2 = (MutableState) this.stateValue;
                    Set set = (Set) mutableState2.getValue();
                    MutableState mutableState22 = (MutableState) this.stateHolder;
                    String str3 = (String) mutableState22.getValue();
                    Intrinsics.checkNotNull(str3);
                    Intrinsics.checkNotNullParameter(set, "<this>");
                    // Builds a new set sized for one more entry instead of changing the current
                    // one, so the state receives a new value. A name already present is not added
                    // twice, and insertion order is kept.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
                    linkedHashSet.addAll(set);
                    linkedHashSet.add(str3);
                    mutableState2.setValue(linkedHashSet);
                    ((MutableState) this.target).setValue((String) mutableState22.getValue());
                    // The pending name is published to target before it is cleared; swapping the
                    // two would publish null.
                    mutableState22.setValue(null);
                }
                // Reports whether the code matched. State changes only on a match.
                return Boolean.valueOf(check);
            case 2:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List list = (List) this.source;
                lazyListScope.items(list.size(), new ItemKeyProvider(new IndexedKeyFunction(9), 18, list), new ItemContentType(1, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ComposableItemContent(list, (Function1) this.stateValue, (Function1) this.stateHolder, (FocusRequester) this.target)));
                return Unit.INSTANCE;
            default:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                List list2 = (List) this.source;
                lazyListScope2.items(list2.size(), null, new ItemContentType(7, list2), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ComposableItemContent(list2, (MockMedia) this.stateHolder, (Function1) this.target, (MutableState) this.stateValue)));
                return Unit.INSTANCE;
        }
    }
}
