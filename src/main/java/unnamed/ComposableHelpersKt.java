/*
 * Provides a composable that installs six composition locals around a content lambda: content
 * color, defaults, styles, shapes, a remembered color animatable and typography. It also provides
 * a variant that reads defaults and shapes from the current composition. The variant resolves
 * those arguments and then calls PointerIconOverlay with a rebuilt change bitmask. Both functions
 * register a restart block so the composer can rerun them with the same arguments. The static
 * localDefaults key is the one the main function provides Defaults through and the variant
 * consumes from.
 */
package unnamed;

public abstract class ComposableHelpersKt {

    /**
     * Composition local key for Defaults: PointerIconOverlay provides into it and
     * PointerIconOverlayDefault reads from it.
     */
    public static final SwitchableFactory localDefaults;

    static {
        DateTimeFormatUtils.register(new ModifierFactory(5));
        ModifierFactory factory = new ModifierFactory(6);
        localDefaults = new SwitchableFactory(1, factory);
    }

    public static final void PointerIconOverlay(ColorValue color, Defaults defaults, Shapes shapes, Typography typography, IconSpec content, TimestampedEntity composer, int i) {
        composer.startRestartGroup(904511636);
        // Collect the changed-state bits for each parameter
        int flags;
        // Each parameter has a three-bit slot in i: color at 0x6 above bit 0, then 0x30, 0x180,
        // 0xc00 and 0x6000 as checked here. When a slot is zero the caller supplied no
        // information, so the composer is asked. The slot then gets its "changed" value (4, 32,
        // 256, 2048, 16384) or its "same" value (2, 16, 128, 1024, 8192).
        if ((i & 6) == 0) {
            flags = (composer.changed(color) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.changed(defaults) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changed(shapes) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.changed(typography) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // The 0x2493 mask keeps bit 0 and the "same" bit of each slot, and 9362 means every slot
        // says "same" and bit 0 is clear. Only then may the body be skipped. Example: all five
        // slots unchanged gives 2|16|128|1024|8192 = 9362, so the comparison is false and the body
        // is skipped unless shouldExecute decides otherwise.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.startDefaults();
            // With bit 0 of i set and the composer not skipping, the defaults group is skipped
            // over and no defaults are recomputed here.
            if ((i & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            StyleSet styles = DefaultStyles.create();
            long value = color.value;
            // The ColorAnimatable is rebuilt only when the packed color changed or nothing is
            // remembered yet; otherwise the stored one is reused across recompositions. Its second
            // color is the same color at alpha 0.4.
            boolean changed = composer.changed(value);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker.EMPTY) {
                remembered = new ColorAnimatable(value, ColorMath.withAlpha(0.4f, value));
                composer.updateRememberedValue(remembered);
            }
            // All six values are provided together to one remembered composable lambda that
            // receives typography and content; 56 is the change mask handed to provideAll.
            JsonUtil.provideAll(new ProvidedValue[]{ContentColorLocal.INSTANCE.provides(color), ComposableHelpersKt.localDefaults.provides(defaults), SharedInstances.LOCAL.provides(styles), DefaultTransforms.LOCAL.provides(shapes), MotionDefaults.LOCAL.provides((ColorAnimatable) remembered), DefaultPolicyHolder.LOCAL.provides(typography)}, Navigation.rememberComposableLambda(-1750539308, new PointerIconOverlayContent(typography, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the block captures every
        // argument and i, so recomposition reruns this function with the same inputs.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PointerIconOverlayRestart(color, defaults, shapes, typography, content, i);
        }
    }

    public static final void PointerIconOverlayDefault(ColorValue color, Shapes shapes, Typography typography, IconSpec content, TimestampedEntity composer, int i) {
        composer.startRestartGroup(-449719819);
        // The change bits are built without reading i's slots: color gets 4 or 2, 0x10 marks the
        // shapes slot as "same", typography gets 256 or 128, and content gets 2048 or 1024.
        int flags = (composer.changed(color) ? 4 : 2) | i | 0x10 | (composer.changed(typography) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        Shapes resolvedShapes;
        // 0x493 keeps bit 0 and each "same" bit, and 1170 (2|16|128|1024) means all four slots are
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            composer.startDefaults();
            int defaultFlags;
            if ((i & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                // The shapes slot (0x70) is cleared in both branches, so the inner call never sees
                // shapes marked as unchanged.
                defaultFlags = flags & ~0x70;
                resolvedShapes = shapes;
            } else {
                // On a normal run shapes comes from DefaultTransforms.LOCAL, and the passed value
                // is ignored.
                resolvedShapes = (Shapes) composer.consume(DefaultTransforms.LOCAL);
                defaultFlags = flags & ~0x70;
            }
            composer.endDefaults();
            Defaults defaults = (Defaults) composer.consume(localDefaults);
            // Shifting left by 3 moves typography's slot from 0x380 to 0x1c00 and content's from
            // 0x1c00 to 0xe000, matching PointerIconOverlay, where defaults and shapes come first.
            // Color's 0xe slot is kept as is. The defaults and shapes slots stay zero, so
            // PointerIconOverlay asks the composer for them. Example: typography unchanged, 128,
            // becomes 1024.
            int shifted = defaultFlags << 3;
            PointerIconOverlay(color, defaults, resolvedShapes, typography, content, composer, (shifted & 0xe000) | ((defaultFlags & 0xe) | (shifted & 0x1c00)));
        } else {
            composer.skipToGroupEnd();
            resolvedShapes = shapes;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved shapes rather than the passed ones.
            scope.block = new TwoArgFunction(color, resolvedShapes, typography, content, i, 1);
        }
    }
}
