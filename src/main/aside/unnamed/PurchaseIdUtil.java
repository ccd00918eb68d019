    public static final boolean isUniformCorners(ym5 ym) {
        long packed = ym.e;
        // The long packs two 32-bit halves. Corners count as uniform only when the high and low
        // halves match and all four corner values equal e.
        return (packed >>> 32) == (packed & 4294967295L) && packed == ym.f && packed == ym.g && packed == ym.h;
    }


        @ColorInt int achievementColor = context.getColor((AchievementState.LOCKED.equals(linkedState) ? AchievementState.EARNED : linkedState).getColorRes());

        final DialogAction showAll = listener != null ? new DialogAction(parentScreen, listener, 0) : null;
        final DialogAction share = shareListener != null ? new DialogAction(parentScreen, shareListener, 1) : null;
        final DialogDismissAction consume = new DialogDismissAction(parentScreen, 0);

        final dv3 builder = new dv3(context);
        builder.a(R.layout.dialog_achievement, false);
        builder.K = context.getColor(R.color.foreground_element);
        if (showAll != null) {
            builder.f(R.string.show_all);
            builder.r = ThemeColors.toColorStateList(achievementColor, context);
            builder.P = true;
            builder.v = new ButtonCallback(23, showAll);
        }
        if (share != null) {
            builder.c(R.string.share);
            builder.s = ThemeColors.toColorStateList(achievementColor, context);
            builder.R = true;
            builder.w = new ButtonCallback(24, share);
        }
        // With any action button, Close uses DismissCallback 1. When Close is the only button it
        // uses DismissCallback 0.
        if (share != null || showAll != null) {
            builder.e(R.string.close);
            builder.d(achievementColor);
            builder.x = new DismissCallback(consume, 1);

    public static final wz3 padding(wz3 modifier, final float all) {
        return modifier.d(new d26(all, all, all, all));
    }

    public static final ym5 createCornerSize(float topLeft, float topRight, float bottomLeft, float bottomRight, long size) {
        float x = Float.intBitsToFloat((int) (size >> 32));
        float y = Float.intBitsToFloat((int) (size & 4294967295L));
        // The x bits go back into the high half and the y bits into the low half, the same layout
        // as size. All four radii share this one value.
        long radius = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
        return new ym5(topLeft, topRight, bottomLeft, bottomRight, radius, radius, radius, radius);
    }

    public static final wz3 applyCornerSize(wz3 modifier, long size) {
        final float x = Float.intBitsToFloat((int) (size >> 32));
        final float y = Float.intBitsToFloat((int) (size & 4294967295L));
        // x fills the first and third values, y the second and fourth.
        return modifier.d(new d26(x, y, x, y));

    public static final void DetailScreen(int index, DetailViewModel viewModel, ve2 onBack, kg2 composer, int changed) {
        composer.b0(-158631053);
        int dirty;
        // Each parameter has a bit group in changed and dirty: index uses mask 6, viewModel 0x30,
        // onBack 0x180. When the caller sent no information, the group is set to 4/32/256 for
        // changed or 2/16/128 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.d(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        // 146 is the pattern where all three groups report unchanged.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            }
            composer.r();
            s34 screenState = a80.f(viewModel.uiState, composer);
            Object remembered = composer.M();
            ti empty = nw0.a;
            if (remembered == empty) {
                remembered = v90.w(null);
                composer.j0(remembered);
            }
            s34 rememberedState = (s34) remembered;
            DetailState value = (DetailState) screenState.getValue();
            LoadedDetailState loaded;
            if (value instanceof LoadedDetailState) {
                loaded = (LoadedDetailState) value;
            } else {
                loaded = null;
            }
            DetailItem item;
            if (loaded != null) {
                // item stays null until the state is a LoadedDetailState.
                item = (DetailItem) vp0.X(index, loaded.items);
            } else {
                item = null;
            }
            // The effect is rebuilt when the selected item or the view model changes. Otherwise
            // the remembered one is reused.
            boolean invalid = composer.h(item) | composer.h(viewModel);
            Object effect = composer.M();
            if (invalid || effect == empty) {
                effect = new DetailItemEffect(item, viewModel, rememberedState, null);
                composer.j0(effect);
            }
            np7.d((BinaryFunction) effect, composer, item);
            fi2.a(null, qf4.B(-2027192017, new ComposableBlock(9, item, onBack), composer), null, null, null, 0, 0L, 0L, null,
                    qf4.B(-148690620, new DetailContent(item, screenState, rememberedState), composer), composer, 805306416);
        } else {
            composer.U();
        }
        zd5 scope = composer.s();
        if (scope != null) {
            // The registered update holds the same arguments, so this screen can run again with
            // them.
            scope.d = new DetailScreenUpdate(index, viewModel, onBack, changed);
        }
    }


    public static final void LinkifiedText(final String text, final wz3 modifier, kg2 composer, final int changed) {
        composer.b0(-757578467);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int start = 0;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            final sk6 textStyle = (sk6) composer.j(yj6.a);
            final long linkColor = ((er0) composer.j(gr0.a)).a;
            final Pattern webUrl = Patterns.WEB_URL;
            // The annotated text is rebuilt only when text changed (group value 4) or the link
            // color changed. Otherwise the remembered result is reused.
            boolean invalid = (dirty & 0xe) == 4 | composer.e(linkColor);
            Object remembered = composer.M();
            if (invalid || remembered == nw0.a) {
                final ii builder = new ii();
                final Matcher matcher = webUrl.matcher(text);
                StringBuilder textBuilder;
                while (true) {
                    boolean found = matcher.find();
                    textBuilder = builder.q;
                    if (!found) {
                        break;
                    }
                    // The plain text between the previous match and this URL is appended first, so
                    // the link range starts at the URL's own offset.
                    textBuilder.append(text.substring(start, matcher.start()));
                    final String url = matcher.group();
                    cn3 link = new cn3(Objects.requireNonNull(url),
                            new gk6(new v46(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, ij6.c,
                            null, 61438), null, null, null));
                    hi range = new hi(link, textBuilder.length(), Integer.MIN_VALUE, "");
                    ArrayList styleStack = builder.y;
                    styleStack.add(range);
                    builder.z.add(range);
                    int rangeIndex = styleStack.size() - 1;
                    try {
                        textBuilder.append(url);
                    } finally {
                        builder.b(rangeIndex);
                    }
                    start = matcher.end();
                }
                // This appends the tail after the last match. With no matches it appends the whole
                // text.
                textBuilder.append(text.substring(start));
                remembered = builder.c();
                composer.j0(remembered);
            }
            // Only the modifier's change bits (0x70) are passed on.
            yj6.c((ki) remembered, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer, dirty & 0x70);
        } else {
            composer.U();
        }
        final zd5 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentUpdate(changed, 4, text, modifier);
        }

    public static ka3 parseElement(pb3 reader) {
        // A strictness of 2 is lowered to 1 only for this parse. The finally block restores the
        // caller's value even when parsing throws.
        final int strictness = reader.L;
        if (strictness == 2) {
            reader.L = 1;
        }
        try {
            return ji2.q(reader);
        } catch (StackOverflowError | OutOfMemoryError error) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", error);
        } finally {
            reader.e0(strictness);
        }

    public static ka3 parseJsonString(String json) {
        StringReader jsonReader = new StringReader(json);
        try {
            pb3 reader = new pb3(jsonReader);
            ka3 parsed = PurchaseIdUtil.parseElement(reader);
            // Unless the result is a ya3, the reader must report token 10 after the element.
            // Anything else means trailing content, and that is rejected.
            if (!(parsed instanceof ya3) && reader.b0() != 10) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return parsed;
        }
        catch (MalformedJsonException | NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }

    public static x26 ensureMutable(x26 snapshot) {
        if (snapshot instanceof bq6) {
            bq6 transparentSnapshot = (bq6) snapshot;
            // A bq6 or cq6 is reused in place, with its observer cleared, only when its owner
            // matches ViewFinderShortcuts.x(). Otherwise a nested snapshot is created and entered.
            if (transparentSnapshot.t == ViewFinderShortcuts.x()) {
                transparentSnapshot.r = null;
                return snapshot;
            }
        }
        if (snapshot instanceof cq6) {
            cq6 readonlySnapshot = (cq6) snapshot;
            if (readonlySnapshot.i == ViewFinderShortcuts.x()) {
                readonlySnapshot.h = null;
                return snapshot;
            }
        }
        x26 nested = e36.e(snapshot, null, false);
        nested.j();
        return nested;
    }

    public static Object runWithSnapshot(pr0 function, ve2 individualToMixin) {
        x26 current = (x26) e36.b.get();

        if (current instanceof bq6) {
            bq6 transparentSnapshot = (bq6) current;
            if (transparentSnapshot.t == ViewFinderShortcuts.x()) {
                xe2 previousRead = transparentSnapshot.r;
                xe2 previousWrite = transparentSnapshot.s;
                // The previous r and s are restored in finally, so the outer values come back even
                // when the block throws.
                try {
                    ((bq6) current).r = e36.i(function, previousRead, true);
                    ((bq6) current).s = previousWrite;
                    return individualToMixin.a();
                } finally {
                    transparentSnapshot.r = previousRead;
                    transparentSnapshot.s = previousWrite;
                }
            }
        }

        x26 snapshot;
        if ((current != null) && !(current instanceof r34)) {
            snapshot = current.u(function);
        } else {
            snapshot = new bq6(current instanceof r34 ? (r34) current : null, function, null, true, false);
        }

        Object result;
        try {
            x26 previous = snapshot.j();
            try {
                result = individualToMixin.a();
            } finally {
                x26.q(previous);
            }
        } finally {
            snapshot.c();

        return result;
    }

    public static x26 currentSnapshot() {
        return (x26) e36.b.get();
    }

    public static void setObserver(x26 snapshot, x26 snapshot2, xe2 function1) {
        // With different snapshots, the previous one is restored and the temporary one disposed.
        // With the same one, only its observer field is reset.
        if (snapshot != snapshot2) {
            x26.q(snapshot);
            snapshot2.c();
        } else if (snapshot instanceof bq6) {
            ((bq6) snapshot).r = function1;
        } else if (snapshot instanceof cq6) {
            ((cq6) snapshot).h = function1;
        } else {
            l62.p(snapshot, "Non-transparent snapshot was reused: ");

    public static final wz3 withNodeElement(wz3 modifier, final xe2 block) {
        return modifier.d(new n50(block));
    }

    public static final wz3 applyLayer(wz3 modifier, float shadowElevation, long shapeSink, OutlineShape shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        return modifier.d(new jn2(shadowElevation, shapeSink, shape, clip, ambientShadowColor, spotShadowColor));
    }

    public static wz3 applyLayerDefault(wz3 modifier, OutlineShape shape, int i) {
        // Bit 0x800 of i picks JsonObjectHelpers.b over shape. Elevation is 0 and clip is on.
        return PurchaseIdUtil.applyLayer(modifier, 0.0f, uo6.b, (i & 0x800) != 0 ? JsonObjectHelpers.b : shape, true, mn2.a, mn2.a);
    }

    public static final String base64Sha1(String input) {

    public static final Object awaitAllStates(ArrayList list, mf6 continuation) {
        // An empty list completes immediately without suspending.
        if (list.isEmpty()) {
            return tu1.q;
        }
        zi1[] states = (zi1[]) list.toArray(new zi1[0]);
        gv joinedStateControl = new gv(states);

        CancellableContinuationAdapter co = new CancellableContinuationAdapter(1, tc6.y(continuation));
        co.w();

        int length = states.length;
        ev[] nodes = new ev[length];

        for (int i = 0; i < length; ++i) {
            zi1 state = states[i];
            ((n93) state).start();
            ev node = new ev(joinedStateControl, co);
            node.C = ru7.E(state, true, node);
            nodes[i] = node;
        }

        fv waiter = new fv(nodes);

        for (ev node : nodes) {
            // Every node gets the waiter through a volatile store before the state of co is
            // checked.
            kn.a.putObjectVolatile(node, ev.E, waiter);
        }

        if (!(co.v() instanceof ba4)) {
            waiter.b();
        } else {
            co.A(waiter);
        }

        return co.u();

    public abstract int computeMargins(View view, ViewGroup.MarginLayoutParams params);
    public abstract void setPosition(ByteArray path, float x, float y);
    public abstract int getValue();
    public abstract ViewPropertyAnimator createAnimator(View view, int offset);
