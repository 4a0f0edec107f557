package app.model;

import java.util.List;

/**
 * A named group of channels with a key, label, description and icon. All five fields take part in
 * equality and hashing.
 */
public final class ChannelGroup {

    public final String key;

    public final String label;

    public final String description;

    public final String icon;

    public final List channels;

    public ChannelGroup(String key, String label, String description, String icon, List channels) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.channels = channels;
    }

    @Override
    public String toString() {
        return "ChannelGroup(key=" + this.key + ", label=" + this.label + ", description=" + this.description + ", icon=" + this.icon + ", channels=" + this.channels + ")";
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so description and icon must be non-null even when they
        // have no content. Hashing a group also hashes its whole channel list.
        return (((((((this.key.hashCode() * 31) + this.label.hashCode()) * 31) + this.description.hashCode()) * 31) + this.icon.hashCode()) * 31) + this.channels.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelGroup)) {
            return false;
        }
        ChannelGroup channelGroup = (ChannelGroup) obj;
        if (!z2.k_2.a(this.key, channelGroup.key) || !z2.k_2.a(this.label, channelGroup.label) || !z2.k_2.a(this.description, channelGroup.description) || !z2.k_2.a(this.icon, channelGroup.icon) || !z2.k_2.a(this.channels, channelGroup.channels)) {
            return false;
        }
        return true;
    }
}
