package app.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;



/**
 * $arity selects the branch in invoke. Every branch writes into nameState, whatever that state
 * holds.
 */
public final class StateUpdater implements Function1 {
    public final int $arity;
    public final MutableState nameState;

    public StateUpdater(int i, MutableState mutableState2) {
        this.$arity = i;
        this.nameState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 5 to 8 take an X.s and store its Boolean. Cases 1 to 4 store the string
        // unchanged.
        switch (this.$arity) {
            case 0:
                FocusState it = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Boolean a = it.isFocused();
                this.nameState.setValue(a);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.nameState.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.nameState.setValue(it3);
                return Unit.INSTANCE;
            case 3:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.nameState.setValue(it4);
                return Unit.INSTANCE;
            case 4:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                this.nameState.setValue(it5);
                return Unit.INSTANCE;
            case 5:
                FocusState it6 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                Boolean a2 = it6.isFocused();
                this.nameState.setValue(a2);
                return Unit.INSTANCE;
            case 6:
                FocusState it7 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                Boolean a3 = it7.isFocused();
                this.nameState.setValue(a3);
                return Unit.INSTANCE;
            case 7:
                FocusState it8 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                Boolean a4 = it8.isFocused();
                this.nameState.setValue(a4);
                return Unit.INSTANCE;
            case 8:
                FocusState it9 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                Boolean a5 = it9.isFocused();
                this.nameState.setValue(a5);
                return Unit.INSTANCE;
            // Catches every $arity above 8.
            default:
                String newValue = (String) obj;
                Intrinsics.checkNotNullParameter(newValue, "new");
                // Keeps only the digits of the new value.
                StringBuilder sb = new StringBuilder();
                int length = newValue.length();
                // For example, "12-34ab" keeps "1234", and text without digits leaves an empty
                // string for F0. Character.isDigit also accepts non-ASCII digits.
                for (int i = 0; i < length; i++) {
                    char charAt = newValue.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }

                // 4 is passed along with the filtered digits. The result is stored, not the raw
                // input.
                String F0 = StringsKt.take(sb.toString(), 4);
                this.nameState.setValue(F0);
                return Unit.INSTANCE;
        }
    }
}
