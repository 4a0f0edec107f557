package app.compose.platform;

import G.X0;
import G.p0_2;

import androidx.lifecycle.t_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocalLifecycleOwnerHolder {
    public static final p0_2 lifecycleOwner;

    static {
        // Look up the platform's CompositionLocal by reflection; fall back to one that throws when read.
        Object navAvailable;
        try {
            ClassLoader loader = t_2.class.getClassLoader();
            // A null loader throws here and is caught below, the same as a missing class or
            // method.
            Intrinsics.checkNotNull(loader);
            Method method = loader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = method.getAnnotations();
            int count = annotations.length;
            boolean annotated = false;
            for (int i = 0; i < count; i++) {
                if (annotations[i] instanceof m2.a_2) {
                    annotated = true;
                    break;
                }
            }
            // An annotated getter is never invoked, so it ends in the fallback like a failure
            // does.
            if (annotated) {
                navAvailable = null;
            } else {
                Object result = method.invoke(null);
                // A result of any other type is treated as absent.
                navAvailable = result instanceof p0_2 ? (p0_2) result : null;
            }
        } catch (Throwable th) {
            navAvailable = android.support.v4.media.session.b_2.y(th);
        }
        // Both null and an m2.i_2 value end in the throwing fallback.
        p0_2 local = (p0_2) (navAvailable instanceof m2.i_2 ? null : navAvailable);
        if (local == null) {
            local = new X0(DefaultLifecycleOwnerProvider.INSTANCE);
        }
        lifecycleOwner = local;
    }
}
