package app.settings;

import G.W0_2;
import G.b0_2;

import com.dalmetix.player.data.local.DnsPrefs;
import com.dalmetix.player.data.local.DnsProvider;

import app.input.key.ComposeSupport;
import app.ui.ScreenActionLambda;

import p.X_2;

import icons.Icons;

public final class DnsProviderItem implements y2.f_2 {
    public final DnsPrefs dnsPrefs;

    public final b0_2 providerState;

    public DnsProviderItem(DnsPrefs dnsPrefs, b0_2 providerState) {
        this.dnsPrefs = dnsPrefs;
        this.providerState = providerState;
    }

    @Override
    public final Object c(Object lazyItemScope, Object composer, Object obj2) {
        G.p_2 $composer = (G.p_2) composer;
        int $changed = ((Number) obj2).intValue();
        if (($changed & 0x11) == 16 && $composer.B()) {
            $composer.P();
        } else {
            e0.f_2 icon = Icons.tv;
            String stringResource2 = X_2.o(2131427548, $composer);
            $composer.U(6864890);
            W0_2 dnsProvider = providerState;
            DnsProvider dnsProvider2 = (DnsProvider) dnsProvider.getValue();
            DnsProvider system = DnsProvider.SYSTEM;
            // SYSTEM shows two fixed strings as its description and status. Any other provider
            // shows its own getDetail and getLabel.
            String desc = dnsProvider2 == system
                    ? X_2.o(2131427383, $composer)
                    : ((DnsProvider) dnsProvider.getValue()).getDetail();
            $composer.p(false);
            $composer.U(6871096);
            String status = ((DnsProvider) dnsProvider.getValue()) == system
                    ? X_2.o(2131427384, $composer)
                    : ((DnsProvider) dnsProvider.getValue()).getLabel();
            $composer.p(false);
            // The row is enabled only for a provider other than SYSTEM.
            boolean enabled = ((DnsProvider) dnsProvider.getValue()) != system;
            $composer.U(6880995);
            DnsPrefs dnsPrefs = this.dnsPrefs;
            // The click action is rebuilt only when dnsPrefs changes. providerState is the one
            // captured when the action was created.
            boolean changed = $composer.h(dnsPrefs);
            Object rememberedValue = $composer.K();
            if (changed || rememberedValue == G.l_2.a) {
                rememberedValue = new ScreenActionLambda(
                        dnsPrefs,
                        10,
                        dnsProvider);
                $composer.e0(rememberedValue);
            }
            y2.a_2 onClick = (y2.a_2) rememberedValue;
            $composer.p(false);
            ComposeSupport.SwitchSettingRow(
                    icon,
                    stringResource2,
                    desc,
                    status,
                    onClick,
                    null,
                    null,
                    enabled,
                    false,
                    $composer,
                    6,
                    352);
        }
        return m2.m_2.a;
    }
}
