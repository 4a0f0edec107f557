/*
 * Value holder for a channel with its backdrop URL, views label and badge list, with value-style
 * equality. equals compares all four fields. hashCode combines them with a constant false term.
 * toString prints them under the label MockLiveChannel with starred=false.
 */
package app.channels2;

import app.util.DataClassHelper;
import kotlin.jvm.internal.Intrinsics;
import com.dalmetix.player.data.local.IptvChannel;

import java.util.List;

public final class LiveChannelItem {
    public final IptvChannel channel;
    public final String backdropUrl;
    public final String viewsLabel;
    public final List badges;

    public LiveChannelItem(IptvChannel channel, String backdropUrl, String viewsLabel, List badges) {
        // Only viewsLabel is null-checked here; the other three values are stored as given.
        Intrinsics.checkNotNullParameter(viewsLabel, "viewsLabel");
        this.channel = channel;
        this.backdropUrl = backdropUrl;
        this.viewsLabel = viewsLabel;
        this.badges = badges;
    }

    public final IptvChannel getChannel() {
        return this.channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChannelItem)) {
            return false;
        }
        LiveChannelItem other = (LiveChannelItem) obj;
        // Two items are equal only when channel, backdropUrl, viewsLabel and badges all match,
        // each compared with equals.
        return this.channel.equals(other.channel) && this.backdropUrl.equals(other.backdropUrl) && Intrinsics.areEqual(this.viewsLabel, other.viewsLabel) && this.badges.equals(other.badges);
    }

    /**
     * channel, backdropUrl and viewsLabel are folded through DataClassHelper.mixHash with
     * multiplier 31. badges is then added, the sum is multiplied by 31, and the hash of false is
     * added.
     */
    @Override
    public final int hashCode() {
        // the starred flag is always false
        return Boolean.hashCode(false) + ((this.badges.hashCode() + DataClassHelper.mixHash(DataClassHelper.mixHash(this.channel.hashCode() * 31, 31, this.backdropUrl), 31, this.viewsLabel)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is MockLiveChannel rather than the class name, and the trailing
        // starred entry is fixed text.
        StringBuilder sb = new StringBuilder("MockLiveChannel(channel=");
        sb.append(this.channel);
        sb.append(", backdropUrl=");
        sb.append(this.backdropUrl);
        sb.append(", viewsLabel=");
        sb.append(this.viewsLabel);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", starred=false)");
        return sb.toString();
    }
}
