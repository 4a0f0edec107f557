package app.channels2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dispatches on kind: 0 publishes a search query, and any other value loads a stream from a URL.
 */
public final class SearchOrLoadHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChannelViewModel viewModel;

    public /* synthetic */ SearchOrLoadHandler(ChannelViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "query");
                // The query is stored exactly as given, with no trimming, unlike the URL path
                // below.
                this.viewModel._searchQuery.setValue(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "url");
                ChannelViewModel channelViewModel = this.viewModel;
                // The load coroutine receives the trimmed text, not the raw input.
                String trim = StringsKt.trim(str2).toString();
                // blank input starts no loading
                if (trim.length() != 0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(channelViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStreamCoroutine(channelViewModel, trim, null));
                }
                return Unit.INSTANCE;
        }
    }
}
