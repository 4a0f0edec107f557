/*
 * Text callbacks for a ChannelViewModel. Kind 0 writes the query into the view model's
 * search-query state. Any other kind trims a URL and, when something remains, launches a
 * LoadStreamCoroutine in the view model's scope.
 */
package app.channels2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchOrLoadHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChannelViewModel viewModel;

    public /* synthetic */ SearchOrLoadHandler(ChannelViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                String query = (String) argument;
                Intrinsics.checkNotNullParameter(query, "query");
                // The raw query is stored as typed; it is not trimmed, unlike the URL in the other
                // branch.
                this.viewModel._searchQuery.setValue(query);
                return Unit.INSTANCE;
            default:
                String url = (String) argument;
                Intrinsics.checkNotNullParameter(url, "url");
                ChannelViewModel viewModel = this.viewModel;
                // Trimming turns " abc " into "abc", and input made only of spaces becomes empty.
                String trimmed = StringsKt.trim(url).toString();
                // blank input starts no loading
                if (trimmed.length() != 0) {
                    // launch returns at once, and its Job is not kept. The load runs in
                    // viewModelScope, so it is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStreamCoroutine(viewModel, trimmed, null));
                }
                return Unit.INSTANCE;
        }
    }
}
