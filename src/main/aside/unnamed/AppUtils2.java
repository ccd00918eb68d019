    /**
     * Packs minimum and maximum sizes for width and height into one value through
     * ConstraintUtil.pack, always in the order width minimum, width maximum, height minimum,
     * height maximum. Each computeTextureSize method caps one axis at 262142, and the size of that
     * axis picks the cap for the other axis: the larger it is, the lower the cap, from 262142 down
     * to 8190. computeTextureSizeClamped keys on height and computeTextureSizeSwapped keys on
     * width. A maximum of Integer.MAX_VALUE means unbounded and is passed on unchanged.
     * renderLabeledSection is a restartable composable that fills a change mask and renders a
     * titled section.
     */
    public static long computeTextureSizeClamped(int width, int maxWidth, int height, int maxHeight) {
        int limit = 262142;
        int min = Math.min(height, 262142);
        if (maxHeight != Integer.MAX_VALUE) {
            maxHeight = Math.min(maxHeight, 262142);
        }
        int clampedMax = maxHeight;
        int size = min;
        // A bounded maximum picks the tier, and only an unbounded one falls back to the clamped
        // minimum. For example, height 100 with maxHeight 40000 gives size 40000, which is below
        // 65535, so both width values are capped at 32766.
        if (clampedMax != Integer.MAX_VALUE) {
            size = clampedMax;
        }
        if (size < 8191) {
            limit = 262142;
        } else if (size < 32767) {
            limit = 65534;
        } else if (size < 65535) {
            limit = 32766;
        } else if (size < 262143) {
            limit = 8190;
        } else {
            ConstraintUtil.failTooLarge(size);
            DynamicSetting.throwKotlinNothing();
            return 0L;
        }
        // Width minimum and width maximum are both held to the tier cap, while an unbounded width
        // maximum stays Integer.MAX_VALUE.
        long packed = ConstraintUtil.pack(Math.min(limit, width), (maxWidth != Integer.MAX_VALUE ? Math.min(limit, maxWidth) : Integer.MAX_VALUE), min, clampedMax);
        return packed;
    }

    public static long computeTextureSizeSwapped(int width, int maxWidth, int height, int maxHeight) {
        int limit = 262142;
        int min = Math.min(width, 262142);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth = Math.min(maxWidth, 262142);
        }
        int clampedMax = maxWidth;
        int size = min;
        if (clampedMax != Integer.MAX_VALUE) {
            size = clampedMax;
        }
        if (size < 8191) {
            limit = 262142;
        } else if (size < 32767) {
            limit = 65534;
        } else if (size < 65535) {
            limit = 32766;
        } else if (size < 262143) {
            limit = 8190;
        } else {
            ConstraintUtil.failTooLarge(size);
            DynamicSetting.throwKotlinNothing();
            return 0L;
        }
        long packed = ConstraintUtil.pack(min, clampedMax, Math.min(limit, height), (maxHeight != Integer.MAX_VALUE ? Math.min(limit, maxHeight) : Integer.MAX_VALUE));
        return packed;
    }


    public static final void provideLocalValue(TimestampedEntity rateLimitEntry, ObjectPairFunction objectPairFunction) {
        EnumSerializerFactory.checkFunctionArity(2, objectPairFunction);
        objectPairFunction.combine(rateLimitEntry, 1);
    }


    public static final void renderLabeledSection(final SectionModel id, final String prompt, final StaticProvidable contentDescription, final Callback7 onValueChange, final boolean value, TimestampedEntity composer, final int bitmap) {
        int dirty;
        contentDescription.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(1046837766);
        // Each parameter has a two-bit field in the mask: id at 6, prompt at 48,
        // contentDescription at 384, onValueChange at 3072 and value at 24576. A field the caller
        // left at zero is filled here, with the higher bit for changed and the lower bit for
        // unchanged.
        if ((bitmap & 6) == 0) {
            dirty = (composer.changedInstance(id) ? 4 : 2) | bitmap;
        } else {
            dirty = bitmap;
        }
        if ((bitmap & 48) == 0) {
            dirty |= composer.changed(prompt) ? 32 : 16;
        }
        if ((bitmap & 384) == 0) {
            dirty |= composer.changedInstance(contentDescription) ? 256 : 128;
        }
        if ((bitmap & 3072) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if ((bitmap & 24576) == 0) {
            dirty |= composer.changedBoolean(value) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and each parameter's lower bit. The result equals 9362
        // (2+16+128+1024+8192) only when all five read as unchanged and bit 0 is clear, which is
        // the one case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composer.startDefaults();
            if ((bitmap & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ObservedState state = StateFlows.collectAsState(id.valueFlow, composer);
            RoomCoroutineHelper.render(null, ComposableLambdas.rememberLambda(911352778, new SharedComposeLambda(8, prompt, contentDescription), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.rememberLambda(-1349056427, new SectionContent(value, onValueChange, state), composer), composer, 805306416);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it keeps a block that can rerun this function with the same
        // arguments and bitmap.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBlock(id, prompt, contentDescription, onValueChange, value, bitmap);
        }
    }


