/*
 * Loads drawables by resource id for a Context. It first looks in a per-Context cache of
 * ConstantStates keyed by the resolved asset cookie and data, then falls back to
 * Context.getDrawable. getInstance lazily creates one shared instance, and its methods lock on
 * that instance. The first load checks that a fixed resource id inflates to a vector drawable. On
 * platforms below API 31 a ColorStateListDrawable's state is refreshed before it is returned.
 */
package app.drawable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import androidx.collection.LongSparseArray;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class DrawableResourceManager {
    public static DrawableResourceManager INSTANCE;
    public TypedValue mTypedValue;
    public boolean mHasCheckedVectorDrawableSetup;
    /**
     * Keyed weakly by Context; each value is a LongSparseArray of WeakReferences to ConstantState,
     * so neither contexts nor states are held alive by the cache.
     */
    public final WeakHashMap mDrawableCaches = new WeakHashMap<>(0);

    public DrawableResourceManager() {
    }

    /**
     * Synchronized so two first calls cannot each create an instance; later calls return the same
     * object.
     */
    public static synchronized DrawableResourceManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DrawableResourceManager();
        }
        return INSTANCE;
    }

    /**
     * Returns a new Drawable built from the cached ConstantState with the context's Resources. It
     * returns null when the context has no cache, the key is absent or the state has been
     * collected. A collected entry is removed so later lookups stop finding it.
     */
    public final synchronized Drawable getCachedDrawable(Context context, long key) {
        LongSparseArray cache = (LongSparseArray) this.mDrawableCaches.get(context);
        if (cache == null) {
            return null;
        }
        Reference weak = (WeakReference) cache.get(key);
        if (weak != null) {
            Drawable.ConstantState state = (Drawable.ConstantState) weak.get();
            if (state != null) {
                return state.newDrawable(context.getResources());
            }
            cache.remove(key);
        }
        return null;
    }

    /**
     * loadDrawable also locks this; Java monitors are reentrant, so the nested lock does not block
     * the same thread.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return loadDrawable(context, resId);
    }

    public final Drawable loadDrawable(Context context, int resId) {
        Drawable drawable;
        synchronized (this) {
            // The flag is set before the check because the test load goes back through getDrawable
            // into this method; setting it first stops that inner call from running the check
            // again. On failure it is cleared, so the next load checks and throws again.
            if (!this.mHasCheckedVectorDrawableSetup) {
                this.mHasCheckedVectorDrawableSetup = true;
                Drawable testDrawable = this.getDrawable(context, 2131034112);
                // Passes only for a VectorDrawableCompat or for a class named exactly as the
                // framework VectorDrawable; a null result fails.
                if (testDrawable == null || !(testDrawable instanceof VectorDrawableCompat)
                        && !"android.graphics.drawable.VectorDrawable".equals(testDrawable.getClass().getName())) {
                    this.mHasCheckedVectorDrawableSetup = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }
            // One TypedValue is reused for every load; holding the lock keeps concurrent loads
            // from overwriting it while it is read.
            if (this.mTypedValue == null) {
                this.mTypedValue = new TypedValue();
            }
            TypedValue tv = this.mTypedValue;
            context.getResources().getValue(resId, tv, true);
            // The key puts assetCookie in the upper 32 bits and data in the lower: cookie 2 and
            // data 5 give 0x0000000200000005.
            drawable = this.getCachedDrawable(context, (long) tv.assetCookie << 32 | tv.data);
            if (drawable == null) {
                drawable = null;
            }
            if (drawable == null) {
                drawable = context.getDrawable(resId);
            }
            if (drawable != null) {
                synchronized (this) {}
            }
            if (drawable != null) {
                int[] alternate = DrawableStateSets.ALTERNATE_STATE_SET;
                String drawableName = drawable.getClass().getName();
                // Applies only below API 31 and only when the drawable's class name is exactly
                // ColorStateListDrawable.
                if (Build.VERSION.SDK_INT < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(drawableName)) {
                    // Switch to another state and back to force a state refresh.
                    int[] states = drawable.getState();
                    if (states != null && states.length != 0) {
                        drawable.setState(DrawableStateSets.RESET_STATE_SET);
                    } else {
                        drawable.setState(DrawableStateSets.ALTERNATE_STATE_SET);
                    }
                    drawable.setState(states);
                }
            }
        }
        return drawable;
    }

    static {
        PorterDuff.Mode tileBlendMode = PorterDuff.Mode.SRC_IN;
        new LinkedHashMap<>(0, 0.75F, true);
    }
}
