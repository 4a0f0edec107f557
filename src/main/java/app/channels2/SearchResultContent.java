package app.channels2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Restart lambda that re-invokes {@link ScreenActions#SearchResults}.
 */
public final class SearchResultContent implements Function2 {

    public final String query;
    public final List results;
    public final boolean loading;
    public final FocusRequester focusRequester;
    public final Function1 onResult;

    /**
     * The changed argument is dropped; invoke always passes the fixed constant instead.
     */
    public SearchResultContent(String query, List results, boolean loading,
                                FocusRequester focusRequester, Function1 onResult, int changed) {
        this.query = query;
        this.results = results;
        this.loading = loading;
        this.focusRequester = focusRequester;
        this.onResult = onResult;
    }

    /**
     * The first argument must be a Composer; the second argument is ignored.
     */
    @Override
    public Object invoke(Object composerObj, Object unused) {
        Composer composer = (Composer) composerObj;
        // The fixed value 3073 is passed to updateChangedFlags whatever the caller's flags were.
        int flags = RecomposeScopeImplKt.updateChangedFlags(3073);

        ScreenActions.SearchResults(query, results, loading, focusRequester, onResult,
                composer, flags);

        return Unit.INSTANCE;
    }
}
