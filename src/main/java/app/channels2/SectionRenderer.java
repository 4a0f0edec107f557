package app.channels2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds render ScreenActions.ChannelSection with the same arguments and the same constant
 * 3121, so kind does not change the output.
 */
public final class SectionRenderer implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ List items;
    public final /* synthetic */ String title;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ S.o_2 state;

    /**
     * The fifth int parameter is dropped; only the last one is kept as kind.
     */
    public /* synthetic */ SectionRenderer(List list, String str, Function1 function1, S.o_2 channelFilterState, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.title = str;
        this.onItemClick = function1;
        this.state = channelFilterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                ((Integer) obj2).getClass();
                int rememberKey = G.d_2.W(3121);
                ScreenActions.ChannelSection(this.items, this.title, this.onItemClick, this.state, composer, rememberKey);
                return Unit.INSTANCE;
            default:
                G.p_2 composer2 = (G.p_2) obj;
                ((Integer) obj2).getClass();
                int rememberKey2 = G.d_2.W(3121);
                ScreenActions.ChannelSection(this.items, this.title, this.onItemClick, this.state, composer2, rememberKey2);
                return Unit.INSTANCE;
        }
    }
}
