package compat.accessibility;

import platform.ProviderDelegate;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/** Platform node provider that delegates to a {@link ProviderDelegate}. */
public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

    /**
     * Receives every callback except text search, which this adapter answers itself.
     */
    public final ProviderDelegate provider;

    /** Construct a new AccessibilityNodeProviderAdapter delegating to the given provider. */
    public AccessibilityNodeProviderAdapter(ProviderDelegate provider) {
        this.provider = provider;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(
            int virtualViewId,
            AccessibilityNodeInfo nodeInfo,
            String extraDataKey,
            Bundle arguments) {
        // Wraps the platform node for the delegate. Nothing is returned, so the delegate has to
        // write its extras into that node.
        NodeInfoCompat compat = new NodeInfoCompat(nodeInfo);
        provider.addExtraData(virtualViewId, compat, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null from the delegate means there is no node for this id, and it reaches the platform
        // as null.
        NodeInfoCompat compat = provider.createNodeInfo(virtualViewId);
        if (compat == null) {
            return null;
        } else {
            return compat.info;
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
        // The requested focus type is not passed on, so the delegate alone decides which node to
        // report.
        NodeInfoCompat compat = provider.findFocus();
        if (compat == null) {
            return null;
        } else {
            return compat.info;
        }
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The delegate's result is returned unchanged as the platform's handled flag.
        return provider.performAction(virtualViewId, action, arguments);
    }
}
