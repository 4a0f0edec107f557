/*
 * Lets a compat node provider serve the platform's AccessibilityNodeProvider calls. Each override
 * converts platform node info to the compat wrapper or back, then forwards to the one provider. A
 * null node from the provider is returned as null.
 */
package compat.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.List;

/** Platform node provider that delegates to a {@link AccessibilityNodeProviderCompat}. */
public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

    public final AccessibilityNodeProviderCompat provider;

    /** Construct a new AccessibilityNodeProviderAdapter delegating to the given provider. */
    public AccessibilityNodeProviderAdapter(AccessibilityNodeProviderCompat provider) {
        this.provider = provider;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(
            int virtualViewId,
            AccessibilityNodeInfo nodeInfo,
            String extraDataKey,
            Bundle arguments) {
        // wrap puts a compat view over the platform node, so data the provider adds lands on the
        // node the platform passed in.
        AccessibilityNodeInfoCompat compat = AccessibilityNodeInfoCompat.wrap(nodeInfo);
        provider.addExtraDataToAccessibilityNodeInfo(virtualViewId, compat, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat compat = provider.createAccessibilityNodeInfo(virtualViewId);
        // Null means the provider has no node for this virtual id.
        if (compat == null) {
            return null;
        } else {
            // unwrap hands back the platform node inside the compat object.
            return compat.unwrap();
        }
    }

    /** Searching by text is not supported; always returns null. */
    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(
            String text, int virtualViewId) {
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The requested focus type is passed on, and the delegate decides which node to
        // report.
        AccessibilityNodeInfoCompat compat = provider.findFocus(focus);
        if (compat == null) {
            return null;
        } else {
            return compat.unwrap();
        }
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // Id, action and arguments pass through unchanged, and the provider's result reports
        // whether the action was performed.
        return provider.performAction(virtualViewId, action, arguments);
    }
}
