    /**
     * Serves one of two unrelated roles, chosen by the constructor argument, and reuses the same
     * untyped fields for both: with 3 it builds shape outlines, and with any other value it tracks
     * remembered observers and side effects. In the shape role, drawCornerPath reads each of four
     * corners through getCornersForIndex and getCornerSizeForIndex. It places each corner with a
     * translate-and-rotate matrix, then joins the corners with straight edges; edges that overlap
     * a corner go into a separate path that is unioned at the end. In the observer role, attach
     * and clear reset state, recordInvalidation queues or withdraws holders, and
     * dispatchLifecycleEvents, applySideEffects and abandonAll run the queued callbacks inside
     * trace sections.
     */
    public EntryCardHolder(int i) {
        switch (i) {
            case 3:
                // Shape role: four builders and two sets of four matrices, one per corner, indexed
                // 0 to 3 in the order that getEdgeStart uses.
                edgeSegments = new ShapePathBuilder[4];
                edgeMatrices = new Matrix[4];
                cornerMatrices = new Matrix[4];
                tempPoint = new PointF();
                cornerPath = new Path();
                clipPath = new Path();
                edgeSegment = new ShapePathBuilder();
                pointBuffer = new float[2];
                pointBuffer2 = new float[2];
                edgePath = new Path();
                scratchPath = new Path();
                // Every slot is filled here, so drawCornerPath can reset and reuse the objects on
                // each call without allocating them.
                for (int i1 = 0; i1 < 4; i1++) {
                    ((ShapePathBuilder[]) edgeSegments)[i1] = new ShapePathBuilder();
                    ((Matrix[]) edgeMatrices)[i1] = new Matrix();
                    ((Matrix[]) cornerMatrices)[i1] = new Matrix();
                }
                break;
            default:
                // Observer role: cornerMatrices and cornerPath start as the same remembering
                // stack, clipPath holds forgotten entries and edgeSegment holds side-effect
                // callbacks.
                FixedStack remembering = new FixedStack(new ObserverHolder[16]);
                cornerMatrices = remembering;
                ObjectSwissSet emptySet = ScatterSets.EMPTY;
                // This set decides, in recordInvalidation, whether a holder is withdrawn from the
                // remembering stacks or queued for forgetting.
                tempPoint = new ObjectSwissSet();
                cornerPath = remembering;
                clipPath = new FixedStack(new Object[16]);
                edgeSegment = new FixedStack(new Callback6[16]);
        }
    }

    /**
     * Matches only holders nested inside groups, never a holder that sits directly in childParent.
     * For each entry whose observer is an ObserverGroup, it checks that group's children and then
     * recurses into them.
     */
    public static final boolean containsScope(ObserverHolder scope, FixedStack childParent) {
        Object[] content = childParent.elements;
        for (int n = 0, size = childParent.size; n < size; n++) {
            RememberedObserver child = ((ObserverHolder) content[n]).observer;
            if (child instanceof ObserverGroup) {
                ObserverGroup arena = (ObserverGroup) child;
                FixedStack nested = arena.children;
                if (nested.contains(scope) || containsScope(scope, nested)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Takes scope out of stack, or out of the first nested group child holding it.
    private static boolean removeScope(ObserverHolder scope, FixedStack stack) {
        Object[] content = stack.elements;
        int size = stack.size;
        for (int n = 0; n < size; n++) {
            // The whole stack is searched for a direct match before any group is entered, so a
            // top-level copy is removed in preference to a nested one.
            if (scope.equals(content[n])) {
                // Later entries shift down one slot and the last slot is nulled. For example, with
                // size 3 and a match at 0, entries 1 and 2 move to slots 0 and 1, and slot 2 is
                // cleared.
                System.arraycopy(content, n + 1, content, n, size - n - 1);
                content[size - 1] = null;
                stack.size = size - 1;
                return true;
            }
        }
        for (int n = 0; n < size; n++) {
            RememberedObserver child = ((ObserverHolder) content[n]).observer;
            if (child instanceof ObserverGroup && removeScope(scope, ((ObserverGroup) child).children)) {
                return true;
            }
        }
        return false;
    }

    // On the main thread the shared instance is reused.
    public static EntryCardHolder forCurrentThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return PathProviderHolder.INSTANCE;
        } else {
            // Each call off the main thread allocates a fresh shape-role instance, so its scratch
            // paths and buffers belong to that caller alone.
            return new EntryCardHolder(3);
        }
    }

    /**
     * Rewinds shadowPath and rebuilds it as the outline of bounds with shaped corners. A non-null
     * parentCornerRadii overrides the model's four corner sizes in the same index order. A
     * non-null strokePercent makes every corner and edge store copies of its shadow operations and
     * matrix in the drawable, and clears the matching bit in incompatibleShadowOps: bits 0 to 3
     * for corners, 4 to 7 for edges.
     */
    public void drawCornerPath(
            px5 shapeAppearanceModel,
            float[] parentCornerRadii,
            float shadowElevation,
            RectF bounds,
            ActivityRef strokePercent,
            Path shadowPath) {
        Matrix[] cornerTransforms = (Matrix[]) this.cornerMatrices;
        float[] pointF = (float[]) this.pointBuffer;
        ShapePathBuilder[] edgeShadowOperations = (ShapePathBuilder[]) this.edgeSegments;
        Matrix[] edgeTransforms = (Matrix[]) this.edgeMatrices;
        shadowPath.rewind();
        Path cornerShadowPath = (Path) this.cornerPath;
        cornerShadowPath.rewind();
        Path boundsPath = (Path) this.clipPath;
        boundsPath.rewind();
        // The bounds rectangle is kept so that it can be subtracted from edges that overlap a
        // corner.
        boundsPath.addRect(bounds, Path.Direction.CW);

        // First pass: for each corner, the code builds its shape and points edgeTransforms at the
        // corner's start, rotated by 90 times ((index + 1) mod 4) degrees. It then points
        // cornerTransforms at the corner's mapped end with the same rotation. Index 0 gives 90
        // degrees and index 3 gives 0.
        for (int index = 0; index < 4; ++index) {
            PointF edgeStart = (PointF) this.tempPoint;
            CornerSizeSpec cornerSize =
                    parentCornerRadii == null
                            ? getCornerSizeForIndex(index, shapeAppearanceModel)
                            : new FixedCornerSize(parentCornerRadii[index]);
            PurchaseIdUtil corners = getCornersForIndex(index, shapeAppearanceModel);
            corners.buildCorner(
                    edgeShadowOperations[index],
                    shadowElevation,
                    cornerSize.resolve(bounds));
            int edgeIndex = index + 1;
            float edgeAngle = (float) (90 * (edgeIndex % 4));
            edgeTransforms[index].reset();
            getEdgeStart(index, bounds, edgeStart);
            edgeTransforms[index].setTranslate(edgeStart.x, edgeStart.y);
            edgeTransforms[index].preRotate(edgeAngle);
            ShapePathBuilder edgeOp = edgeShadowOperations[index];
            // The builder's end point is local to the corner; mapping it gives the place where the
            // following straight edge begins.
            pointF[0] = edgeOp.endX;
            pointF[1] = edgeOp.endY;
            edgeTransforms[index].mapPoints(pointF);
            cornerTransforms[index].reset();
            cornerTransforms[index].setTranslate(pointF[0], pointF[1]);
            cornerTransforms[index].preRotate(edgeAngle);
        }

        // Second pass: draws each corner and then the straight edge to the next corner, wrapping
        // from corner 3 back to corner 0.
        for (int index = 0; index < 4; ++index) {
            ShapePathBuilder edgeOp = edgeShadowOperations[index];
            edgeOp.getClass();
            pointF[0] = 0.0F;
            pointF[1] = edgeOp.startY;
            edgeTransforms[index].mapPoints(pointF);
            // Only the first corner starts a new contour; the others continue it with lineTo, so
            // the outline forms one contour.
            if (index == 0) {
                shadowPath.moveTo(pointF[0], pointF[1]);
            } else {
                shadowPath.lineTo(pointF[0], pointF[1]);
            }

            edgeShadowOperations[index].applyToPath(edgeTransforms[index], shadowPath);
            if (strokePercent != null) {
                ShapePathBuilder cornerOp = edgeShadowOperations[index];
                Matrix edgeMatrix = edgeTransforms[index];
                ShadowedShapeDrawable drawable = (ShadowedShapeDrawable) strokePercent.drawable;
                BitSet incompatibleOps = drawable.incompatibleShadowOps;
                incompatibleOps.set(index, false);
                ShadowOperation[] cornerOps = drawable.cornerShadowOps;
                cornerOp.addConnectingShadow(cornerOp.endShadowAngle);
                // The matrix and operation list are copied because the builders and matrices are
                // overwritten on the next call.
                Matrix operationMatrix = new Matrix(edgeMatrix);
                ArrayList operations = new ArrayList<>(cornerOp.shadowOperations);
                cornerOps[index] = new PathShadowOperation(operations, operationMatrix);
            }

            Path boundsEdgePath = (Path) this.edgePath;
            ShapePathBuilder nextEdgeOp = (ShapePathBuilder) this.edgeSegment;
            int nextIndex = (index + 1) % 4;
            ShapePathBuilder edgeOpx = edgeShadowOperations[index];
            float[] firstPoint = (float[]) this.pointBuffer;
            firstPoint[0] = edgeOpx.endX;
            firstPoint[1] = edgeOpx.endY;
            edgeTransforms[index].mapPoints(firstPoint);
            float[] nextEdgeStart = (float[]) this.pointBuffer2;
            ShapePathBuilder edgeOpxx = edgeShadowOperations[nextIndex];
            edgeOpxx.getClass();
            nextEdgeStart[0] = 0.0F;
            nextEdgeStart[1] = edgeOpxx.startY;
            edgeTransforms[nextIndex].mapPoints(nextEdgeStart);
            // The edge length is the distance from this corner's mapped end to the next corner's
            // mapped start, minus 0.001 and clamped at zero. For example, (10,0) and (10,4) give
            // 3.999.
            float edgeLength =
                    Math.max(
                            (float) Math.hypot(
                                    firstPoint[0] - nextEdgeStart[0],
                                    firstPoint[1] - nextEdgeStart[1]) - 0.001F,
                            0.0F);
            ShapePathBuilder currentEdgeOp = edgeShadowOperations[index];
            firstPoint[0] = currentEdgeOp.endX;
            firstPoint[1] = currentEdgeOp.endY;
            edgeTransforms[index].mapPoints(firstPoint);
            // Distance to the center of the bounds; the result is not used.
            if (index != 1 && index != 3) {
                Math.abs(bounds.centerY() - firstPoint[1]);
            } else {
                Math.abs(bounds.centerX() - firstPoint[0]);
            }

            // The shared edge builder is reset and given a single line of edgeLength along its
            // local x axis; cornerMatrix then places it at this corner's end.
            nextEdgeOp.reset(0.0F, 270.0F, 0.0F);
            nextEdgeOp.lineTo(edgeLength, 0.0F);
            boundsEdgePath.reset();

            Matrix cornerMatrix = cornerTransforms[index];
            nextEdgeOp.applyToPath(cornerMatrix, boundsEdgePath);

            // An edge that overlaps neither adjacent corner is appended to the main outline.
            // Otherwise it is drawn as its own contour in cornerShadowPath.
            if (!this.isCornerIntersecting(boundsEdgePath, index) && !this.isCornerIntersecting(boundsEdgePath, nextIndex)) {
                nextEdgeOp.applyToPath(cornerMatrix, shadowPath);
            } else {
                boundsEdgePath.op(boundsEdgePath, boundsPath, Path.Op.DIFFERENCE);
                firstPoint[0] = 0.0F;
                firstPoint[1] = nextEdgeOp.startY;
                cornerMatrix.mapPoints(firstPoint);
                // Starts a separate contour at the edge's mapped start point.
                cornerShadowPath.moveTo(firstPoint[0], firstPoint[1]);
                nextEdgeOp.applyToPath(cornerMatrix, cornerShadowPath);
            }
            if (strokePercent != null) {
                ShadowedShapeDrawable drawable = (ShadowedShapeDrawable) strokePercent.drawable;
                drawable.incompatibleShadowOps.set(index + 4, false);
                ShadowOperation[] edgeOps = drawable.edgeShadowOps;
                nextEdgeOp.addConnectingShadow(nextEdgeOp.endShadowAngle);
                Matrix operationMatrix = new Matrix(cornerMatrix);
                ArrayList operations = new ArrayList<>(nextEdgeOp.shadowOperations);
                edgeOps[index] = new PathShadowOperation(operations, operationMatrix);
            }
        }

        shadowPath.close();
        cornerShadowPath.close();
        // Edge contours that overlapped a corner are merged into the outline only when at least
        // one was produced.
        if (!cornerShadowPath.isEmpty()) {
            shadowPath.op(cornerShadowPath, Path.Op.UNION);
        }
    }

    // Intersects edgePath in place with the edge path at cornerIndex.
    public boolean isCornerIntersecting(Path edgePath, int cornerIndex) {
        Path p = (Path) this.scratchPath;
        p.reset();
        ShapePathBuilder[] edgeShadowOperations = (ShapePathBuilder[]) this.edgeSegments;
        Matrix[] edgeTransforms = (Matrix[]) this.edgeMatrices;
        // Uses the matrices set by the first pass of drawCornerPath, so it is meaningful only
        // after that pass has run for the current bounds.
        edgeShadowOperations[cornerIndex].applyToPath(edgeTransforms[cornerIndex], p);
        RectF intersectBounds = new RectF();
        edgePath.computeBounds(intersectBounds, true);
        p.computeBounds(intersectBounds, true);
        edgePath.op(p, Path.Op.INTERSECT);
        edgePath.computeBounds(intersectBounds, true);
        // True whenever the intersection leaves a non-empty bounding box.
        return !intersectBounds.isEmpty() || intersectBounds.width() > 1.0F && intersectBounds.height() > 1.0F;
    }

    /**
     * Goes clockwise from top-right: 0 is top-right, 1 bottom-right, 2 bottom-left and 3 top-left.
     * Any other index is treated as 0.
     */
    private void getEdgeStart(int index, RectF bounds, PointF edgeStart) {
        switch (index) {
            case 1:
                edgeStart.set(bounds.right, bounds.bottom);
                break;
            case 2:
                edgeStart.set(bounds.left, bounds.bottom);
                break;
            case 3:
                edgeStart.set(bounds.left, bounds.top);
                break;
            default:
                edgeStart.set(bounds.right, bounds.top);
        }
    }

    /**
     * Uses the same index order as getEdgeStart; index 0 and any index outside 1 to 3 read b.
     */
    private PurchaseIdUtil getCornersForIndex(int index, px5 shapeAppearance) {
        switch (index) {
            case 1:
                return shapeAppearance.c;
            case 2:
                return shapeAppearance.d;
            case 3:
                return shapeAppearance.a;
            default:
                return shapeAppearance.b;
        }
    }

    /**
     * Uses the same index order as getCornersForIndex; index 0 and any index outside 1 to 3 read
     * f.
     */
    private CornerSizeSpec getCornerSizeForIndex(int index, px5 shapeAppearance) {
        switch (index) {
            case 1:
                return shapeAppearance.g;
            case 2:
                return shapeAppearance.h;
            case 3:
                return shapeAppearance.e;
            default:
                return shapeAppearance.f;
        }
    }

    /**
     * Valid only on an observer-role instance, because the casts assume the observer-role field
     * types. It drops the abandoning set and diagnostic context, empties all three stacks and the
     * withdrawal set, and nulls pointBuffer, pointBuffer2 and edgePath.
     */
    public final void clear() {
        this.edgeSegments = null;
        this.edgeMatrices = null;
        FixedStack owners = (FixedStack) this.cornerMatrices;
        owners.clear();
        ((ObjectSwissSet) this.tempPoint).clear();
        // Restores the aliasing between cornerPath and cornerMatrices that recordInvalidation
        // relies on to skip a second search.
        this.cornerPath = owners;
        ((FixedStack) this.clipPath).clear();
        ((FixedStack) this.edgeSegment).clear();
        this.pointBuffer = null;
        this.pointBuffer2 = null;
        this.edgePath = null;
    }

    /**
     * Clears first, then installs the abandoning set and the context used to tag errors.
     * dispatchLifecycleEvents does nothing until a non-null set is attached.
     */
    public final void attach(Set set, ContextElement2 diagnosticContext) {
        this.clear();
        this.edgeSegments = set;
        this.edgeMatrices = diagnosticContext;
    }

    public final void abandonAll() {
        Set abandoning = (Set) this.edgeSegments;
        // Each observer is removed before notifyAbandoned runs, so if a callback throws, the
        // observers already notified stay out of the set; finally still closes the trace section.
        if (abandoning != null && !((Collection) abandoning).isEmpty()) {
            Trace.beginSection("Compose:abandons");
            try {
                Iterator iterator = abandoning.iterator();

                while (iterator.hasNext()) {
                    RememberedObserver node = (RememberedObserver) iterator.next();

                    iterator.remove();
                    node.notifyAbandoned();
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * Forgotten entries run first, newest first; remembered entries run after them, oldest first.
     * Both steps drop the observer from the abandoning set, so a later abandonAll does not notify
     * it again.
     */
    public final void dispatchLifecycleEvents() {
        FixedStack remembering = (FixedStack) this.cornerMatrices;
        FixedStack forgetting = (FixedStack) this.clipPath;
        Set abandoning = (Set) this.edgeSegments;
        if (abandoning != null) {
            // Dropping the exclusion set means recordInvalidation queues every non-withdrawn
            // holder from now on.
            this.scratchPath = null;
            if (forgetting.size != 0) {
                Trace.beginSection("Compose:onForgotten");

                try {
                    ObjectSwissSet releasing = (ObjectSwissSet) this.pointBuffer;
                    // Visits the entries in reverse; for size 3 the order is 2, 1, 0.
                    for (int i = forgetting.size - 1; -1 < i; --i) {
                        Object instance = forgetting.elements[i];

                        try {
                            if (instance instanceof ObserverHolder) {
                                RememberedObserver node = ((ObserverHolder) instance).observer;
                                abandoning.remove(node);
                                node.notifyForgotten();
                            }

                            // A lifecycle callback listed in the releasing set is released; every
                            // other one is only deactivated.
                            if (instance instanceof NodeLifecycleCallback) {
                                if (releasing != null && releasing.contains(instance)) {
                                    ((NodeLifecycleCallback) instance).release();
                                } else {
                                    ((NodeLifecycleCallback) instance).deactivate();
                                }
                            }
                        } catch (Throwable error) {
                            // Tags the error with the diagnostic context and the failing entry,
                            // then rethrows it, which skips the rest of the entries in this pass.
                            ContextElement2 diagnosticContext = (ContextElement2) this.edgeMatrices;
                            if (diagnosticContext != null) {
                                EnumSerializerFactory.attachTrace(error, new TraceLambda(5, diagnosticContext, instance));
                            }

                            throw error;
                        }
                    }
                } finally {
                    Trace.endSection();
                }
            }

            if (remembering.size != 0) {
                Trace.beginSection("Compose:onRemembered");

                try {
                    Set instances = (Set) this.edgeSegments;
                    if (instances != null) {
                        Object[] wrappers = remembering.elements;
                        int count = remembering.size;

                        for (int i = 0; i < count; ++i) {
                            ObserverHolder wrapper = (ObserverHolder) wrappers[i];
                            RememberedObserver node = wrapper.observer;
                            instances.remove(node);

                            try {
                                node.notifyRemembered();
                            } catch (Throwable error) {
                                // Tags the error the same way as the forget step, with the failing
                                // holder, then rethrows it, which stops the remaining remembered
                                // entries.
                                ContextElement2 diagnosticContext = (ContextElement2) this.edgeMatrices;
                                if (diagnosticContext != null) {
                                    EnumSerializerFactory.attachTrace(error, new TraceLambda(5, diagnosticContext, wrapper));
                                }

                                throw error;
                            }
                        }
                    }
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Runs the callbacks in insertion order and empties the stack only after all of them return.
     * If one throws, the stack still holds every callback, including those that have already run.
     */
    public final void applySideEffects() {
        FixedStack sideEffects = (FixedStack) this.edgeSegment;
        if (sideEffects.size != 0) {
            Trace.beginSection("Compose:sideeffects");

            try {
                Object[] content = sideEffects.elements;
                int n = 0;

                for (int size = sideEffects.size; n < size; ++n) {
                    ((Callback6) content[n]).invoke();
                }

                sideEffects.clear();
            } finally {
                Trace.endSection();
            }
        }
    }

    /**
     * A holder in the withdrawal set leaves that set and is removed from cornerPath, or from
     * pending if it is not found there. Its observer then joins the abandoning set when one is
     * attached. Any other holder is appended to the forgetting stack unless it is in the exclusion
     * set held in scratchPath.
     */
    public final void recordInvalidation(ObserverHolder scope) {
        FixedStack pending = (FixedStack) this.cornerMatrices;
        if (((ObjectSwissSet) this.tempPoint).contains(scope)) {
            ((ObjectSwissSet) this.tempPoint).remove(scope);
            // The identity check prevents a second search when cornerPath and pending are still
            // the same stack.
            if (!removeScope(scope, (FixedStack) this.cornerPath) &&
                    pending != this.cornerPath) {
                removeScope(scope, pending);
            }
            Set abandoning = (Set) this.edgeSegments;
            if (abandoning != null) {
                RememberedObserver abandonedInstance = scope.observer;
                abandoning.add(abandonedInstance);
            }
        } else {
            ObjectSwissSet exceptionScopes = (ObjectSwissSet) this.scratchPath;
            if (exceptionScopes == null || !exceptionScopes.contains(scope)) {
                ((FixedStack) this.clipPath).add(scope);
            }
        }
    }


