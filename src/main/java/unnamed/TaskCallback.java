package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Each callback branches on request.kind. Kind 1 drives a TransitionController. onActivate also
 * handles kind 0 (an insets activity) and, for other kinds, a ResultMapperTask.
 */
public final class TaskCallback extends BaseState {
    public boolean active2;
    public final UpdateGuard request;

    /**
     * active2 starts true. The group flag of the activation is passed on to the base state.
     */
    public TaskCallback(UpdateGuard activation, OnBackPressedCallbackInfo onBackPressedCallbackInfo) {
        super(onBackPressedCallbackInfo, activation.group);
        this.request = activation;
        this.active2 = true;
    }

    @Override
    public final void onDeactivate() {
        // Only kind 1 reacts to deactivation, and it finishes the controller.
        switch (this.request.kind) {
            case 1:
                TransitionController controller = (TransitionController) this.request.owner;
                if (TransitionController.isLoggable(3)) {
                    Objects.toString(controller);
                }
                controller.finish();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivate() {
        switch (this.request.kind) {
            // Kind 0 only asks the owning activity to perform an update.
            case 0:
                ((BaseInsetsActivity) this.request.owner).performUpdate();
                return;
            case 1:
                TransitionController controller = (TransitionController) this.request.owner;
                if (TransitionController.isLoggable(3)) {
                    Objects.toString(controller);
                }
                // previousRequest is read before refresh. Its group flag later decides between
                // cancelAll and a scheduler flush.
                UpdateGuard stableRequest = controller.previousRequest;
                ArrayList orphans = controller.pendingItems;
                // isUpdating is set just before refresh(true) and cleared after it returns.
                controller.isUpdating = true;
                controller.refresh(true);
                controller.isUpdating = false;
                if (controller.currentEntry != null) {
                    if (!orphans.isEmpty()) {
                        Set activated = new LinkedHashSet<>(TransitionController.collectTargets(controller.currentEntry));
                        int orphanCount = orphans.size();
                        for (int i = 0; i < orphanCount; i++) {
                            PendingChange change = (PendingChange) orphans.get(i);
                            for (TargetState viewState : (Set<TargetState>) activated) {
                                change.getClass();
                            }
                        }
                    }
                    ArrayList targets = controller.currentEntry.targets;
                    int size = targets.size();
                    // Every non-null target has its transitioning flag cleared before any node is
                    // notified.
                    for (int i = 0; i < size; i++) {
                        TargetState viewState = ((TargetWrapper) targets.get(i)).target;
                        if (viewState != null) {
                            viewState.transitioning = false;
                        }
                    }
                    ArrayList list = new ArrayList<>(Collections.singletonList(controller.currentEntry));
                    // Each node gets its start notification and then its end notification, with
                    // the same item list.
                    for (Node node : (HashSet<Node>) controller.collectNodes(list, 0, 1)) {
                        TransitionController.isLoggable(3);
                        ArrayList transitions = node.items;
                        node.notifyStart(transitions);
                        node.notifyEnd(transitions);
                    }
                    ArrayList remaining = controller.currentEntry.targets;
                    int remainingSize = remaining.size();
                    // Only targets without an animator are finished here, through their node.
                    // Targets that have an animator are not finished here.
                    for (int i = 0; i < remainingSize; i++) {
                        TargetState target = ((TargetWrapper) remaining.get(i)).target;
                        if (target != null && target.animator == null) {
                            controller.findNode(target).finish();
                        }
                    }
                    // currentEntry is cleared before onCommitComplete runs, so that step sees no
                    // current entry.
                    controller.currentEntry = null;
                    controller.onCommitComplete();
                    if (TransitionController.isLoggable(3)) {
                        boolean group = stableRequest.group;
                        controller.toString();
                    }
                    return;
                }
                // With no current entry, a grouped request cancels everything and any other
                // request just flushes the scheduler.
                if (stableRequest.group) {
                    TransitionController.isLoggable(3);
                    controller.cancelAll();
                    return;
                }
                TransitionController.isLoggable(3);
                controller.dispatcher.getScheduler().flush();
                return;
            // Any other kind passes the request to its ResultMapperTask owner.
            default:
                ((ResultMapperTask) this.request.owner).process(this.request);
                return;
        }
    }

    @Override
    public final void onAdd(BackEvent backEvent) {
        // The cache is built for every kind but used only by kind 1.
        TransitionCache transitionCache = new TransitionCache(backEvent);
        switch (this.request.kind) {
            case 1:
                TransitionController controller = (TransitionController) this.request.owner;
                if (TransitionController.isLoggable(2)) {
                    Objects.toString(controller);
                }
                // With no current entry there is nothing to prepare.
                if (controller.currentEntry != null) {
                    ArrayList list = new ArrayList<>(Collections.singletonList(controller.currentEntry));
                    for (Node node : (HashSet<Node>) controller.collectNodes(list, 0, 1)) {
                        TransitionController.isLoggable(2);
                        ArrayList transitions = node.items;
                        ArrayList onEndHandlers = new ArrayList<>();
                        int transitionCount = transitions.size();
                        for (int i = 0; i < transitionCount; i++) {
                            // The handlers of all transitions in the node are gathered and
                            // flattened. Each handler then gets the cache and the node root.
                            ListUtils.addAll(onEndHandlers, ((TransitionWrapper) transitions.get(i)).handlers);
                        }
                        List handlerGroup = CollectionUtils.toList((Iterable) CollectionUtils.flatten(onEndHandlers));
                        int handlerCount = handlerGroup.size();
                        for (int i2 = 0; i2 < handlerCount; i2++) {
                            ((TransitionHandler) handlerGroup.get(i2)).onTransitionPrepare(transitionCache, node.root);
                        }
                    }
                    ArrayList pending = controller.pendingItems;
                    int size = pending.size();
                    for (int i = 0; i < size; i++) {
                        ((PendingChange) pending.get(i)).getClass();
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRemove(BackEvent backEvent) {
        // getClass() makes a null backEvent throw before any work is done.
        backEvent.getClass();
        new TransitionCache(backEvent);
        switch (this.request.kind) {
            case 1:
                TransitionController controller = (TransitionController) this.request.owner;
                if (TransitionController.isLoggable(3)) {
                    Objects.toString(controller);
                }
                // The controller is reset first. The idle callback is queued afterwards.
                controller.reset();
                controller.runWhenIdle(new IdleCallback(controller), false);
                return;
            default:
                return;
        }
    }

    /**
     * active2 always stores the requested value, but the state is enabled only when it is active
     * and the request is grouped.
     */
    public final void setActive(boolean active) {
        this.active2 = active;
        setEnabled(active && this.request.group);
    }
}
