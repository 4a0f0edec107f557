/*
 * Provides a Function1 for several form callbacks, with the case chosen by caseId. Cases 0 and 5
 * to 8 store a FocusState's isFocused as a Boolean, and cases 1 to 4 store the incoming String
 * unchanged. Any other caseId keeps at most the first four digits of the text. Every case returns
 * Unit.INSTANCE.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;



/**
 * caseId selects the branch in invoke. Every branch writes into state, whatever that state
 * holds.
 */
public final class StateUpdater implements Function1 {
    public final int caseId;
    public final MutableState state;

    /**
     * Nothing ties caseId to the value type. If an updater built with 1 to 4 is handed a
     * FocusState, or one built with 0 or 5 to 8 is handed a String, the cast in invoke throws.
     */
    public StateUpdater(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                FocusState focus = (FocusState) value;
                // A null FocusState throws here, and state is left unchanged.
                Intrinsics.checkNotNullParameter(focus, "it");
                Boolean focused = focus.isFocused();
                this.state.setValue(focused);
                return Unit.INSTANCE;
            // Cases 1 to 4 run identical code. Only the state they were built with differs.
            case 1:
                String it2 = (String) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                String it3 = (String) value;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.state.setValue(it3);
                return Unit.INSTANCE;
            case 3:
                String it4 = (String) value;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.state.setValue(it4);
                return Unit.INSTANCE;
            case 4:
                String it5 = (String) value;
                Intrinsics.checkNotNullParameter(it5, "it");
                this.state.setValue(it5);
                return Unit.INSTANCE;
            case 5:
                FocusState buttonFocus = (FocusState) value;
                Intrinsics.checkNotNullParameter(buttonFocus, "it");
                Boolean buttonFocused = buttonFocus.isFocused();
                this.state.setValue(buttonFocused);
                return Unit.INSTANCE;
            case 6:
                FocusState cardFocus = (FocusState) value;
                Intrinsics.checkNotNullParameter(cardFocus, "it");
                Boolean cardFocused = cardFocus.isFocused();
                this.state.setValue(cardFocused);
                return Unit.INSTANCE;
            case 7:
                // Cases 5 to 8 repeat case 0.
                FocusState backFocus = (FocusState) value;
                Intrinsics.checkNotNullParameter(backFocus, "it");
                Boolean backFocused = backFocus.isFocused();
                this.state.setValue(backFocused);
                return Unit.INSTANCE;
            case 8:
                FocusState fieldFocus = (FocusState) value;
                Intrinsics.checkNotNullParameter(fieldFocus, "it");
                Boolean fieldFocused = fieldFocus.isFocused();
                this.state.setValue(fieldFocused);
                return Unit.INSTANCE;
            // Catches every caseId above 8.
            default:
                // Negative caseId values also reach this branch.
                String newValue = (String) value;
                // Null text throws, with "new" as the parameter name.
                Intrinsics.checkNotNullParameter(newValue, "new");
                // Keeps only the digits of the new value.
                StringBuilder digits = new StringBuilder();
                int length = newValue.length();
                // For example, "12-34ab" keeps "1234", and text without digits leaves an empty
                // string for firstDigits. Character.isDigit also accepts non-ASCII digits.
                for (int i = 0; i < length; i++) {
                    char digit = newValue.charAt(i);
                    if (Character.isDigit(digit)) {
                        digits.append(digit);
                    }
                }

                // take keeps up to four characters. For example, "9876543" stores "9876", "12"
                // stores "12", and an empty digit string stays empty.
                String firstDigits = StringsKt.take(digits.toString(), 4);
                this.state.setValue(firstDigits);
                return Unit.INSTANCE;
        }
    }
}
