package app.channels2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
                z2.k_2.e("query", str);
                // The query is stored exactly as given, with no trimming, unlike the URL path
                // below.
                this.viewModel.mutableSearchQuery.m(null, str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                z2.k_2.e("url", str2);
                ChannelViewModel channelViewModel = this.viewModel;
                // The load coroutine receives the trimmed text, not the raw input.
                String trim = F2.g_2.G0(str2).toString();
                // blank input starts no loading
                if (trim.length() != 0) {
                    G2.z_2.p(ViewModelKt.getViewModelScope(channelViewModel), null, null, new LoadStreamCoroutine(channelViewModel, trim, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
