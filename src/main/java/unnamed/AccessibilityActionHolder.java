/*
 * Wraps the platform's AccessibilityNodeInfo.AccessibilityAction objects with an integer id, and
 * builds a fixed table of standard actions once in the static initializer; eight of them are kept
 * in public static fields. When no platform action is passed in, the constructor creates one from
 * the id and label, and equals and hashCode look only at that platform action. toString prefers a
 * symbolic name looked up by id. A second role, through the four-argument menu constructor and
 * apply, adds a copy item for a text field's selected text to a context menu; holders built that
 * way have a null platformAction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionHolder {

    /**
     * The public static fields keep eight entries of the table: focus and clear focus (ids 64 and
     * 128), scroll forward and backward (4096 and 8192), and the four directional scrolls, which
     * wrap the platform's predefined action objects.
     */
    public static final AccessibilityActionHolder accessibilityFocusAction;
    public static final AccessibilityActionHolder clearAccessibilityFocusAction;
    public static final AccessibilityActionHolder scrollForwardAction;
    public static final AccessibilityActionHolder scrollBackwardAction;
    public static final AccessibilityActionHolder scrollUpAction;
    public static final AccessibilityActionHolder scrollLeftAction;
    public static final AccessibilityActionHolder scrollDownAction;
    public static final AccessibilityActionHolder scrollRightAction;
    /**
     * The id given to the constructor; for a menu holder it holds the menu kind instead.
     */
    public final int actionId;
    /**
     * The action handed to accessibility services, either the object passed in or one built from
     * actionId and the label; null only for holders made by the menu constructor.
     */
    public final Object platformAction;

    static {
        // Ids 1 through 2097152 are single-bit values, and none of these entries passes a platform
        // action, so each gets a new AccessibilityAction made from the bit and a null label; the
        // last argument, where given, names an arguments class.
        new AccessibilityActionHolder(null, 1, null, null);
        new AccessibilityActionHolder(null, 2, null, null);
        new AccessibilityActionHolder(null, 4, null, null);
        new AccessibilityActionHolder(null, 8, null, null);
        new AccessibilityActionHolder(null, 16, null, null);
        new AccessibilityActionHolder(null, 32, null, null);
        accessibilityFocusAction = new AccessibilityActionHolder(null, 64, null, null);
        clearAccessibilityFocusAction = new AccessibilityActionHolder(null, 128, null, null);
        new AccessibilityActionHolder(null, 256, null, MovementGranularityArguments.class);
        new AccessibilityActionHolder(null, 512, null, MovementGranularityArguments.class);
        new AccessibilityActionHolder(null, 1024, null, HtmlElementArguments.class);
        new AccessibilityActionHolder(null, 2048, null, HtmlElementArguments.class);
        scrollForwardAction = new AccessibilityActionHolder(null, 4096, null, null);
        scrollBackwardAction = new AccessibilityActionHolder(null, 8192, null, null);
        new AccessibilityActionHolder(null, 16384, null, null);
        new AccessibilityActionHolder(null, 32768, null, null);
        new AccessibilityActionHolder(null, 65536, null, null);
        new AccessibilityActionHolder(null, 131072, null, AbstractRequestTask.class);
        new AccessibilityActionHolder(null, 262144, null, null);
        new AccessibilityActionHolder(null, 524288, null, null);
        new AccessibilityActionHolder(null, 1048576, null, null);
        new AccessibilityActionHolder(null, 2097152, null, BaseTask.class);
        // From here the entries pass the platform's predefined action objects with their
        // android.R.id ids, so platformAction is that shared object rather than a new one.
        new AccessibilityActionHolder((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionHolder((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionArguments.class);
        scrollUpAction = new AccessibilityActionHolder((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        scrollLeftAction = new AccessibilityActionHolder((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        scrollDownAction = new AccessibilityActionHolder((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        scrollRightAction = new AccessibilityActionHolder((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // SDK_INT gates the actions that the platform defines only from a given level: below it
        // null is passed and the constructor builds a plain action from the id instead, so on API
        // 28 the page-up entry gets new AccessibilityAction(accessibilityActionPageUp, null)
        // rather than ACTION_PAGE_UP, which needs 29.
        int i = Build.VERSION.SDK_INT;
        new AccessibilityActionHolder(i >= 29 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionHolder(i >= 29 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionHolder(i >= 29 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionHolder(i >= 29 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionHolder((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionHolder((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ProgressArguments.class);
        new AccessibilityActionHolder((Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, AbstractOperation.class);
        new AccessibilityActionHolder(i >= 28 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionHolder(i >= 28 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionHolder(i >= 30 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionHolder(i >= 30 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionHolder(i >= 32 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionHolder(i >= 32 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionHolder(i >= 32 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionHolder(i >= 33 ? (Object) AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // The scroll-in-direction action comes through a helper and only on API 34 and above.
        new AccessibilityActionHolder(i >= 34 ? (Object) AccessibilityApi34Helper.getScrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
        int extensionFlags = BuildVersionInfo.level;
        // The full SDK version is only read on API 36 and above
        // The build's platform (android-all 35) lacks Build.VERSION.SDK_INT_FULL and
        // AccessibilityAction.ACTION_SET_EXTENDED_SELECTION (API 36.1). The full version is taken
        // as SDK_INT * 100000, so the extended-selection action is always built from its id alone,
        // which is what the original does on API 35 and below.
        int sdkExtension = i * 100000;
        new AccessibilityActionHolder((Object) null, 16908383, null, null);
    }

    /**
     * Builds a holder for a custom action: id i and label str go into a new platform
     * AccessibilityAction.
     */
    public AccessibilityActionHolder(int i, String str) {
        this(null, i, str, null);
    }

    /**
     * A non-null action is kept as given, and i then only sets actionId; otherwise new
     * AccessibilityAction(i, label) is created, so this constructor never leaves platformAction
     * null.
     */
    public AccessibilityActionHolder(Object action, int i, CharSequence label, Class argumentsClass) {
        this.actionId = i;
        if (action == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(i, label);
        } else {
            this.platformAction = action;
        }
    }

    /**
     * Equality rests on platformAction alone and never compares actionId, so two holders that both
     * have a null platformAction compare equal whatever their ids.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionHolder)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionHolder) obj).platformAction;
        Object action = this.platformAction;
        if (action == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!action.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: the hash of platformAction, or 0 when it is null.
     */
    public final int hashCode() {
        Object obj = this.platformAction;
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Builds "AccessibilityActionCompat: " followed by the name
     * AccessibilityNodeInfoWrapper.getActionSymbolicName gives for actionId.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = AccessibilityNodeInfoWrapper.getActionSymbolicName(this.actionId);
        // Unknown ids fall back to the action's label when it has one. This relies on
        // platformAction being an AccessibilityAction whenever it is not null; the text-menu
        // constructor stores null.
        if (name.equals("ACTION_UNKNOWN")) {
            Object obj = this.platformAction;
            if (obj != null && ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(name);
        return sb.toString();
    }

    // ---- the default text context menu items (ComposeLambda.buildTextActions, kind 20) ----

    /** The selection manager whose field the default items act on; null for an accessibility action. */
    public ListenerStore menuManager;
    /**
     * The context whose string resources and clipboard service apply uses; set only by the menu
     * constructor.
     */
    public Context menuContext;

    /**
     * The default items of a text field's context menu. The coroutine scope is not kept: the
     * only item written here, copy, runs at once. actionId holds the kind; platformAction is null.
     */
    public AccessibilityActionHolder(ListenerStore manager, ScopeHolder scope, Context context, int kind) {
        this.actionId = kind;
        this.platformAction = null;
        this.menuManager = manager;
        this.menuContext = context;
    }

    /**
     * Adds the default items to menu. Copy, under the platform's own label, puts the selected text
     * on the clipboard when the selection is not empty. Not in the source: cut, paste and select
     * all, which need the field's value-change callback (not among the manager's members).
     */
    public final void apply(DiOwner menu) {
        ListenerStore manager = this.menuManager;
        ChunkHolder chunk = manager.getTextChunk();
        SelectionRange selection = manager.selection;
        // The text and the selection must both be present, or no item is added.
        if (chunk == null || selection == null) {
            return;
        }
        // The selection is packed into one long, start in the high 32 bits and end in the low 32
        // bits; for example packed 0x0000000300000007 gives start 3 and end 7.
        int start = (int) (selection.packed >> 32);
        int end = (int) (selection.packed & 0xffffffffL);
        // The bounds are put in order and clamped to the text, so a reversed selection still
        // works: start 7 and end 3 on a 5-character text give from 3 and to 5.
        int from = Math.max(0, Math.min(start, end));
        int to = Math.min(chunk.text.length(), Math.max(start, end));
        // A collapsed selection, or one lying wholly outside the text, adds no item.
        if (from >= to) {
            return;
        }
        // The selected text is taken now, so the item copies what was selected when the menu was
        // built, even if the selection changes before the click.
        String selected = chunk.text.substring(from, to);
        Context context = this.menuContext;
        // The item's label is the platform's android.R.string.copy, and its action returns null.
        menu.items.add(new ActionEntry(context.getString(android.R.string.copy), () -> {
            android.content.ClipboardManager clipboard = context.getSystemService(android.content.ClipboardManager.class);
            // getSystemService can return null, in which case the click does nothing.
            if (clipboard != null) {
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, selected));
            }
            return null;
        }));
    }
}
