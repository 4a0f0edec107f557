/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with its integer id. The
 * static initializer builds the standard actions in two groups. Actions known by a bit id get a
 * platform action created from that id with no label. Actions known by a platform resource id wrap
 * the platform's own constant, or a fresh action built from the resource id when the constant
 * needs a newer API level than the device has. Eight are published as constants. Equality and
 * hashing go by the wrapped platform action alone.
 */
package compat.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand.MoveAtGranularityArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.MoveHtmlArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.MoveWindowArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.ScrollToPositionArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.SetProgressArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.SetSelectionArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.SetTextArguments;
import androidx.core.view.accessibility.NodeInfoCompat;

/**
 * An action that can be performed on a {@link NodeInfoCompat}, backed by a platform
 * {@link AccessibilityNodeInfo.AccessibilityAction}. Instances are immutable.
 */
@SuppressWarnings("ClassVerificationFailure")
public final class AccessibilityActionCompat {
    /**
     * Action that gives accessibility focus to the node.
     *
     * @see AccessibilityNodeInfo#ACTION_ACCESSIBILITY_FOCUS
     */
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;

    /**
     * Action that clears accessibility focus of the node.
     *
     * @see AccessibilityNodeInfo#ACTION_CLEAR_ACCESSIBILITY_FOCUS
     */
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;

    /**
     * Action that scrolls the node content forward.
     *
     * @see AccessibilityNodeInfo#ACTION_SCROLL_FORWARD
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;

    /**
     * Action that scrolls the node content backward.
     *
     * @see AccessibilityNodeInfo#ACTION_SCROLL_BACKWARD
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;

    /**
     * These four directional scroll actions wrap platform constants tied to resource ids rather
     * than bit ids; they are assigned in the static initializer.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;

    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;

    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;

    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;

    /**
     * The id given at construction, kept beside the platform object so toString can name the
     * action; equals and hashCode ignore it.
     */
    public final int mActionId;

    /**
     * The platform AccessibilityAction, typed as Object. The constructor never leaves it null, and
     * equals, hashCode and toString all read it.
     */
    public final Object mAction;

    static {
        // Standard node actions identified by their bit id.
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_FOCUS, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_FOCUS, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SELECT, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLEAR_SELECTION, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CLICK, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_LONG_CLICK, null, null);
        ACTION_ACCESSIBILITY_FOCUS =
                new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS =
                new AccessibilityActionCompat(null,
                        AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null, null);
        new AccessibilityActionCompat(null,
                AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, null, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null,
                AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, null, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null,
                AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, null, MoveHtmlArguments.class);
        new AccessibilityActionCompat(null,
                AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, null, MoveHtmlArguments.class);
        // The forward and backward scrolls are bit-id actions, unlike the directional scrolls
        // further down, which use resource ids.
        ACTION_SCROLL_FORWARD =
                new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null, null);
        ACTION_SCROLL_BACKWARD =
                new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COPY, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_PASTE, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_CUT, null, null);
        new AccessibilityActionCompat(null,
                AccessibilityNodeInfo.ACTION_SET_SELECTION, null, SetSelectionArguments.class);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_EXPAND, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_COLLAPSE, null, null);
        new AccessibilityActionCompat(null, AccessibilityNodeInfo.ACTION_DISMISS, null, null);
        new AccessibilityActionCompat(null,
                AccessibilityNodeInfo.ACTION_SET_TEXT, null, SetTextArguments.class);

        // Actions backed by platform action objects; newer ones only on the API levels that have them.
        int sdkInt = Build.VERSION.SDK_INT;
        // From here the platform constant is passed as the action, so the constructor keeps it
        // instead of building a new one; the resource id only fills mActionId.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionArguments.class);
        // ACTION_SCROLL_UP and its three siblings hold the platform constants directly, so their
        // equality follows those platform objects.
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(
                AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP,
                android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN,
                android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT,
                android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT,
                android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, null, MoveWindowArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP,
                android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP,
                android.R.id.accessibilityActionHideTooltip, null, null);
        // Below API 30 the action argument is null, so the constructor builds a new unlabeled
        // AccessibilityAction from the resource id. On API 29, for example, press-and-hold gets
        // such a fresh object.
        new AccessibilityActionCompat(
                sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null);
        // The drag actions follow the same rule, with API 32 as the threshold.
        new AccessibilityActionCompat(
                sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(
                sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null);
        // Text suggestions need API 33, and scrolling in a direction needs API 34; older devices
        // again get a fresh object from the resource id.
        new AccessibilityActionCompat(
                sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null);
        new AccessibilityActionCompat(sdkInt >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null,
                android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Creates a new AccessibilityActionCompat.
     *
     * @param actionId ID of accessibility action (standard action constant or
     *                 vendor-specific ID)
     * @param label Locale-specific text describing the action
     */
    public AccessibilityActionCompat(int actionId, String label) {
        // Passes null as the action and the command, so a new platform action is always built from
        // actionId and label; an id with the label Archive yields a platform action carrying both.
        this(null, actionId, label, null);
    }

    /**
     * Creates a new AccessibilityActionCompat.
     *
     * @param action platform action to wrap, or null to create one from the id and label
     * @param actionId ID of accessibility action
     * @param label Locale-specific text describing the action
     * @param command command class for the action; not used by this class
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, Class<?> command) {
        // Stored as given; when a platform action is passed in, this id is not compared with the
        // action's own.
        mActionId = actionId;
        // A null action is replaced by one built from actionId and label. For example, (null,
        // ACTION_CLICK, null, null) wraps a new AccessibilityAction with id ACTION_CLICK and no
        // label.
        if (action == null) {
            action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        }
        mAction = action;
    }

    @SuppressWarnings("KotlinMemberEquals")
    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their wrapped platform actions are equal, whatever their
        // mActionId; an instance is never equal to null or to an object of another type.
        if (other == null) return false;
        // Checked after the null test so the cast on the following line cannot fail.
        if (!(other instanceof AccessibilityActionCompat)) return false;
        Object thisAction = mAction;
        Object otherAction = ((AccessibilityActionCompat) other).mAction;
        if (thisAction == null) {
            return otherAction == null;
        } else return thisAction.equals(otherAction);
    }

    @Override
    public int hashCode() {
        // Uses the wrapped action's hash so equal instances hash alike, with 0 for a null action.
        return mAction != null ? mAction.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccessibilityActionCompat: ");
        // The name comes from mActionId alone. For a name of ACTION_UNKNOWN, the cast below
        // requires mAction to be a platform AccessibilityAction.
        String actionSymbolicName = NodeInfoCompat.actionName(mActionId);
        // Unknown ids fall back to the action's label, if it has one.
        if (actionSymbolicName.equals("ACTION_UNKNOWN")
                && ((AccessibilityNodeInfo.AccessibilityAction) mAction).getLabel() != null) {
            actionSymbolicName = ((AccessibilityNodeInfo.AccessibilityAction) mAction).getLabel().toString();
        }
        // An unknown id with no label keeps ACTION_UNKNOWN; a vendor id labelled Archive prints as
        // AccessibilityActionCompat: Archive.
        builder.append(actionSymbolicName);
        return builder.toString();
    }

}
