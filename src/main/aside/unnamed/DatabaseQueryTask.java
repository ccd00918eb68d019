                /**
                 * Each case casts obj to the type that case expects and then either configures
                 * that object and returns kotlin.Unit.INSTANCE, or builds and returns a value,
                 * which case 25 may leave null. A wrong argument type fails with a
                 * ClassCastException at the cast. Case 13 registers element names, cases 21 and 22
                 * build transition pairs, case 24 runs an optional action, case 25 builds a cache
                 * key from locals, case 26 fills keyframes, and case 27 reports one semantics
                 * value.
                 */
                case 13:
                    ElementRegistry elementRegistry = (ElementRegistry) obj;
                    /**
                     * getClass() throws a NullPointerException on a null registry before anything
                     * is registered.
                     */
                    elementRegistry.getClass();
                    /**
                     * The five names are registered in a fixed order, each with its own
                     * LazyDelegate over a Holder2 tagged 24 through 28, one tag per name.
                     */
                    Holder2 primitiveHolder = new Holder2(24);
                    elementRegistry.register("JsonPrimitive", new LazyDelegate(primitiveHolder));
                    Holder2 nullHolder = new Holder2(25);
                    elementRegistry.register("JsonNull", new LazyDelegate(nullHolder));
                    Holder2 literalHolder = new Holder2(26);
                    elementRegistry.register("JsonLiteral", new LazyDelegate(literalHolder));
                    Holder2 objectHolder = new Holder2(27);
                    elementRegistry.register("JsonObject", new LazyDelegate(objectHolder));
                    Holder2 arrayHolder = new Holder2(28);
                    elementRegistry.register("JsonArray", new LazyDelegate(arrayHolder));
                    return kotlin.Unit.INSTANCE;
                case 21:
                    TransitionScope transitionScope = (TransitionScope) obj;
                    /**
                     * Cases 21 and 22 return equal pairs: both animations are built from specs
                     * created with the same arguments.
                     */
                    return new TransitionPair(AnimationSpecs.floatVectorAnimation(Objects2.createSpec$default(700, 6, null)), AnimationSpecs.dpVectorAnimation(Objects2.createSpec$default(700, 6, null)));
                case 22:
                    TransitionScope transitionScope2 = (TransitionScope) obj;
                    return new TransitionPair(AnimationSpecs.floatVectorAnimation(Objects2.createSpec$default(700, 6, null)), AnimationSpecs.dpVectorAnimation(Objects2.createSpec$default(700, 6, null)));
                case 24:
                    // A handler without an action does nothing. Either way the result is
                    // kotlin.Unit.INSTANCE.
                    ErrorAction errorAction = ((SubscriptionErrorHandler) obj).action;
                    if (errorAction != null) {
                        errorAction.run();
                    }
                    return kotlin.Unit.INSTANCE;
                case 25:
                    LocalScope localScope = (LocalScope) obj;
                    int revision = CompositionInfo.revision;
                    LocalKey contextKey = LocalNotProvided.localContext;
                    /**
                     * A null scope throws here, before any local is read.
                     */
                    localScope.getClass();
                    Context context = (Context) AppUtils.readLocal(localScope, contextKey);
                    ScreenDensity density = (ScreenDensity) AppUtils.readLocal(localScope, LocalKeys.density);
                    CachePair cachePair = (CachePair) AppUtils.readLocal(localScope, PairCache.CACHE);
                    /**
                     * Only the cache pair is checked; without it there is no key and the caller
                     * gets null, even though context and density were read.
                     */
                    if (cachePair != null) {
                        return new ContextCacheKey(context, density, cachePair.first, cachePair.second);
                    }
                    return null;
                case 26:
                    KeyframesConfig keyframesConfig = (KeyframesConfig) obj;
                    /**
                     * The values climb in steps of 90 to 360 over 6000 ms: for example 90 is set
                     * at both 300 and 1500, so the value reaches 90 by 300 ms and holds until 1500
                     * ms. Each rise therefore takes 300 ms and each hold 1200 ms.
                     */
                    keyframesConfig.durationMillis = 6000;
                    /**
                     * Only this first keyframe is given an easing.
                     */
                    keyframesConfig.at(Float.valueOf(90.0f), 300).easing = EasingCurves.STANDARD;
                    keyframesConfig.at(Float.valueOf(90.0f), 1500);
                    keyframesConfig.at(Float.valueOf(180.0f), 1800);
                    keyframesConfig.at(Float.valueOf(180.0f), 3000);
                    keyframesConfig.at(Float.valueOf(270.0f), 3300);
                    keyframesConfig.at(Float.valueOf(270.0f), 4500);
                    keyframesConfig.at(Float.valueOf(360.0f), 4800);
                    keyframesConfig.at(Float.valueOf(360.0f), 6000);
                    return kotlin.Unit.INSTANCE;
                case 27:
                    ResultCallback7 resultCallback7 = (ResultCallback7) obj;
                    SemanticsValue semanticsValue = SemanticsValue.DEFAULT;
                    PropertyRef[] properties = SemanticsProperties.PROPERTIES;
                    SemanticsKey semanticsKey = SemanticsKeys.KEY;
                    PropertyRef property = SemanticsProperties.PROPERTIES[1];
                    /**
                     * The callback gets the shared semantics key with the default value; the
                     * property array and entry read above are not passed on.
                     */
                    resultCallback7.onResult(semanticsKey, semanticsValue);
                    return kotlin.Unit.INSTANCE;
