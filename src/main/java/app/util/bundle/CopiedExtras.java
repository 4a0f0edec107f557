package app.util.bundle;

import kotlin.jvm.internal.Intrinsics;

public final class CopiedExtras extends BaseExtras {
    public CopiedExtras(BaseExtras initialExtras) {
        super();
        // Rejects null before initialExtras.map is put into this map.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
