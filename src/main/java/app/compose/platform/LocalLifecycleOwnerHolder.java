/*
 * Picks a lifecycle-owner CompositionLocal once, while the class initializes. The static block
 * loads a Compose UI class through LifecycleOwner's class loader and calls its
 * getLocalLifecycleOwner getter by reflection. It keeps the result only when the getter has no
 * kotlin.Deprecated annotation and returns a ProvidableCompositionLocal. Otherwise it builds a
 * static CompositionLocal whose default comes from DefaultLifecycleOwnerProvider, so any read
 * without a provider throws.
 */
package app.compose.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Deprecated;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidableCompositionLocal LocalLifecycleOwner;

    static {
        // Look up the platform's CompositionLocal by reflection; fall back to one that throws when read.
        Object found;
        try {
            ClassLoader loader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(loader);
            Method method = loader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = method.getAnnotations();
            int count = annotations.length;
            boolean annotated = false;
            for (int i = 0; i < count; i++) {
                // A single Deprecated annotation is enough to skip the getter and use the fallback
                // local.
                if (annotations[i] instanceof Deprecated) {
                    annotated = true;
                    break;
                }
            }
            if (annotated) {
                found = null;
            } else {
                Object result = method.invoke(null);
                found = result instanceof ProvidableCompositionLocal ? (ProvidableCompositionLocal) result : null;
            }
        } catch (Throwable error) {
            // Any Throwable, such as a missing class or method, is turned into a Result failure
            // instead of escaping the static initializer, which would make the class unusable.
            found = ResultKt.createFailure(error);
        }
        // Both null and a Result.Failure value end in the throwing fallback.
        ProvidableCompositionLocal local = (ProvidableCompositionLocal) (found instanceof Result.Failure ? null : found);
        if (local == null) {
            local = CompositionLocalKt.staticCompositionLocalOf(DefaultLifecycleOwnerProvider.INSTANCE);
        }
        LocalLifecycleOwner = local;
    }
}
