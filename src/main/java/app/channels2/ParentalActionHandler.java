package app.channels2;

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
    public /* synthetic */ ParentalActionHandler(List list, MockMedia playlistState, Function1 function1, G.b0_2 mutableState2) {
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
                X.p_2 controller = (X.p_2) this.target;
                String str = (String) obj;
                z2.k_2.e("name", str);
                // An accepted name becomes the pending name. Otherwise controller.b() runs
                // instead.
                if (ScreenActions.checkName((ParentalPrefs) this.source, (G.b0_2) this.stateValue, str)) {
                    ((G.b0_2) this.stateHolder).setValue(str);
                } else {
                    try {
                        controller.b();
                    } catch (Throwable th) {
                        android.support.v4.media.session.b_2.y(th);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                z2.k_2.e("code", str2);
                boolean check = ((ParentalPrefs) this.source).check(str2);
                // a correct code adds the pending name to the unlocked set
                if (check) {
                    G.b0_2 mutableState2 = (G.b0_2) this.stateValue;
                    Set set = (Set) mutableState2.getValue();
                    G.b0_2 mutableState22 = (G.b0_2) this.stateHolder;
                    String str3 = (String) mutableState22.getValue();
                    z2.k_2.b(str3);
                    z2.k_2.e("<this>", set);
                    // Builds a new set sized for one more entry instead of changing the current
                    // one, so the state receives a new value. A name already present is not added
                    // twice, and insertion order is kept.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(n2.x_2.c0(set.size() + 1));
                    linkedHashSet.addAll(set);
                    linkedHashSet.add(str3);
                    mutableState2.setValue(linkedHashSet);
                    ((G.b0_2) this.target).setValue((String) mutableState22.getValue());
                    // The pending name is published to target before it is cleared; swapping the
                    // two would publish null.
                    mutableState22.setValue(null);
                }
                // Reports whether the code matched. State changes only on a match.
                return Boolean.valueOf(check);
            case 2:
                v.g_2 lazyListScope = (v.g_2) obj;
                z2.k_2.e("$this$LazyRow", lazyListScope);
                List list = (List) this.source;
                lazyListScope.s(list.size(), new A.W_2(new G2.q_2(9), 18, list), new ListIndexAccessor(1, list), new O.a_2(-1091073711, new ParentalRowContent(list, (Function1) this.stateValue, (Function1) this.stateHolder, (X.p_2) this.target), true));
                return Unit.INSTANCE;
            default:
                v.g_2 lazyListScope2 = (v.g_2) obj;
                z2.k_2.e("$this$LazyColumn", lazyListScope2);
                List list2 = (List) this.source;
                lazyListScope2.s(list2.size(), null, new ListIndexAccessor(7, list2), new O.a_2(-632812321, new ParentalRowContent(list2, (MockMedia) this.stateHolder, (Function1) this.target, (G.b0_2) this.stateValue), true));
                return Unit.INSTANCE;
        }
    }
}
