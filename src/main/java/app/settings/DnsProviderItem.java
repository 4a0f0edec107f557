/*
 * Renders the DNS provider settings row as a lazy list item, reading the current provider from
 * providerState. When the provider is SYSTEM, the description and status come from string
 * resources and the row is disabled. For any other provider they come from the provider's own
 * detail and label. Clicking runs an ActionFun built from dnsPrefs and the provider state.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;


import com.dalmetix.player.data.local.DnsPrefs;
import com.dalmetix.player.data.local.DnsProvider;

import app.input.key.ComposeSupport;
import app.ui.ActionFun;


import icons.Icons;

public final class DnsProviderItem implements Function3 {
    public final DnsPrefs dnsPrefs;

    public final MutableState providerState;

    public DnsProviderItem(DnsPrefs dnsPrefs, MutableState providerState) {
        this.dnsPrefs = dnsPrefs;
        this.providerState = providerState;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object composer, Object changedValue) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changedValue).intValue();
        // The row is skipped only when the masked flags equal 16, marking its inputs unchanged,
        // and the composer may skip.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ImageVector icon = Icons.tv;
            String title = StringResources_androidKt.stringResource(2131427548, $composer, 0);
            $composer.startReplaceGroup(6864890);
            State dnsProvider = providerState;
            DnsProvider provider = (DnsProvider) dnsProvider.getValue();
            DnsProvider system = DnsProvider.SYSTEM;
            // Each lookup reads the state again, and each SYSTEM check compares by reference
            // against DnsProvider.SYSTEM.
            String desc = provider == system
                    ? StringResources_androidKt.stringResource(2131427383, $composer, 0)
                    : ((DnsProvider) dnsProvider.getValue()).getDetail();
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(6871096);
            String status = ((DnsProvider) dnsProvider.getValue()) == system
                    ? StringResources_androidKt.stringResource(2131427384, $composer, 0)
                    : ((DnsProvider) dnsProvider.getValue()).getLabel();
            $composer.endReplaceGroup();
            // enabled is false only for SYSTEM; with any other provider selected the row is
            // enabled.
            boolean enabled = ((DnsProvider) dnsProvider.getValue()) != system;
            $composer.startReplaceGroup(6880995);
            DnsPrefs dnsPrefs = this.dnsPrefs;
            // The click action is recreated only when a different dnsPrefs instance arrives.
            // providerState is final, so the action always wraps the same state object.
            boolean changed = $composer.changedInstance(dnsPrefs);
            Object rememberedValue = $composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionFun(
                        dnsPrefs,
                        10,
                        dnsProvider);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            $composer.endReplaceGroup();
            ComposeSupport.SwitchSettingRow(
                    icon,
                    title,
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
        return Unit.INSTANCE;
    }
}
