// Adapter: the lazy "current line" of a selection handle.
package selection;

import androidx.compose.foundation.text.selection.SelectableInfo;

import kotlin.jvm.functions.Function0;

public final class LineLookup implements Function0<Integer> {
    private final int offset;
    private final SelectableInfo info;

    public LineLookup(int offset, SelectableInfo info) {
        this.offset = offset;
        this.info = info;
    }

    @Override
    public Integer invoke() {
        return info.getTextLayoutResult().getLineForOffset(offset);
    }
}
