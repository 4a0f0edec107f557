// Adapter: the boundary function of text selection (start in the high, end in the low 32 bits).
package selection;

import androidx.compose.foundation.text.selection.SelectableInfo;

public interface BoundaryFinder {
    long boundary(int offset, SelectableInfo info);
}
