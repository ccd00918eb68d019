            /**
             * Runs one of several callbacks against the TransitionController held as the request's
             * owner, all sharing its currentEntry, pendingItems and previousRequest. One case
             * finishes the controller. Another commits the current entry: it refreshes, clears
             * per-target transitioning flags, notifies each collected node of start and end,
             * finishes nodes of targets with no animator, then clears the entry. A third calls
             * onTransitionPrepare on every handler of every transition. The last resets the
             * controller before queueing an IdleCallback for it.
             */
            case 1:
                TransitionController controller = (TransitionController) this.request.owner;
                if (TransitionController.isLoggable(3)) {
                    Objects.toString(controller);
                }
                controller.finish();
                return;
            case 1:
                TransitionController controller = (TransitionController) this.request.owner;
                if (TransitionController.isLoggable(3)) {
                    Objects.toString(controller);
                }
                /**
                 * previousRequest is read before refresh(true) runs, so the group check on the
                 * no-entry path uses the value held before the refresh.
                 */
                UpdateGuard stableRequest = controller.previousRequest;
                ArrayList orphans = controller.pendingItems;
                /**
                 * isUpdating is true only while refresh(true) executes and is cleared right after
                 * it returns.
                 */
                controller.isUpdating = true;
                controller.refresh(true);
                controller.isUpdating = false;
                /**
                 * currentEntry is tested after the refresh, so it reflects whatever the refresh
                 * left in place; null sends control to the cancel-or-flush path below.
                 */
                if (controller.currentEntry != null) {
                    if (!orphans.isEmpty()) {
                        // The LinkedHashSet drops duplicate targets while keeping the order
                        // collectTargets returned them in.
                        Set activated = new LinkedHashSet<>(TransitionController.collectTargets(controller.currentEntry));
                        int orphanCount = orphans.size();
                        for (int i = 0; i < orphanCount; i++) {
                            PendingChange change = (PendingChange) orphans.get(i);
                            for (TargetState viewState : (Set<TargetState>) activated) {
                                change.getClass();
                            }
                        }
                    }
                    // Every non-null target of the entry has transitioning cleared before any node
                    // is notified below.
                    ArrayList targets = controller.currentEntry.targets;
                    int size = targets.size();
                    for (int i = 0; i < size; i++) {
                        TargetState viewState = ((TargetWrapper) targets.get(i)).target;
                        if (viewState != null) {
                            viewState.transitioning = false;
                        }
                    }
                    ArrayList list = new ArrayList<>(Collections.singletonList(controller.currentEntry));
                    // Each collected node gets notifyStart and notifyEnd back to back with the
                    // same items list.
                    for (Node node : (HashSet<Node>) controller.collectNodes(list, 0, 1)) {
                        TransitionController.isLoggable(3);
                        ArrayList transitions = node.items;
                        node.notifyStart(transitions);
                        node.notifyEnd(transitions);
                    }
                    ArrayList remaining = controller.currentEntry.targets;
                    int remainingSize = remaining.size();
                    // Targets that still have an animator are left alone; only those with a null
                    // animator have their node finished directly.
                    for (int i = 0; i < remainingSize; i++) {
                        TargetState target = ((TargetWrapper) remaining.get(i)).target;
                        if (target != null && target.animator == null) {
                            controller.findNode(target).finish();
                        }
                    }
                    // The entry is cleared before onCommitComplete, so that call finds no current
                    // entry.
                    controller.currentEntry = null;
                    controller.onCommitComplete();
                    if (TransitionController.isLoggable(3)) {
                        boolean group = stableRequest.group;
                        controller.toString();
                    }
                    return;
                }
                /**
                 * With no entry to commit, a previous request marked as a group cancels
                 * everything; otherwise the dispatcher's scheduler is flushed.
                 */
                if (stableRequest.group) {
                    TransitionController.isLoggable(3);
                    controller.cancelAll();
                    return;
                }
                TransitionController.isLoggable(3);
                controller.dispatcher.getScheduler().flush();
                return;
            case 1:
                TransitionController controller = (TransitionController) this.request.owner;
                if (TransitionController.isLoggable(2)) {
                    Objects.toString(controller);
                }
                if (controller.currentEntry != null) {
                    ArrayList list = new ArrayList<>(Collections.singletonList(controller.currentEntry));
                    // Handlers from every transition of a node are gathered and flattened into one
                    // list, then each gets onTransitionPrepare with transitionCache and that
                    // node's root; for example, two transitions holding two and three handlers
                    // give five calls for that node.
                    for (Node node : (HashSet<Node>) controller.collectNodes(list, 0, 1)) {
                        TransitionController.isLoggable(2);
                        ArrayList transitions = node.items;
                        ArrayList onEndHandlers = new ArrayList<>();
                        int transitionCount = transitions.size();
                        for (int i = 0; i < transitionCount; i++) {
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
            case 1:
                TransitionController controller = (TransitionController) this.request.owner;
                if (TransitionController.isLoggable(3)) {
                    Objects.toString(controller);
                }
                /**
                 * reset() runs before the IdleCallback is registered, so the callback is queued
                 * against the controller's reset state.
                 */
                controller.reset();
                controller.runWhenIdle(new IdleCallback(controller), false);
                return;
