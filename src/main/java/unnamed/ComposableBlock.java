/*
 * Emits a single layout node for a composer and its changed flags. With key 0, block is a
 * RowContentHolder laid out with a row arrangement and vertical alignment, and its content
 * receives RowScopes.INSTANCE. With any other key, block is ComposableContent inside a box-aligned
 * measure policy. Both branches follow the same sequence: start a reusable node, create or reuse
 * it, set the measure policy, local map, key hash and modifier, run the content, then end the
 * node. When the composer declines to run, both branches skip to the group end. Either way the
 * result is UnitValue.UNIT.
 */
package unnamed;

public final class ComposableBlock implements ObjectPairFunction {
    /**
     * key picks the branch in combine. block must match that branch's cast, or a
     * ClassCastException is thrown.
     */
    public final int key;
    public final Object block;

    public ComposableBlock(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        int key = this.key;
        UnitValue unitValue = UnitValue.UNIT;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        Object value = this.block;

        switch (key) {
            case 0: {
                TimestampedEntity composer = (TimestampedEntity) p1;
                int changedFlags = ((Number) p2).intValue();
                // Only the low two flag bits are used: flags 2 pass bit 0 as 0 and false as the
                // second argument, while flags 3 pass 1 and true.
                if (composer.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
                    VerticalBias verticalAlignment = BundledEmojiList.rowAlignment;
                    RowContentHolder holder = (RowContentHolder) value;
                    Combiner3 combiner3 = holder.content;
                    layoutModifier rememberLayoutModifier = PaywallModifiers.rememberLayoutModifier(Arrangements.rowArrangement, verticalAlignment, composer, 54);
                    int hashCode = AchievementClientBase.hashTimestamp(composer);
                    LocalValueMap currentCompositionLocalMap = composer.currentLocalMap();
                    ValueSerializer serializer = BufferBase.materialize(composer, identityModifier);
                    NodeFactory.companion.getClass();
                    SerializerTypeIndex factory = NodeSetters.constructor;
                    // startReusableNode must come before createNode or useNode, and endNode(true)
                    // closes what it opened.
                    composer.startReusableNode();

                    // While inserting, a new node is made from the constructor factory; otherwise
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    AppUtils.updateNode(NodeSetters.setMeasurePolicy, composer, rememberLayoutModifier);
                    AppUtils.updateNode(NodeSetters.setLocalMap, composer, currentCompositionLocalMap);
                    NodeIntSetter setMember = NodeSetters.setCompositeKeyHash;

                    // The key hash is applied on insert, or when the remembered value differs, so
                    // an unchanged hash does not call the setter again.
                    if (composer.inserting || !Objects2.isEqual(composer.rememberedValue(), hashCode)) {
                        composer.updateRememberedValue(hashCode);
                        composer.apply(setMember, hashCode);
                    }

                    AppUtils.updateNode(NodeSetters.setModifier, composer, serializer);

                    Integer flagsVal = Integer.valueOf(6);
                    // Content runs after all node setters and before endNode, with flags 6.
                    combiner3.invoke(RowScopes.INSTANCE, composer, flagsVal);
                    composer.endNode(true);
                } else {
                    // Skipping emits no node for this call.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }

            default: {
                TimestampedEntity composer = (TimestampedEntity) p1;
                int changedFlags = ((Number) p2).intValue();
                if (composer.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ComposableContent composableContent = (ComposableContent) value;
                    // Box branch: its measure policy comes from the default for boxAlignment with
                    // false as the second argument.
                    BoxMeasurePolicy measurePolicy = ComposeDefaults.getDefaultFor(BundledEmojiList.boxAlignment, false);
                    int hashCode = AchievementClientBase.hashTimestamp(composer);
                    LocalValueMap currentCompositionLocals = composer.currentLocalMap();
                    ValueSerializer serializer = BufferBase.materialize(composer, identityModifier);
                    NodeFactory.companion.getClass();
                    SerializerTypeIndex node = NodeSetters.constructor;
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(node);
                    } else {
                        composer.useNode();
                    }

                    AppUtils.updateNode(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    AppUtils.updateNode(NodeSetters.setLocalMap, composer, currentCompositionLocals);
                    NodeIntSetter hashSetter = NodeSetters.setCompositeKeyHash;

                    if (composer.inserting || !Objects2.isEqual(composer.rememberedValue(), hashCode)) {
                        composer.updateRememberedValue(hashCode);
                        composer.apply(hashSetter, hashCode);
                    }

                    AppUtils.updateNode(NodeSetters.setModifier, composer, serializer);
                    // Unlike the row branch, content here is called with flags 0 and no scope
                    // argument.
                    composableContent.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
