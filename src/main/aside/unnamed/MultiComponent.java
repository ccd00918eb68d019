        this.tag = activityResultRegistry.s(
                new ChallengeResultListener(this, 0), new n8(5));
        this.extra = activityResultRegistry.s(
                new ChallengeResultListener(this, 1), new n8(5));
        this.source = activityResultRegistry.s(
                new ChallengeResultListener(this, 2), new n8(5));

    public MultiComponent(Set items, String primary, String secondary) {
        this.kind = 2;
        Set itemSet;
        // A null item set is treated as empty. Both stored sets are unmodifiable, so callers
        // cannot change them through this object.
        if (items == null) {
            itemSet = Collections.EMPTY_SET;
        } else {
            itemSet = Collections.unmodifiableSet(items);
        }
        this.root = itemSet;
        Map extraEntries = Collections.EMPTY_MAP;
        this.extra = primary;
        this.source = secondary;
        this.state = e06.q;
        HashSet combined = new HashSet<>(itemSet);
        Iterator iterator = extraEntries.values().iterator();
        if (iterator.hasNext()) {
            throw Logger3.unexpectedEntry(iterator);
        }
        this.tag = Collections.unmodifiableSet(combined);
    }

    public MultiComponent(xe2 scope) {
        this.kind = 3;
        this.root = scope;
        this.tag = new ei1(this);
        this.extra = new d44();
        this.source = v90.w(Boolean.FALSE);
        this.state = v90.w(Boolean.FALSE);
        this.holder = v90.w(Boolean.FALSE);
    }

    public MultiComponent(LaunchContext launchContext) {
        this.kind = 4;
        // getClass() throws NullPointerException for a null argument, so a null launch context
        // fails here at construction.
        launchContext.getClass();
        this.root = launchContext;
        this.holder = ActionHandler.defaultHandler;
    }


    public MultiComponent(yv category, w34 objectCreator, tk1 debuggerStatus,
                   xl jsonLogger, mk7 consumerRegistry) {
        this.kind = 7;
        this.root = category;
        this.tag = objectCreator;
        this.extra = debuggerStatus;
        this.source = jsonLogger;
        this.holder = new LinkedHashMap<>();
    }


    public MultiComponent(it2 url, String method, dq2 headers, ij5 body,
                   Map tags) {
        this.kind = 9;
        // Same null check for url and method, made before any field is set.
        url.getClass();
        method.getClass();
        this.root = url;
        this.tag = method;
        this.extra = headers;
        this.source = body;
        this.state = tags;
    }

    // Restricts the wrapped container to the dependencies declared by the component.
    public MultiComponent(us0 diComponent, it0 filterMatrix) {
        this.kind = 10;
        HashSet<va5> assignableComponent = new HashSet<>();
        HashSet<va5> allOptionalComponent = new HashSet<>();
        HashSet<va5> expectedWireFormat = new HashSet<>();
        HashSet<va5> actualWireFormat = new HashSet<>();
        HashSet<va5> someOptionalComponent = new HashSet<>();
        Set dependencies = diComponent.c;
        Set extras = diComponent.g;
        // Each dependency lands in exactly one set, and each set gates one accessor. Root gates a
        // and l, tag gates k, extra gates h, source gates d, and state gates b. An entry with c ==
        // 2 goes to extra whatever its type. Otherwise type 2 picks the set-valued side (source or
        // state).
        for (ek1 agent : (Set<ek1>) dependencies) {
            boolean isAgentRequired = (agent.c == 0);
            int type = agent.b;
            va5 qosFilter = agent.a;
            if (isAgentRequired) {
                if (type == 2) {
                    actualWireFormat.add(qosFilter);
                } else {
                    assignableComponent.add(qosFilter);
                }
            } else {
                if (agent.c == 2) {
                    expectedWireFormat.add(qosFilter);
                } else if (type == 2) {
                    someOptionalComponent.add(qosFilter);
                } else {
                    allOptionalComponent.add(qosFilter);
                }
            }
        }
        // A non-empty g adds q45 to the direct set, so a(q45.class) passes the declaration check
        // even when no dependency names it.
        if (!extras.isEmpty()) {
            assignableComponent.add(va5.a(q45.class));
        }

        this.root = Collections.unmodifiableSet(assignableComponent);
        this.tag = Collections.unmodifiableSet(allOptionalComponent);
        this.extra = Collections.unmodifiableSet(expectedWireFormat);
        this.source = Collections.unmodifiableSet(actualWireFormat);
        this.state = Collections.unmodifiableSet(someOptionalComponent);
        this.holder = filterMatrix;
    }

    public MultiComponent(Context context) {
        this.kind = 12;
        this.tag = "files";
        this.extra = "common";
        this.source = wg8.b;
        // The relative path starts empty, so until setBasePath is called the built path ends in
        // "/".
        this.state = "";
        n33 defaultTransforms = r33.y;
        this.holder = new m33(4);
        this.root = context.getPackageName();
    }


    /**
     * ColorStateList uses the first entry whose state set matches, so the order of these four
     * entries matters. Entries 1 and 2 share the same blend of the highlight color and the center
     * color.
     */
    public static ColorStateList createButtonTint(int buttonCenterColor, Context context) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int baseColor = dl6.c(com.bradevan.R.attr.colorControlHighlight, context);
        states[0] = dl6.b;
        colors[0] = dl6.b(com.bradevan.R.attr.colorButtonNormal, context);
        states[1] = dl6.d;
        colors[1] = mr0.c(baseColor, buttonCenterColor);
        states[2] = dl6.c;
        colors[2] = mr0.c(baseColor, buttonCenterColor);
        states[3] = dl6.f;
        colors[3] = buttonCenterColor;
        return new ColorStateList(states, colors);
    }

    public static LayerDrawable createRatingStars(jk5 drawableManager, Context context,

    public static void setTint(Drawable drawable, int tint, PorterDuff.Mode tintMode) {
        if (tintMode == null) {
            tintMode = nk.b;
        }
        // mutate() comes before setColorFilter so the tint doesn't reach other drawables sharing
        // this one's constant state. A null mode falls back to nk.b.
        drawable.mutate().setColorFilter(nk.c(tint, tintMode));
    }

    public void setBasePath(String basePath) {
        // buildUri already puts a '/' before the relative path, so one leading slash is dropped to
        // avoid "//". For example, "/a.txt" becomes "a.txt". Only a single slash is removed.
        if (basePath.startsWith("/")) {
            basePath = basePath.substring(1);
        }
        Pattern modulePattern = wg8.a;
        state = basePath;
    }

    public Uri buildUri() {
        String location = (String) tag;
        String module = (String) extra;
        Account sharedAccount = sg8.a;
        Account account = (Account) source;
        // The account becomes the single path segment "type:name". So the type may not contain ':'
        // or '/', and the name may not contain '/', or the segment could not be split back apart.
        // For example, type "t" and name "n" give "t:n".
        bz6.O(account.type.indexOf(58) == -1, "Account type contains ':'.");
        bz6.O(account.type.indexOf(47) == -1, "Account type contains '/'.");
        bz6.O(account.name.indexOf(47) == -1, "Account name contains '/'.");
        String account2;
        if (sg8.a.equals(account)) {
            account2 = "shared";
        } else {
            String account3 = account.type;
            String account4 = account.name;
            StringBuilder uriBuilder = new StringBuilder(
                    String.valueOf(account3).length() + 1 + String.valueOf(account4).length());
            uriBuilder.append(account3);
            uriBuilder.append(":");
            uriBuilder.append(account4);
            account2 = uriBuilder.toString();
        }
        String relativePath = (String) state;
        // The capacity counts the four '/' separators plus the four parts. For example, location
        // "files", module "common", the shared account and relative path "a/b.txt" build
        // "/files/common/shared/a/b.txt". The authority is the package name.
        StringBuilder uriBuilder = new StringBuilder(relativePath.length() + location.length() + 2 + module.length() + 1 + account2.length() + 1);
        uriBuilder.append("/");
        uriBuilder.append(location);
        uriBuilder.append("/");
        uriBuilder.append(module);
        uriBuilder.append("/");
        uriBuilder.append(account2);
        uriBuilder.append("/");
        uriBuilder.append(relativePath);
        String path = uriBuilder.toString();
        lg5 transforms = ((m33) holder).e();
        Pattern transformPattern = dh8.a;
        String fragment;
        // With no transforms the fragment is null and the URI has no '#'. Otherwise the transforms
        // are joined with '+' after "transform=", as in "transform=x+y".
        if (transforms.isEmpty()) {
            fragment = null;
        } else {
            k92 joiner = new k92("+");
            Iterator iterator = transforms.iterator();
            StringBuilder fragmentBuilder = new StringBuilder();
            joiner.b(fragmentBuilder, iterator);
            fragment = "transform=".concat(fragmentBuilder.toString());
        }
        return new Uri.Builder().scheme("android").authority((String) root).path(path)
                .encodedFragment(fragment).build();
    }

    @Override
    public Object a(Class cls) {
        if (!((Set) root).contains(va5.a(cls))) {
            ye4.q("Attempting to request an undeclared dependency ", cls, ".");
            return null;
        }
        Object value = ((it0) holder).a(cls);
        if (!cls.equals(q45.class)) {
            return value;
        }
        q45 publisher = (q45) value;
        return new uk5(publisher);
    }

    @Override
    public m45 b(va5 ve) {
        if (((Set) state).contains(ve)) {
            return ((it0) holder).b(ve);
        }
        ye4.q("Attempting to request an undeclared dependency Provider<Set<", ve, ">>.");
        return null;
    }

    @Override
    public Set d(va5 ve) {
        if (((Set) source).contains(ve)) {
            return ((it0) holder).d(ve);
        }
        ye4.q("Attempting to request an undeclared dependency Set<", ve, ">.");
        return null;
    }

    @Override
    public boolean e() {
        return (Boolean) ((mk4) source).getValue();
    }

    @Override
    public Object f(y34 priority, BinaryFunction block, ContinuationImpl continuation) {
        // The suspended marker must be returned unchanged so the coroutine can be resumed later. A
        // completed run returns sw6.a.
        Object result = t81.g(new z(this, priority, block, null, 9), continuation);
        if (result == e31.COROUTINE_SUSPENDED) {
            return result;
        }
        return sw6.a;
    }

    @Override
    public m45 g(Class cls) {
        return k(va5.a(cls));
    }


    @Override
    public ih4 h(va5 ve) {
        if (((Set) extra).contains(ve)) {
            return ((it0) holder).h(ve);
        }
        ye4.q("Attempting to request an undeclared dependency Deferred<", ve, ">.");
        return null;
    }

    @Override
    public float j(float f) {
        return ((Number) ((xe2) root).h(Float.valueOf(f))).floatValue();
    }

    @Override
    public m45 k(va5 ve) {
        if (((Set) tag).contains(ve)) {
            return ((it0) holder).k(ve);
        }
        ye4.q("Attempting to request an undeclared dependency Provider<", ve, ">.");
        return null;
    }

    @Override
    public Object l(va5 ve) {
        if (((Set) root).contains(ve)) {
            return ((it0) holder).l(ve);
        }
        ye4.q("Attempting to request an undeclared dependency ", ve, ".");
        return null;
    }

    public void cacheCustomerInfo(String appUserID, xe2 onSuccess,
            xe2 onError) {
        // Fails fast on a null user id before the map or any lock is touched.
        appUserID.getClass();
        synchronized (this) {
            // The in-progress check must read the map before the put below. The first caller for
            // an id sees no key and goes on to start the calculation. Later callers for the same
            // id only add their success/error pair to the callbacks queued under it.
            boolean calculationInProgress = ((LinkedHashMap) holder)
                    .containsKey(appUserID);
            List callbacks = (List) ((LinkedHashMap) holder)
                    .get(appUserID);
            if (callbacks == null) {
                callbacks = tu1.q;
            }
            ((LinkedHashMap) holder).put(appUserID, vp0.d0(callbacks,
                    wp0.v(new oj4(onSuccess, onError))));

            // A caller that found a calculation running returns while still inside the lock. The
            // calculation itself starts after the lock is released, so it never runs under this
            // monitor.
            if (calculationInProgress) {
                LogLevel logLevel = LogLevel.DEBUG;
                if (rx0.a.compareTo(logLevel) <= 0) {
                    logLevel.name();
                    String.format(
                            "Already calculating offline customer info for %s.",
                            Arrays.copyOf(new Object[] { appUserID }, 1));
                }
                return;
            }
        }
        w34 networkStatusChecker = (w34) tag;
        uc4 onCustomerInfoCalculated = new uc4(this, appUserID, 0);
        uc4 onError2 = new uc4(this, appUserID, 1);
        w34 deviceCache = (w34) networkStatusChecker.y;
        gb gb1 = new gb(networkStatusChecker, onError2, appUserID,
                onCustomerInfoCalculated, 3);
        ta taVar = new ta(14, networkStatusChecker, onError2);
        tk1 entitlementCache = (tk1) deviceCache.y;
        m15 mapping;
        synchronized (entitlementCache) {
            SharedPreferences preferences = entitlementCache.a;
            String mappingKey = (String) entitlementCache.l.getValue();
            mapping = null;
            // The mapping is read while holding the entitlementCache lock. If the stored JSON
            // can't be parsed, its key is removed so later calls don't parse the same bad value
            // again. In that case mapping stays null.
            String mappingString = preferences.getString(mappingKey, null);
            if (mappingString != null) {
                try {
                    mapping = q41.m(new JSONObject(mappingString), true);
                } catch (JSONException e) {
                    String.format(
                            "Error parsing cached product entitlement mapping: %s",
                            Arrays.copyOf(new Object[] { mappingString }, 1));
                    entitlementCache.a.edit()
                            .remove((String) entitlementCache.l.getValue())
                            .apply();
                }
            }
        }
        // Without a product entitlement mapping, offline calculation is skipped. The error handler
        // receives a CustomerInfoError instead.
        if (mapping == null) {
            taVar.h(new x95(y95.CustomerInfoError,
                    "Product entitlement mapping is required for offline entitlements. Skipping offline customer info calculation."));
        } else {
            ((x20) deviceCache.z).m(appUserID,
                    new ta(gb1, deviceCache, mapping), taVar);
        }
    }

    public ih4 getDeferredFor(Class cls) {
        return h(va5.a(cls));
    }

    public ColorStateList getTintList(int resId, Context context) {
        if (resId == com.bradevan.R.drawable.abc_edit_text_material) {
            return bz6.p(com.bradevan.R.color.abc_tint_edittext, context);
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return bz6.p(com.bradevan.R.color.abc_tint_switch_track, context);
        }
        if (resId == com.bradevan.R.drawable.abc_switch_thumb_material) {
            int[][] iArr = new int[3][];
            int[] iArr2 = new int[3];
            ColorStateList d = dl6.d(com.bradevan.R.attr.colorSwitchThumbNormal, context);
            // If the theme's thumb color is missing or not stateful, all three colors come from
            // attributes. Otherwise its colors are reused for the first state and the default.
            if (d == null || !d.isStateful()) {
                iArr[0] = dl6.b;
                iArr2[0] = dl6.b(com.bradevan.R.attr.colorSwitchThumbNormal, context);
                iArr[1] = dl6.e;
                iArr2[1] = dl6.c(com.bradevan.R.attr.colorControlActivated, context);
                iArr[2] = dl6.f;
                iArr2[2] = dl6.c(com.bradevan.R.attr.colorSwitchThumbNormal, context);
            } else {
                iArr[0] = dl6.b;
                iArr2[0] = d.getColorForState(iArr[0], 0);
                iArr[1] = dl6.e;
                iArr2[1] = dl6.c(com.bradevan.R.attr.colorControlActivated, context);
                iArr[2] = dl6.f;
                iArr2[2] = d.getDefaultColor();
            }
            return new ColorStateList(iArr, iArr2);
        }
        if (resId == com.bradevan.R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(dl6.c(com.bradevan.R.attr.colorButtonNormal, context),
                    context);
        }
        if (resId == com.bradevan.R.drawable.abc_btn_borderless_material) {
            return createButtonTint(0, context);
        }
        if (resId == com.bradevan.R.drawable.abc_btn_colored_material) {
            return createButtonTint(dl6.c(com.bradevan.R.attr.colorAccent, context), context);
        }
        if (resId == R.drawable.abc_spinner_mtrl_am_alpha
                || resId == com.bradevan.R.drawable.abc_spinner_textfield_background_material) {
            return bz6.p(com.bradevan.R.color.abc_tint_spinner, context);
        }
        // The groups are tested in order tag, state, holder. An id present in more than one group
        // gets the first match. Ids matched nowhere above return null.
        if (contains2((int[]) tag, resId)) {
            return dl6.d(com.bradevan.R.attr.colorControlNormal, context);
        }
        if (contains2((int[]) state, resId)) {
            return bz6.p(com.bradevan.R.color.abc_tint_default, context);
        }
        if (contains2((int[]) holder, resId)) {
            return bz6.p(com.bradevan.R.color.abc_tint_btn_checkable, context);
        }
        if (resId != com.bradevan.R.drawable.abc_seekbar_thumb_material) {
            return null;
        }
        return bz6.p(com.bradevan.R.color.abc_tint_seek_thumb, context);
    }


                && request.c != y96.TEST_STORE;
    }

    public i7 buildRequest() {
        i7 operation = new i7(false);
        operation.C = new LinkedHashMap<>();
        operation.y = (it2) root;
        operation.z = (String) tag;
        operation.B = (ij5) source;
        Map tags = (Map) state;
        // The tags are copied into a new map, so later changes to the source map don't alter the
        // built request.
        operation.C = tags.isEmpty() ? new LinkedHashMap<>()
                : new LinkedHashMap<>(tags);
        operation.A = ((dq2) extra).h();
        return operation;
    }

    @Override
    public String toString() {
        switch (kind) {
        case 9: {
            Map tags = (Map) state;
            StringBuilder result = new StringBuilder();
            result.append("Request{method=");
            result.append((String) tag);
            result.append(", url=");
            result.append((it2) root);
            dq2 headers = (dq2) extra;
            // Headers are listed only when present, separated by ", ". For example:
            // "Request{method=GET, url=..., headers=[A:1, B:2]}". Tags are appended only when
            // non-empty.
            if (headers.size() != 0) {
                result.append(", headers=[");
                int i = 0;
                Iterator it = headers.iterator();
                while (it.hasNext()) {
                    int i2 = i + 1;
                    if (i < 0) {
                        wp0.C();
                        throw null;
                    }
                    oj4 header = (oj4) it.next();
                    String fieldName = (String) header.q;
                    String fieldValue = (String) header.y;
                    if (i > 0) {
                        result.append(", ");
                    }
                    result.append(fieldName);
                    result.append(':');
                    result.append(fieldValue);
                    i = i2;
                }
                result.append(']');
            }
            if (!tags.isEmpty()) {
                result.append(", tags=");
                result.append(tags);
            }
            result.append('}');
            return result.toString();
        }
        default: {
            return super.toString();
        }
        }

    /**
     * Both checks run before the assignment, so a rejected name leaves the previous module
     * (initially "common") in place.
     */
    public void setModule(String name) {
        bz6.O(wg8.a.matcher(name).matches(),
                "Module must match [a-z]+(_[a-z]+)*: %s", name);
        bz6.O(!wg8.c.contains(name),
                "Module name is reserved and cannot be used: %s", name);
        extra = name;
    }

