package app.playback.tasks;

import G.f0_2;

public final class RetryAction implements y2.a_2 {
    public final f0_2 $retryCount$delegate;
    public final int $selectedRows;
    public final y2.c_2 $serverUrl;

    public RetryAction(int selectedRows, y2.c_2 serverUrl, f0_2 retryCount) {
        this.$selectedRows = selectedRows;
        this.$serverUrl = serverUrl;
        this.$retryCount$delegate = retryCount;
    }

    @Override
    public final Object a() {
        f0_2 retryCount = this.$retryCount$delegate;
        // Passes count + 1 only while the count is below $selectedRows. With a limit of 3 and a
        // count of 3 nothing happens. The count itself isn't changed here.
        if (retryCount.h() < this.$selectedRows) {
            this.$serverUrl.invoke(Integer.valueOf(retryCount.h() + 1));
        }
        return m2.m_2.a;
    }
}
