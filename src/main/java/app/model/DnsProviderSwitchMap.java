/*
 * Builds, once at class load, a table from each DnsProvider ordinal to a fixed case number, 1 for
 * SYSTEM through 4 for ADGUARD.
 */
package app.model;

import com.dalmetix.player.data.local.DnsProvider;

/** Ordinal lookup table for switches over DnsProvider. */
public abstract class DnsProviderSwitchMap {

    public static final int[] $SwitchMap$com$dalmetix$player$data$local$DnsProvider;

    static {
        // Sized by the enum as it exists at run time, so any slot not written below stays 0 and
        // matches no numbered case.
        int[] ordinals = new int[DnsProvider.values().length];
        // Constants missing at runtime are skipped.
        try {
            ordinals[DnsProvider.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[DnsProvider.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[DnsProvider.CLOUDFLARE.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinals[DnsProvider.ADGUARD.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$com$dalmetix$player$data$local$DnsProvider = ordinals;
    }
}
