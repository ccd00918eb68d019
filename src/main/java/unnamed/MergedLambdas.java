/*
 * Packs many two-argument functions into one class; the classId fixed at construction picks the
 * branch that invoke runs. Each public constant has its own classId from 0 to 26, and the
 * LambdaVariant constructor sets 27, which reaches the default branch. Some branches merge two
 * property values: keep the first, take the first non-null, join lists, or merge labelled actions
 * field by field. Others update a layout node's bounds, serializer or locals and return
 * UnitValue.UNIT, one joins strings, and one compares two nodes by a cached float.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MergedLambdas extends LambdaBase implements TwoArgFunction {
    public static final MergedLambdas SPRING_SPEC = new MergedLambdas(2, 0);
    public static final MergedLambdas JOIN_DESCRIPTIONS = new MergedLambdas(2, 1);
    public static final MergedLambdas EMPTY_CONTENT = new MergedLambdas(2, 2);
    public static final MergedLambdas SKIPPABLE_CONTENT = new MergedLambdas(2, 3);
    public static final MergedLambdas IGNORE_INT_VALUE = new MergedLambdas(2, 4);
    public static final MergedLambdas SET_BOUNDS = new MergedLambdas(2, 5);
    public static final MergedLambdas SET_SERIALIZER = new MergedLambdas(2, 6);
    public static final MergedLambdas SET_LOCALS = new MergedLambdas(2, 7);
    public static final MergedLambdas CONCAT_WITH_DEFAULT = new MergedLambdas(2, 8);
    public static final MergedLambdas KEEP_FIRST_AUTOFILL_TYPE = new MergedLambdas(2, 9);
    public static final MergedLambdas APPEND_LISTS = new MergedLambdas(2, 10);
    public static final MergedLambdas KEEP_FIRST_ACTION_SPEC = new MergedLambdas(2, 11);
    public static final MergedLambdas KEEP_FIRST_ROLE = new MergedLambdas(2, 12);
    public static final MergedLambdas KEEP_EXISTING_UNIT = new MergedLambdas(2, 13);
    public static final MergedLambdas KEEP_CURRENT_UNIT = new MergedLambdas(2, 14);
    public static final MergedLambdas KEEP_PRIOR_UNIT = new MergedLambdas(2, 15);
    public static final MergedLambdas UNMERGEABLE_PANE_TITLE = new MergedLambdas(2, 16);
    public static final MergedLambdas KEEP_FIRST_SIZE_SPEC = new MergedLambdas(2, 17);
    public static final MergedLambdas KEEP_FIRST_TOOLTIP = new MergedLambdas(2, 18);
    public static final MergedLambdas KEEP_FIRST_STRING = new MergedLambdas(2, 19);
    public static final MergedLambdas APPEND_ACTION_LISTS = new MergedLambdas(2, 20);
    public static final MergedLambdas KEEP_FIRST_FLOAT = new MergedLambdas(2, 21);
    public static final MergedLambdas KEEP_EXISTING_STRING = new MergedLambdas(2, 22);
    public static final MergedLambdas KEEP_FIRST_BOOLEAN = new MergedLambdas(2, 23);
    public static final MergedLambdas MERGE_ACTIONS = new MergedLambdas(2, 24);
    public static final MergedLambdas FIRST_NON_NULL = new MergedLambdas(2, 25);
    public static final MergedLambdas COMPARE_BY_KEY = new MergedLambdas(2, 26);

    /**
     * Chooses the switch branch in invoke; any value outside 0 to 26 reaches the default branch.
     */
    public final int classId;

    /**
     * The first argument goes to LambdaBase; every constant here passes 2, matching the two
     * arguments invoke takes.
     */
    public MergedLambdas(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    /**
     * Always sets classId 27, whatever variant is passed.
     */
    public MergedLambdas(LambdaVariant variant) {
        super(2);
        this.classId = 27;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.UNIT;
        switch (classId) {
            case 0: {
                long fromPacked = ((PackedIds)obj).packed;
                long toPacked = ((PackedIds)obj2).packed;
                Map thresholds = ThresholdRegistry.map;
                // The spec is built from constant arguments, so the result is the same whatever
                // packed values are passed in.
                return Objects2.springSpec(0.0F, 400.0F, new PackedIds(4294967297L), 1);
            }
            case 1: {
                String joined = (String)obj;
                DefaultSerializer2 description = (DefaultSerializer2)obj2;
                // Accumulating join: an empty accumulator returns the description alone; otherwise
                // ", " separates them, so "A" and B give "A, B".
                if (joined.length() == 0) {
                    return description.toString();
                }
                return new StringBuilder(joined).append(", ").append(description).toString();
            }
            case 2: {
                TimestampedEntity option = (TimestampedEntity)obj;
                int flags1 = ((Number)obj2).intValue();
                // Cases 2 and 3 match. Bit 0 of the flags is the first acquire argument, and the
                // second is true unless the low two bits equal 2. Flags 3 gives (1, true); flags 2
                // gives (0, false). When acquire returns false, release is called.
                if (!option.acquire(flags1 & 1, (flags1 & 3) != 2)) {
                    option.release();
                }
                return unit;
            }
            case 3: {
                TimestampedEntity option2 = (TimestampedEntity)obj;
                int flags = ((Number)obj2).intValue();
                if (!option2.acquire(flags & 1, (flags & 3) != 2)) {
                    option2.release();
                }
                return unit;
            }
            case 4: {
                LayoutElement node4 = (LayoutElement)obj;
                ((Number)obj2).intValue();
                ((LayoutTreeNode)node4).getClass();
                return unit;
            }
            case 5: {
                LayoutElement node5 = (LayoutElement)obj;
                NodeBounds bounds = (NodeBounds)obj2;
                LayoutTreeNode layoutNode = (LayoutTreeNode)node5;
                // Assigns the bounds and marks the node dirty only when Objects2.equal reports a
                // change, so setting equal bounds again does not dirty the node.
                if (!Objects2.equal(layoutNode.bounds, bounds)) {
                    layoutNode.bounds = bounds;
                    layoutNode.markDirty();
                }
                return unit;
            }
            case 6: {
                ((LayoutTreeNode)((LayoutElement)obj)).setSerializer((ValueSerializer) obj2);
                return unit;
            }
            case 7: {
                LayoutElement node7 = (LayoutElement)obj;
                DefaultsHolder local = (DefaultsHolder)obj2;
                LayoutTreeNode node = (LayoutTreeNode)node7;
                // Stores the locals as the pending binding, then reads density, measure params and
                // padding from them using the keys in LayoutKeys.
                node.pendingBinding = local;
                LogEventBuilder builder = node.modifiers;
                SwitchableFactory densL = LayoutKeys.densityKey;
                LocalProvider localProvider = (LocalProvider)local;
                localProvider.getClass();
                node.setDensity((DensityInfo)AppUtils.readLocal(localProvider, densL));
                SwitchableFactory measureParamsL = LayoutKeys.measureKey;
                LocalProvider localProvider2 = (LocalProvider)local;
                MeasureParams params = (MeasureParams)AppUtils.readLocal(localProvider2, measureParamsL);
                // This is a reference comparison, so a new but equal MeasureParams object still
                // counts as a change. A change triggers several steps: the node is marked dirty,
                // and the parent is asked to remeasure, or for a node without a parent its owner
                // is invalidated. onLayoutChanged is then called, and invalidateMeasure runs on
                // every chain node from the modifier head.
                if (node.measureParams != params) {
                    node.measureParams = params;
                    node.markDirty();
                    LayoutTreeNode parent = node.getParent();
                    if (parent != null) {
                        parent.requestRemeasure();
                    } else {
                        NodeOwner owner = node.owner;
                        if (owner != null) {
                            ((Calculator)owner).invalidate();
                        }
                    }
                    node.onLayoutChanged();
                    for (ChainNode m = (ChainNode)builder.head;
                            m != null;
                            m = m.next) {
                        m.invalidateMeasure();
                    }
                }
                node.setPadding((Padding)AppUtils.readLocal(localProvider2, LayoutKeys.paddingKey));
                ChainNode start = (ChainNode)builder.head;
                // The walk runs only if the head's aggregate mask has bit 0x8000. It handles each
                // node whose own kind mask has that bit, and stops after the first node whose
                // aggregate mask lacks it.
                if ((start.aggregateMask & 0x8000) != 0) {
                    for (ChainNode scheduleMeasure = start;
                            scheduleMeasure != null;
                            scheduleMeasure = scheduleMeasure.next) {
                        if ((scheduleMeasure.kindMask & 0x8000) != 0) {
                            ChainNode inv = scheduleMeasure;
                            FixedStack stack = null;
                            // Depth-first walk. An attached LocalConsumerNode target is scheduled
                            // through MeasureScheduler; an unattached one gets pendingInvalidation
                            // set. A delegating node's matching delegates are scanned: exactly one
                            // becomes the next node directly, and two or more are all pushed onto
                            // a FixedStack. The walk ends when a pop yields null.
                            while (inv != null) {
                                if (inv instanceof LocalConsumerNode) {
                                    ChainNode target = inv.nodeRef;
                                    if (target.attached) {
                                        MeasureScheduler.schedule(target);
                                    } else {
                                        target.pendingInvalidation = true;
                                    }
                                } else if ((inv.kindMask & 0x8000) != 0 && inv instanceof DelegatingChainNode) {
                                    ChainNode delegate =
                                            ((DelegatingChainNode)inv)
                                    .delegate;
                                    // Counts the delegates whose kind mask has the bit; the first
                                    // is held in inv until a second one forces both onto the
                                    // stack.
                                    int i = 0;
                                    for (;
                                    delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindMask & 0x8000) != 0) {
                                            i++;
                                            if (i == 1) {
                                                inv = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created with 16 slots only once a
                                                    // node has two or more matching delegates.
                                                    stack = new FixedStack(new ChainNode[16]);
                                                }
                                                if (inv != null) {
                                                    stack.push(inv);
                                                    inv = null;
                                                }
                                                stack.push(delegate);
                                            }
                                        }
                                    }
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                inv = Navigation.pop(stack);
                            }
                        }
                        if ((scheduleMeasure.aggregateMask & 0x8000) == 0) {
                            break;
                        }
                    }
                }
                return unit;
            }
            case 8: {
                List source = (List)obj;
                List actions = (List)obj2;
                // A null first list is treated as EmptyLists.EMPTY before it is joined with the
                // second through CollectionUtils.concat.
                List base = source == null ? (List)EmptyLists.EMPTY : source;
                return CollectionUtils.concat(base, actions);
            }
            case 9: {
                AndroidAutofillType current = (AndroidAutofillType)obj;
                AndroidAutofillType actions = (AndroidAutofillType)obj2;
                // Cases 9, 11 to 15, 17 to 19 and 22 return the first argument; the second is only
                // cast, so a wrong type still throws.
                return current;
            }
            case 10: {
                List existing = (List)obj;
                List actions = (List)obj2;
                // Cases 10 and 20 match. A null existing list returns the second list instance
                // itself. Otherwise a new ArrayList holds existing followed by the second, so [a]
                // and [b] give a new [a, b] and neither input is changed.
                if (existing != null) {
                    ArrayList l = new ArrayList(existing);
                    l.addAll(actions);
                    actions = l;
                }
                return actions;
            }
            case 11: {
                ActionSpec current = (ActionSpec)obj;
                ActionSpec actions = (ActionSpec)obj2;
                return current;
            }
            case 12: {
                AccessibilityRole current = (AccessibilityRole)obj;
                AccessibilityRole actions = (AccessibilityRole)obj2;
                return current;
            }
            case 13: {
                UnitValue current = (UnitValue)obj;
                UnitValue actions = (UnitValue)obj2;
                return current;
            }
            case 14: {
                UnitValue current = (UnitValue)obj;
                UnitValue actions = (UnitValue)obj2;
                return current;
            }
            case 15: {
                UnitValue current = (UnitValue)obj;
                UnitValue actions = (UnitValue)obj2;
                return current;
            }
            case 16: {
                String current = (String)obj;
                String actions = (String)obj2;
                // Always throws, so a second value for this property can never be merged in.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 17: {
                SizeSpec current = (SizeSpec)obj;
                // Reading value requires a non-null second argument, or a NullPointerException is
                // thrown.
                int i5 = ((SizeSpec)obj2).value;
                return current;
            }
            case 18: {
                TooltipSpec current = (TooltipSpec)obj;
                TooltipSpec actions = (TooltipSpec)obj2;
                return current;
            }
            case 19: {
                String current = (String)obj;
                String actions = (String)obj2;
                return current;
            }
            case 20: {
                List existing = (List)obj;
                List actions = (List)obj2;
                if (existing != null) {
                    ArrayList l = new ArrayList(existing);
                    l.addAll(actions);
                    actions = l;
                }
                return actions;
            }
            case 21: {
                Float current = (Float)obj;
                ((Number)obj2).floatValue();
                return current;
            }
            case 22: {
                String current = (String)obj;
                String actions = (String)obj2;
                return current;
            }
            case 23: {
                Boolean current = (Boolean)obj;
                ((Boolean)obj2).getClass();
                return current;
            }
            case 24: {
                LabeledAction current = (LabeledAction)obj;
                LabeledAction actions = (LabeledAction)obj2;
                String label;
                // Merges field by field: the label and the action each come from current unless
                // current or that field is null. Current ("X", null) with other ("Y", A) gives
                // ("X", A). The second argument must be non-null whenever a field falls through to
                // it.
                if (current == null || (label = current.label) == null) {
                    label = actions.label;
                }
                ActionTarget action;
                if (current == null || (action = current.action) == null) {
                    action = actions.action;
                }
                return new LabeledAction(label, action);
            }
            case 25:
                // Returns the second argument only when the first is null, so the result may still
                // be null.
                return obj != null ? obj : obj2;
            case 26: {
                NodeCoordinatorRef current = (NodeCoordinatorRef)obj;
                NodeCoordinatorRef actions = (NodeCoordinatorRef)obj2;
                // A missing cache entry counts as 0.0F. Example: 2.0 against a missing value gives
                // Float.compare(2.0, 0.0) = 1.
                Object fallback = 0.0F;
                NodeMeasureCache cache1 = current.measureCache;
                SemanticsKey key1 = SemanticsKeys.key;
                Object result2 = cache1.values.get(key1);
                float total1 = ((Number)(result2 != null ? result2 : fallback)).floatValue();
                Object result4 = actions.measureCache.values.get(key1);
                return Float.compare(total1, ((Number)(result4 != null ? result4 : fallback)).floatValue());
            }
            default: {
                LoggableEvent current = (LoggableEvent)obj;
                boolean actions = (Boolean)obj2;
                current.getClass();
                if (actions) {
                    LogSeverity level = LogSeverity.VERBOSE;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        level.name();
                        current.toString();
                    }
                    throw null;
                }
                LogSeverity level = LogSeverity.VERBOSE;
                if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                    level.name();
                    current.toString();
                }
                throw null;
            }
        }
    }
}
