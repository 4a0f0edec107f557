package app.channels2;

import app.util.DataClassHelper;
import kotlin.jvm.internal.Intrinsics;
import com.dalmetix.player.data.local.IptvChannel;

import java.util.List;

/**
 * Value type whose equality covers channel, backdropUrl, viewsLabel and badges.
 */
public final class LiveChannelItem {
    public final IptvChannel channel;
    public final String backdropUrl;
    public final String viewsLabel;
    public final List badges;

    public LiveChannelItem(IptvChannel iptvChannel, String str, String str2, List list) {
        // viewsLabel is checked on entry; the other arguments are stored as given.
        Intrinsics.checkNotNullParameter(str2, "viewsLabel");
        this.channel = iptvChannel;
        this.backdropUrl = str;
        this.viewsLabel = str2;
        this.badges = list;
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
        LiveChannelItem liveChannelItem = (LiveChannelItem) obj;
        return this.channel.equals(liveChannelItem.channel) && this.backdropUrl.equals(liveChannelItem.backdropUrl) && Intrinsics.areEqual(this.viewsLabel, liveChannelItem.viewsLabel) && this.badges.equals(liveChannelItem.badges);
    }

    @Override
    public final int hashCode() {
        // the starred flag is always false
        return Boolean.hashCode(false) + ((this.badges.hashCode() + DataClassHelper.mixHash(DataClassHelper.mixHash(this.channel.hashCode() * 31, 31, this.backdropUrl), 31, this.viewsLabel)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the type as MockLiveChannel with a fixed starred=false, matching the constant
        // false in hashCode.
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
