// Moved from src/main/java/unnamed/MultiActionHandler.java (hubsB): the original bodies of the
// RecyclerView adapter-helper callbacks (they used the RecyclerView's package-private fields; the
// kept methods now go through its public API), and the never-taken Boolean.FALSE trace block of
// runTask with its Environment lookup.
        Environment environment = Environment.INSTANCE;
        Checks checks = environment.checks;
        if (Boolean.FALSE) {
            Registry registry = environment.registry;
            Thread currentThread = Thread.currentThread();
            long id = currentThread.getId();
            SequencedTask current = registry.current;
            SequencedTask previous = registry.previous;
            if (current == null || current.threadId != id) {
                if (previous != null && previous.threadId == id) {
                    current = previous;
                } else {
                    current = registry.createEntry(id, Os.gettid(), currentThread.getName());
                    registry.previous = registry.current;
                    registry.current = current;
                }
            }
            current.info.getClass();
            current.info.getClass();
            Job job = (Job) this.target;
            job.owner.getClass();
            job.ensureReady();
            int counter = job.counter;
            if (counter != 0) {
                Integer.toHexString(counter);
            }
        }
    /**
     * Every attached and cached holder at position i or beyond is shifted by i2; attached holders
     * marked to be ignored are left alone.
     */
    public void offsetPositionsForAdd(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.mChildHelper.getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            RecyclerItemHolder items = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getChildAt(i3));
            if (!(items == null || items.shouldIgnore() || items.position < i)) {
                items.offsetPosition(i2, false);
                // Only a shift of an attached holder marks the state as changed; cached holders
                // are shifted without it.
                recyclerView.mState.hasChanged = true;
            }
        }
        ArrayList<RecyclerItemHolder> arrayList = recyclerView.mRecycler.cachedViews;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            RecyclerItemHolder viewHolder = arrayList.get(i4);
            if (viewHolder != null && viewHolder.position >= i) {
                viewHolder.offsetPosition(i2, false);
            }
        }
        // The layout request and the items-added-or-removed flag are set even when no holder
        // moved.
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }
    /**
     * Only positions between the smaller and larger of i and i2 move: the holder at i jumps by i2
     * - i and the others step one toward i's old place, so moving 2 to 5 sends 2 to 5 and 3, 4, 5
     * to 2, 3, 4.
     */
    public void offsetPositionsForMove(int i, int i2) {
        int i3;
        int i4;
        int i5;
        int i6;
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.mChildHelper.getChildCount();
        // i4 is -1 when moving forward and +1 when moving back; the cached-view pass below keeps
        // this value of i4.
        if (i < i2) {
            i6 = i;
            i5 = i2;
            i4 = -1;
        } else {
            i6 = i2;
            i5 = i;
            i4 = 1;
        }
        for (int i7 = 0; i7 < childCount; i7++) {
            RecyclerItemHolder items = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getChildAt(i7));
            if (items != null && (i3 = items.position) >= i6 && i3 <= i5) {
                if (i3 == i) {
                    items.offsetPosition(i2 - i, false);
                } else {
                    items.offsetPosition(i4, false);
                }
                recyclerView.mState.hasChanged = true;
            }
        }
        // The cached holders get the same shifts over the same bounds, reusing i3 and i5 as the
        // low and high ends.
        ArrayList<RecyclerItemHolder> arrayList = recyclerView.mRecycler.cachedViews;
        if (i < i2) {
            i5 = i2;
            i3 = i;
        } else {
            i3 = i2;
            i5 = i;
            i4 = 1;
        }
        int size = arrayList.size();
        for (int i8 = 0; i8 < size; i8++) {
            RecyclerItemHolder viewHolder = arrayList.get(i8);
            if (viewHolder != null) {
                int i9 = viewHolder.position;
                if (i9 >= i3 && i9 <= i5) {
                    if (i9 == i) {
                        viewHolder.offsetPosition(i2 - i, false);
                    } else {
                        viewHolder.offsetPosition(i4, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }
    /**
     * Returns the holder at position i only when it is not removed and its view is absent from the
     * child helper's items list.
     */
    public RecyclerItemHolder findViewHolder(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.mChildHelper.getChildCount();
        RecyclerItemHolder recyclerItemHolder = null;
        for (int i2 = 0; i2 < childCount; i2++) {
            RecyclerItemHolder items = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getChildAt(i2));
            if (items != null && !items.isRemoved() && items.position == i) {
                ChildList list = recyclerView.mChildHelper;
                View view = items.itemView;
                // A holder whose view is not in the list is taken at once; one whose view is in
                // the list is only remembered while the search goes on.
                if (!((ArrayList) list.items).contains(view)) {
                    recyclerItemHolder = items;
                    break;
                }
                recyclerItemHolder = items;
            }
        }
        if (recyclerItemHolder == null) {
            return null;
        }
        ChildList list2 = recyclerView.mChildHelper;
        // If the only match has its view in the list, the method returns null rather than that
        // holder.
        if (!((ArrayList) list2.items).contains(recyclerItemHolder.itemView)) {
            return recyclerItemHolder;
        }
        return null;
    }
    public void markViewHoldersUpdated(int i, int i2) {
        int i3;
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.mChildHelper.getChildCount();
        // The affected range is half open, from i up to but not including i + i2; with i = 3 and
        // i2 = 2, positions 3 and 4 are marked.
        int i4 = i + i2;
        for (int i5 = 0; i5 < childCount; i5++) {
            View childAt = recyclerView.mChildHelper.getChildAt(i5);
            RecyclerItemHolder items = RecyclerView.getChildViewHolderInt(childAt);
            if (items != null && !items.shouldIgnore() && (i3 = items.position) >= i && i3 < i4) {
                items.addFlags(2);
                // The layout params are flagged as well, so the attached child is updated on the
                // next layout.
                items.addFlags(1024);
                ((RecyclerLayoutParams) childAt.getLayoutParams()).needsUpdate = true;
            }
        }
        ScrapContainer container = recyclerView.mRecycler;
        ArrayList<RecyclerItemHolder> arrayList = container.cachedViews;
        // Cached holders are walked from the end, so removing one with removeScrapAt does not
        // shift the indices still to be visited.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            RecyclerItemHolder viewHolder = arrayList.get(size);
            if (viewHolder != null) {
                int i6 = viewHolder.position;
                if (i6 >= i && i6 < i4) {
                    viewHolder.addFlags(2);
                    container.removeScrapAt(size);
                }
            }
        }
        // Only the changed flag is set here; unlike the add and move methods, no layout is
        // requested.
        recyclerView.mItemsChanged = true;
    }

// ---- moved by hubs2 helper (session 2): RecyclerView adapter-update dispatch and context-holder kind that nothing calls or constructs
    public MultiActionHandler(Context context) {
        code = 4;
        target = new ContextHolder(2, context);
    }
    public void dispatchUpdate(RequestContext requestContext) {
        RequestContext requestContext2 = requestContext;
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Kinds 1, 2, 4 and 8 go to the layout manager's added, removed, updated and moved
        // callbacks; any other kind does nothing.
        int i = requestContext2.kind;
        if (i != 1) {
            if (i != 2) {
                if (i == 4) {
                    recyclerView.getLayoutManager().onItemsUpdated(recyclerView, (Integer) requestContext2.target, (Integer) requestContext2.argument);
                } else if (i == 8) {
                    // A move passes target and argument as the two positions and a fixed count of
                    // 1.
                    recyclerView.getLayoutManager().onItemsMoved(recyclerView, (Integer) requestContext2.target, (Integer) requestContext2.argument, 1);
                }
            } else {
                recyclerView.getLayoutManager().onItemsRemoved(recyclerView, (Integer) requestContext2.target, (Integer) requestContext2.argument);
            }
        } else {
            recyclerView.getLayoutManager().onItemsAdded(recyclerView, (Integer) requestContext2.target, (Integer) requestContext2.argument);
        }
    }
