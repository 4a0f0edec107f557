package app.ui.lifecycle;

import G.p_2;
import G.y_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.N_2;
import androidx.lifecycle.X_2;

public abstract class LifecycleOwnerLocal {
    public static final y_2 LocalLifecycleOwner = new y_2(NullLifecycleOwnerProvider.instance);

    public static X_2 currentLifecycleOwner(p_2 composer) {
        // Each V call is matched by a later p(false). The inner pair must stay inside the null
        // branch.
        composer.V(-584162872);
        X_2 lifecycleOwner = (X_2) composer.k(LocalLifecycleOwner);
        // Null is the default, because the local is built from NullLifecycleOwnerProvider.
        if (lifecycleOwner == null) {
            composer.V(1382572291);
            // Falls back to the owner attached to the current view.
            lifecycleOwner = N_2.f((View) composer.k(AndroidCompositionLocals_androidKt.f));
            composer.p(false);
        }
        composer.p(false);
        return lifecycleOwner;
    }
}
