package app.ui.lifecycle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class LifecycleOwnerLocal {
    public static final ProvidableCompositionLocal LocalViewModelStoreOwner = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NullLifecycleOwnerProvider.instance);

    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        // Each startReplaceableGroup call is matched by a later endReplaceableGroup(). The inner pair must stay inside the null
        // branch.
        composer.startReplaceableGroup(-584162872);
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        // Null is the default, because the local is built from NullLifecycleOwnerProvider.
        if (owner == null) {
            composer.startReplaceableGroup(1382572291);
            // Falls back to the owner attached to the current view.
            owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        return owner;
    }
}
