/*
 * Bridges focus changes in a node tree to the Android autofill framework for one host view. On
 * construction it marks the host view for autofill and requires the view to already have an
 * autofill id. When focus moves, the node losing focus is reported to the AutofillManager as
 * exited. For the node gaining focus, an AutofillRequestTask is posted to the dispatcher's handler
 * under that node's id. Both steps apply only to nodes whose config holds the hint key or the type
 * key.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

public final class AutofillFocusTracker extends BaseNode implements FocusChangeListener {

    public final ConfigProvider autofillContext;
    public final NodeTree viewTree;

    public final RequestDispatcher dispatcher;

    public final HostView view;
    public final String tag;
    public final AutofillId autofillId;
    public final Rect visibleBounds;

    public final NodeCache nodeCache;
    public boolean notified;

    public AutofillFocusTracker(ConfigProvider configProvider, NodeTree nodeTree, HostView hostView, RequestDispatcher requestDispatcher, String str) {

        this.autofillContext = configProvider;
        this.viewTree = nodeTree;
        this.view = hostView;
        this.dispatcher = requestDispatcher;
        this.tag = str;
        this.visibleBounds = new Rect();
        // Sets the host view's importance for autofill to mode 1 before its autofill id is read.
        this.view.setImportantForAutofill(1);
        AutofillId autofillId2 = this.view.getAutofillId();
        if (autofillId2 != null) {
            this.autofillId = autofillId2;

            this.nodeCache = new NodeCache();

        } else {
            // A null autofill id aborts construction with this exception, so every tracker that
            // exists holds a non-null autofillId.
            throw ResourceUtils.createNamedBuilder("Required value was null.");
        }
    }

    @Override
    public void onFocusChanged(FocusTarget previous, FocusTarget current) {

        // The previously focused node leaves autofill
        if (previous != null) {
            NodeCoordinator nodeCoordinator = ComposeInternals.requireNodeCoordinator(previous);
            if (nodeCoordinator != null) {
                SlotTable2 o = nodeCoordinator.getSlots();
                if (o != null) {
                    ObserverMap obs = o.config;
                    // Only nodes carrying a hint or a type are reported as exited; other nodes
                    // lose focus without any autofill call.
                    if (obs.contains(NodeProperties.hintKey) ||
                            obs.contains(NodeProperties.typeKey)) {
                        int id = nodeCoordinator.id;
                        ((AutofillManager) autofillContext.manager).notifyViewExited(view, id);
                    }
                }

            }
        }
        if (current != null) {
            NodeCoordinator nodeCoordinator = ComposeInternals.requireNodeCoordinator(current);
            if (nodeCoordinator != null) {
                SlotTable2 coordinatorStateStore = nodeCoordinator.getSlots();
                if (coordinatorStateStore != null) {
                    ObserverMap observerMap = coordinatorStateStore.config;
                    // If the newly focused node has neither key, the method returns without
                    // requesting autofill; an exit already reported for the previous node still
                    // stands.
                    if (!observerMap.contains(NodeProperties.hintKey) && !observerMap.contains(NodeProperties.typeKey)) {
                        return;
                    }
                    int id = nodeCoordinator.id;
                    // The request is posted under the node id, so it runs later on the
                    // dispatcher's handler rather than inside this focus callback.
                    dispatcher.handler.post(id, new AutofillRequestTask(this, id));
                }

            }
        }
    }
}
