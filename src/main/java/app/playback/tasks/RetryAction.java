package app.playback.tasks;

import androidx.compose.runtime.MutableIntState;

public final class RetryAction implements kotlin.jvm.functions.Function0 {
    public final MutableIntState $retryCount$delegate;
    public final int $maxRetries;
    public final kotlin.jvm.functions.Function1 $onRetry;

    public RetryAction(int maxRetries, kotlin.jvm.functions.Function1 onRetry, MutableIntState retryCount) {
        this.$maxRetries = maxRetries;
        this.$onRetry = onRetry;
        this.$retryCount$delegate = retryCount;
    }

    @Override
    public final Object invoke() {
        MutableIntState retryCount = this.$retryCount$delegate;
        // Passes count + 1 only while the count is below $maxRetries. With a limit of 3 and a
        // count of 3 nothing happens. The count itself isn't changed here.
        if (retryCount.getIntValue() < this.$maxRetries) {
            this.$onRetry.invoke(Integer.valueOf(retryCount.getIntValue() + 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
