package app.settings;

import G.b0_2;

import z2.k_2;

/**
 * $arity selects the branch in invoke. Every branch writes into nameState, whatever that state
 * holds.
 */
public final class StateUpdater implements y2.c_2 {
    public final int $arity;
    public final b0_2 nameState;

    public StateUpdater(int i, b0_2 mutableState2) {
        this.$arity = i;
        this.nameState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 5 to 8 take an X.s and store its Boolean. Cases 1 to 4 store the string
        // unchanged.
        switch (this.$arity) {
            case 0:
                X.s it = (X.s) obj;
                k_2.e("it", it);
                Boolean a = it.a();
                this.nameState.setValue(a);
                return m2.m_2.a;
            case 1:
                String it2 = (String) obj;
                k_2.e("it", it2);
                this.nameState.setValue(it2);
                return m2.m_2.a;
            case 2:
                String it3 = (String) obj;
                k_2.e("it", it3);
                this.nameState.setValue(it3);
                return m2.m_2.a;
            case 3:
                String it4 = (String) obj;
                k_2.e("it", it4);
                this.nameState.setValue(it4);
                return m2.m_2.a;
            case 4:
                String it5 = (String) obj;
                k_2.e("it", it5);
                this.nameState.setValue(it5);
                return m2.m_2.a;
            case 5:
                X.s it6 = (X.s) obj;
                k_2.e("it", it6);
                Boolean a2 = it6.a();
                this.nameState.setValue(a2);
                return m2.m_2.a;
            case 6:
                X.s it7 = (X.s) obj;
                k_2.e("it", it7);
                Boolean a3 = it7.a();
                this.nameState.setValue(a3);
                return m2.m_2.a;
            case 7:
                X.s it8 = (X.s) obj;
                k_2.e("it", it8);
                Boolean a4 = it8.a();
                this.nameState.setValue(a4);
                return m2.m_2.a;
            case 8:
                X.s it9 = (X.s) obj;
                k_2.e("it", it9);
                Boolean a5 = it9.a();
                this.nameState.setValue(a5);
                return m2.m_2.a;
            // Catches every $arity above 8.
            default:
                String newValue = (String) obj;
                k_2.e("new", newValue);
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
                String F0 = F2.g_2.F0(4, sb.toString());
                this.nameState.setValue(F0);
                return m2.m_2.a;
        }
    }
}
