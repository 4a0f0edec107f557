// Adapter: the lazy anchor of a selection handle snapped to its word: the start handle takes the word's
// start, the end handle its end (swapped when the handles cross).
package selection;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import textrange.TextRangeUtils;

public final class AnchorLookup implements Function0<Selection.AnchorInfo> {
    private final SelectableInfo info;
    private final int offset;
    private final int otherOffset;
    private final SelectionLayout layout;
    private final Lazy currentLine;

    public AnchorLookup(SelectableInfo info, int offset, int otherOffset, SelectionLayout layout, Lazy currentLine) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.currentLine = currentLine;
    }

    @Override
    public Selection.AnchorInfo invoke() {
        long word = TextRangeUtils.wordBoundary(info.getTextLayoutResult(), offset);
        boolean crossed = layout.getCrossStatus() == CrossStatus.CROSSED;
        boolean takeStart = layout.isStartHandle() ^ crossed;
        return info.anchorForOffset(takeStart ? (int) (word >> 32) : (int) word);
    }
}
