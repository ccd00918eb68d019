    /**
     * Kind 2. registry maps a url to its requests, pending maps a request to its family, and store
     * maps a family to its ro1. attachFileToEntries guards all three with lock. cache is built
     * lazily in synchronized mode by the kb initializer.
     */
    public PurchaseAndPhotoController(Context context) {
        kind = 2;
        ld6 job = ht6.c();
        ci1 dispatcher = in1.a;
        p11 scope = t81.a(pd.D(job, hh1.z));
        lf downloader = new lf(21);
        this.primary = context;
        secondary = scope;
        tertiary = downloader;
        flag = new AtomicBoolean(false);
        kb initializer = new kb(9, this);
        cache = hi2.J(wk3.SYNCHRONIZED, initializer);
        registry = new LinkedHashMap<>();
        lock = new Object();
        pending = new LinkedHashMap<>();
        store = new LinkedHashMap<>();
    }

    /**
     * Kind 1 leaves every slot null; uploadEventBatches uses such an instance to collect one log
     * event's fields. Kind 5 fills the slots with socket and codec settings. Any other kind sets
     * up the item-tracking state read by flushPendingItems and clearEntries.
     */
    public PurchaseAndPhotoController(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            case 5:
                {
                    primary = new du2(2);
                    secondary = new wm5(20);
                    flag = new ArrayList<>();
                    cache = new ArrayList<>();
                    tertiary = new ss5(26);
                    SocketFactory factory = SocketFactory.getDefault();
                    factory.getClass();
                    registry = factory;
                    lock = bd4.J;
                    pending = bd4.I;
                    store = ef0.c;
                    return;
                }
            default:
                {
                    long[] emptyMetadata = ScatterMapKt.a;
                    primary = new n34();
                    o34 emptySet = zp5.a;
                    tertiary = new o34();
                    flag = new ArrayList<>();
                    cache = new ArrayList<>();
                    registry = new ArrayList<>();
                    lock = new ArrayList<>();
                    pending = new ArrayList<>();
                    store = new fj3(this);
                    return;
                }
        }
    }


    public PurchaseAndPhotoController(Context context, String apiKey) {
        kind = 8;
        context.getClass();
        apiKey.getClass();
        this.primary = context;
        this.secondary = apiKey;
        flag = u95.REVENUECAT;
        registry = y96.PLAY_STORE;
        ax1.Companion.getClass();
        lock = ax1.INFORMATIONAL;
        pending = new f91(true, false, false, false, false, false);
        store = dg2.z;
    }

    /**
     * Kind 6. Picker and capture each register a result handler with resultRegistry and use temp
     * folders under the app files directory. releaseResources must be called to unregister both
     * and drop the back references.
     */
    public PurchaseAndPhotoController(fc2 activity, m8 resultRegistry, String tag, os4 listener) {

        tertiary = activity;
        store = tag;
        flag = listener;
        mk picker = new mk(8);
        picker.z = activity;
        picker.y = this;
        picker.B = (gu2) b04.b(gu2.class);
        pt4 paths = (pt4) (uy2) b04.b(uy2.class);
        paths.getClass();
        picker.A = new File(paths.a.getFilesDir(), "photos_select_temp");
        picker.C = "n/a";
        n8 selectContract = new n8(2);
        picker.D = resultRegistry.s(new bi2(21, picker), selectContract);
        primary = picker;
        gr4 capture = new gr4();
        capture.a = "n/a";
        capture.b = this;
        n8 captureContract = new n8(7);
        capture.c = resultRegistry.s(new bi2(13, capture), captureContract);
        capture.g = (gu2) b04.b(gu2.class);
        pt4 capturePaths = (pt4) (uy2) b04.b(uy2.class);
        capturePaths.getClass();
        File captureDir = capture.e = new File(capturePaths.a.getFilesDir(), "photos_capture_temp");
        // The capture target is always the same file, so each capture overwrites the previous one.
        capture.d = px7.L(activity, capture.f = new File(captureDir, "recently_captured.jpg"));
        secondary = capture;
        lock = (ty2) b04.b(ty2.class);
    }

    /**
     * Does nothing until every request has a result, so only the call that completes the set
     * dispatches. Results are read in queue insertion order. The first xk5 reports its payload to
     * onError and stops, so onSuccess is never called once any error is present. onSuccess
     * receives only the last result's payload.
     */
    public static void dispatchResults(ArrayList requests, ConcurrentLinkedQueue results, xe2 onError, xe2 onSuccess) {
        if (requests.size() == results.size()) {
            int index = 0;
            for (Object item : results) {
                int next = index + 1;
                // index only goes below zero after int overflow, so this branch needs more than
                // Integer.MAX_VALUE results.
                if (index < 0) {
                    wp0.C();
                    throw null;
                }
                al5 result = (al5) item;
                if (result instanceof xk5) {
                    onError.h(((xk5) result).a);
                    return;
                }
                if (index == results.size() - 1) {
                    result.getClass();
                    onSuccess.h(((zk5) result).a);
                }
                index = next;
            }
        }

    /**
     * offset[0] keeps the raw running sum, and only the returned value is clamped at 0. Example:
     * offset[0] = 5 and item.l = -8 leaves offset[0] at -3 and returns 0.
     */
    public static int applyOffset(int[] offset, lk3 item) {
        item.getClass();
        return Math.max(0, offset[0] += item.l);
    }

    /**
     * All three maps are read and written only under lock. Requests already present in pending are
     * skipped, so a request never gets a file twice. Entries are grouped per family, and a second
     * file for a known family is appended to that family's ro1. The url's registry entry is
     * removed afterwards, so a repeat call for the same url finds only the av1.q fallback.
     */
    public final void attachFileToEntries(File file, String url) {
        synchronized (lock) {
            Set requests = (Set) ((LinkedHashMap) registry).get(url);
            for (po1 request : (Set<po1>) (requests == null ? av1.q : requests)) {
                String family = request.c;
                if (((LinkedHashMap) pending).get(request) != null) {
                    LogLevel level = LogLevel.VERBOSE;
                    if (rx0.a.compareTo(level) <= 0) {
                        level.name();
                    }
                    continue;
                }
                ro1 existing = (ro1) ((LinkedHashMap) store).get(family);
                if (existing != null) {
                    ro1 updated = new ro1(existing.a, vp0.e0(existing.b, new qo1(request.d, request.e, file)));
                    ((LinkedHashMap) store).put(family, updated);
                    ((LinkedHashMap) pending).put(request, family);
                    continue;
                }
                ro1 created = new ro1(family, wp0.v(new qo1(request.d, request.e, file)));
                ((LinkedHashMap) pending).put(request, family);
                ((LinkedHashMap) store).put(family, created);
            }
            ((LinkedHashMap) registry).remove(url);
        }
    }

        this.flag = null;
        final mk mk = (mk)this.primary;
        ((r8)((mk)this.primary).D).b();
        mk.y = null;
        final gr4 gr4 = (gr4)this.secondary;
        gr4.b = null;
        gr4.c.b();
    }

    /**
     * Returns 0 only when the pending list is empty.
     */
    public final long peekTimestamp() {
        final ArrayList list = (ArrayList)this.pending;
        if (list.size() > 0) {
            k32.y(list.get(0));
            throw null;
        }
        return 0L;

     * The slots must hold the types set up by the default constructor. secondary is swapped for
     * keyIndexMap first, so the sorts of pending items below order by the previous map, while
     * leaving items sort by the new one. Every scratch list and leavingKeys is cleared at the end,
     * so each call starts empty.
     */
    public final void flushPendingItems(int layoutWidth, int layoutHeight, ArrayList positionedItems, pe keyIndexMap, ik3 itemProvider, boolean alignToLast, boolean skipAnimation, int laneCount, int mainAxisSize) {
        ArrayList pendingAfter = (ArrayList) cache;
        ArrayList pendingBefore = (ArrayList) flag;
        o34 leavingKeys = (o34) tertiary;
        n34 itemInfos = (n34) this.primary;
        ArrayList leavingAfter = (ArrayList) lock;
        ArrayList leavingBefore = (ArrayList) registry;
        pe previousKeyIndexMap = (pe) this.secondary;
        this.secondary = keyIndexMap;
        int size = positionedItems.size();
        for (int i = 0; i < size; i++) {
            lk3 item = (lk3) positionedItems.get(i);
            int placeableCount = item.b.size();
            for (int j = 0; j < placeableCount; j++) {
                ((tu4) item.b.get(j)).f();
            }
        }
        // With no tracked item infos, the entries are cleared and none of the scratch lists are
        // touched.
        if (itemInfos.i()) {
            clearEntries();
            return;
        }
        lk3 firstItem = (lk3) vp0.W(positionedItems);
        // Animation is off only when alignToLast is false and skipAnimation is true.
        int animate = !alignToLast && skipAnimation ? 0 : 1;
        Object[] keys = itemInfos.b;
        long[] metadata = itemInfos.a;
        // metadata holds one long of eight control bytes per group. lastGroup is length - 2, so
        // the final long is never read as a group. A metadata array shorter than two longs means
        // there is nothing to scan.
        int lastGroup = metadata.length - 2;
        // Visit every occupied slot; a control byte below 0x80 marks a full slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // A group is skipped only when every control byte has its top bit set and its
                // lowest bit clear; in that case no byte is below 0x80, so no slot in the group is
                // full. The negative constant is 0x8080808080808080 read as a signed long.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before lastGroup and 7 for lastGroup itself.
                    // When group < lastGroup, ~(group - lastGroup) is non-negative and >>> 31
                    // gives 0; when they are equal, ~0 is -1 and >>> 31 gives 1. The break on
                    // slotCount != 8 therefore ends the scan after the last group.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // The low byte is the current slot's control byte. Below 128 means the
                        // slot is full, and its key sits at group * 8 + j because each group
                        // covers eight consecutive slots.
                        if ((slots & 0xffL) < 128L) {
                            leavingKeys.a(keys[(group << 3) + j]);
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int itemCount = positionedItems.size();
        for (int i = 0; i < itemCount; i++) {
            lk3 item = (lk3) positionedItems.get(i);
            Object key = item.g;
            List placeables = item.b;
            // Removing each positioned key leaves in leavingKeys only the tracked keys that are no
            // longer positioned.
            leavingKeys.l(key);
            int placeableCount = placeables.size();
            for (int j = 0; j < placeableCount; j++) {
                ((tu4) placeables.get(j)).f();
            }
            Object itemKey = item.g;
            k32.y(((n34) this.primary).k(itemKey));
        }
        int[] offset = new int[1];
        // Without a previous key index map there is nothing to order pending items by, so they are
        // not processed.
        if (animate != 0 && previousKeyIndexMap != null) {
            if (!pendingBefore.isEmpty()) {
                if (pendingBefore.size() > 1) {
                    zp0.J(pendingBefore, new hj3(previousKeyIndexMap, 2));
                }
                if (pendingBefore.size() > 0) {
                    lk3 item = (lk3) pendingBefore.get(0);
                    applyOffset(offset, item);
                    Object info = itemInfos.g(item.g);
                    info.getClass();
                    k32.y(info);
                    item.a(0);
                    throw null;
                }
                // The offset is reset between the before and after passes so each side accumulates
                // from zero.
                Arrays.fill(offset, 0, 1, 0);
            }
            if (!pendingAfter.isEmpty()) {
                if (pendingAfter.size() > 1) {
                    zp0.J(pendingAfter, new hj3(previousKeyIndexMap, 0));
                }
                if (pendingAfter.size() > 0) {
                    lk3 item = (lk3) pendingAfter.get(0);
                    applyOffset(offset, item);
                    Object info = itemInfos.g(item.g);
                    info.getClass();
                    k32.y(info);
                    item.a(0);
                    throw null;
                }
                Arrays.fill(offset, 0, 1, 0);
            }
        }
        Object[] leavingElements = leavingKeys.b;
        long[] leavingMetadata = leavingKeys.a;
        int lastLeavingGroup = leavingMetadata.length - 2;
        if (lastLeavingGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = leavingMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastLeavingGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((slots & 0xffL) < 128L) {
                            k32.y(itemInfos.g(leavingElements[(group << 3) + j]));
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastLeavingGroup) {
                    break;
                }
                group++;
            }
        }
        if (!leavingBefore.isEmpty()) {
            if (leavingBefore.size() > 1) {
                zp0.J(leavingBefore, new hj3(keyIndexMap, 3));
            }
            int leavingCount = leavingBefore.size();
            for (int i = 0; i < leavingCount; i++) {
                lk3 item = (lk3) leavingBefore.get(i);
                Object info = itemInfos.g(item.g);
                info.getClass();
                k32.y(info);
                int itemOffset = applyOffset(offset, item);
                // With alignToLast, leaving-before items are placed relative to the low 32 bits of
                // a(0) on the item chosen by vp0.U, minus the clamped running offset. Otherwise
                // they are placed relative to 0.
                item.c((alignToLast ? (int) (0xffffffffL & ((lk3) vp0.U(positionedItems)).a(0)) : 0) - itemOffset, layoutWidth, layoutHeight);
                if (animate != 0) {
                    rescheduleItem(item, true);
                    throw null;
                }
            }
            Arrays.fill(offset, 0, 1, 0);
        }
        if (!leavingAfter.isEmpty()) {
            if (leavingAfter.size() > 1) {
                zp0.J(leavingAfter, new hj3(keyIndexMap, 1));
            }
            int leavingCount = leavingAfter.size();
            for (int i = 0; i < leavingCount; i++) {
                lk3 item = (lk3) leavingAfter.get(i);
                Object info = itemInfos.g(item.g);
                info.getClass();
                k32.y(info);
                int itemOffset = applyOffset(offset, item);
                // Leaving-after items start at -item.l shifted by the clamped running offset.
                item.c(0 - item.l + itemOffset, layoutWidth, layoutHeight);
                if (animate != 0) {
                    rescheduleItem(item, true);
                    throw null;
                }
            }
        }
        // leavingBefore is reversed and then prepended so that its last-sorted item ends up
        // nearest the original first item. leavingAfter is appended in sorted order.
        Collections.reverse(leavingBefore);
        positionedItems.addAll(0, leavingBefore);
        positionedItems.addAll(leavingAfter);
        pendingBefore.clear();
        pendingAfter.clear();
        leavingBefore.clear();
        leavingAfter.clear();
        leavingKeys.b();
    }

    /**
     * A null exception shows nothing. Permission denial reports and calls v63.v without a dialog.
     * The other two cases keep their dialog in registry so dismissDialogs can close it.

        final Context context = (fc2)this.tertiary;
        if (ex != null) {
            if (ex instanceof UnsupportedPhotoTypeException) {
                final dv3 builder = JsonObjectHelpers.Q(context);
                builder.f(R.string.close);
                builder.e(R.string.learn_more);
                builder.x = new g41(26, context);
                final hv3 dialog = JsonObjectHelpers.O(builder, context, context.getString(R.string.file_format_is_not_supported), null, R.color.dialog_red, 2131231490);
                this.registry = dialog;
                dialog.show();
                q41.j("photo_unsupported_format_error");
            }
            else if (ex instanceof PermissionDeniedException) {
                q41.j("photo_permission_denied_error");
                v63.v(context);
            }
            else {
                final String message = ex.getMessage();
                final dv3 builder = JsonObjectHelpers.Q(context);
                builder.f(R.string.close);
                final hv3 dialog = JsonObjectHelpers.O(builder, context, context.getString(R.string.unexpected_error_occurred), message, R.color.dialog_red, 2131231490);
                this.registry = dialog;
                dialog.show();
                q41.k(ex);
            }
        }

        final Context context = (fc2)this.tertiary;
        Long value;
        try {
            value = new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes();
        }
        catch (Exception ex) {
            q41.k(ex);
            value = null;
        }
        final List types = Arrays.asList(PhotoType.values());
        // Taking a photo is refused when 10 MB or less of storage is free.
        if (value != null && value <= 10485760L) {
            final dv3 builder = JsonObjectHelpers.Q(context);
            builder.f(R.string.close);
            JsonObjectHelpers.O(builder, context, context.getString(R.string.cannot_take_photo), context.getString(R.string.cannot_take_photo_dialog_body) + " " + context.getString(R.string.free_up_some_space_and_try_again), R.color.dialog_yellow, 2131231495).show();
            q41.j("photo_cannot_take_photo_dialog_showed");
        }
        else {
            final bi2 onPick = new bi2(18, this);
            final dv3 builder = new dv3(context);
            builder.a(R.layout.dialog_photo_picker, false);
            final hv3 dialog = new hv3(builder);
            final View rootView = dialog.z.p;
            boolean showTypeSelector;
            if (types != null && photoType != null) {
                showTypeSelector = true;
            } else {
                showTypeSelector = false;
            }
            bindViews: {
                if (rootView != null) {
                    int missingId = R.id.icon_camera;
                    ImageView iconCamera = (ImageView) ViewFinderShortcuts.C(rootView, R.id.icon_camera);
                    if (iconCamera != null) {
                        missingId = R.id.icon_gallery;
                        ImageView iconGallery = (ImageView) ViewFinderShortcuts.C(rootView, R.id.icon_gallery);
                        if (iconGallery != null) {
                            missingId = R.id.open_gallery;
                            LinearLayout openGallery = (LinearLayout) ViewFinderShortcuts.C(rootView, R.id.open_gallery);
                            if (openGallery != null) {
                                missingId = R.id.take_photo;
                                LinearLayout takePhoto = (LinearLayout) ViewFinderShortcuts.C(rootView, R.id.take_photo);
                                if (takePhoto != null) {
                                    missingId = R.id.text_camera;
                                    TextView textCamera = (TextView) ViewFinderShortcuts.C(rootView, R.id.text_camera);
                                    if (textCamera != null) {
                                        missingId = R.id.text_gallery;
                                        TextView textGallery = (TextView) ViewFinderShortcuts.C(rootView, R.id.text_gallery);
                                        if (textGallery != null) {
                                            missingId = R.id.type_selector;
                                            SelectorView typeSelector = (SelectorView) ViewFinderShortcuts.C(rootView, R.id.type_selector);
                                            if (typeSelector != null) {
                                                jz0 binding = new jz0((LinearLayout) rootView, iconCamera, iconGallery, openGallery, takePhoto, textCamera,
                                                        textGallery, typeSelector);
                                                if (showTypeSelector) {
                                                    typeSelector.setVisibility(0);
                                                    typeSelector.setObjects(types);
                                                    typeSelector.setSelectedObject(photoType);
                                                } else {
                                                    typeSelector.setVisibility(8);
                                                }
                                                openGallery.setOnClickListener(new nl1(dialog, onPick, showTypeSelector, binding, 0));
                                                takePhoto.setOnClickListener(new nl1(dialog, onPick, showTypeSelector, binding, 1));
                                                int color = context.getColor(Color.e().z);
                                                textCamera.setTextColor(color);
                                                textGallery.setTextColor(color);
                                                iconCamera.setImageDrawable(ru7.C(2131231142, color, context));
                                                iconGallery.setImageDrawable(ru7.C(2131231143, color, context));
                                                break bindViews;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A missing view is reported by resource name and the dialog is never shown.
                    ss5.q("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                    return;
                }
            }
            dialog.show();
        }

     * Locks are taken in the order cacheHolder, then cacheHolder.A, then deviceCache. onAttributes
     * runs while the first two are still held.
     */
    public final void fetchEntitlement(final String appUserId, final String purchaseToken, final boolean isRestore, final ud5 receiptInfo, final jx4 initiationSource, final lp4 presentedOffering, final tf7 paywallData, final u95 storeType, final boolean isLocal, final xe2 onSuccess, final nf2 onError) {
        final cy3 cacheHolder = (cy3)this.registry;
        final xe2 onAttributes = new ex4(this, purchaseToken, appUserId, isRestore, receiptInfo, initiationSource, presentedOffering, paywallData, storeType, isLocal, onSuccess, onError);
        synchronized (cacheHolder) {
            synchronized ((rc6) cacheHolder.A) {
                final mb deviceCache = (mb) cacheHolder.y;
                LinkedHashMap attributes;
                synchronized (deviceCache) {
                    appUserId.getClass();
                    attributes = mb.d(appUserId, deviceCache.f(appUserId));
                }
                onAttributes.h(attributes);
            }
        }
    }

    public final void rescheduleItem(final lk3 item, final boolean animate) {
        Object info = ((n34)this.primary).g(item.g);
        info.getClass();
        k32.y(info);
        throw null;
    }

    /**
     * Runs only when j() is true, and a() empties itemInfos afterwards.
     */
    public final void clearEntries() {
        final n34 itemInfos = (n34)this.primary;
        if (itemInfos.j()) {
            final Object[] values = itemInfos.c;
            final long[] metadata = itemInfos.a;
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int j = 0; j < slotCount; ++j) {
                            if ((0xFFL & slots) < 128L) {
                                k32.y(values[(group << 3) + j]);
                                throw null;
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    ++group;
                }
            }
            itemInfos.a();
        }
    }

    /**
     * Either dialog may be null; each one is dismissed independently.

        final hv3 hv3 = (hv3)this.cache;
        if (hv3 != null) {
            hv3.dismiss();
        }
        final hv3 hv4 = (hv3)this.registry;
        if (hv4 != null) {
            hv4.dismiss();
        }
    }

    /**
     * The temp file is created in the target directory so renameTo stays on one filesystem; if it
     * fails, the file is copied and the temp file deleted. The MD5 hex is compared
     * case-insensitively. A mismatch or an IOException returns yk5 instead of throwing, while
     * NoSuchAlgorithmException still propagates. Success returns the target File.
     */
    public final Serializable downloadFont(final String url, final String expectedMd5, final String fileName, final String extension, final File directory) throws IOException, NoSuchAlgorithmException {
        final File target = new File(directory, new StringBuilder(fileName).append('.').append(extension).toString());
        final File temp = File.createTempFile("rc_paywall_font_download_", ".".concat(extension), directory);
        try {
            np7.v((lf)this.tertiary, url, temp);
            final byte[] content = q42.v(temp);
            final byte[] digest = MessageDigest.getInstance("MD5").digest(content);
            digest.getClass();
            if (!in.P0(digest, "", xc.K, 30).equalsIgnoreCase(expectedMd5)) {
                temp.delete();
                return new yk5((Throwable)new IOException("Downloaded font file is corrupt for ".concat(url)));
            }
            if (!temp.renameTo(target)) {
                q42.t(temp, target);
                temp.delete();
            }
            final LogLevel debug = LogLevel.DEBUG;
            if (rx0.a.compareTo(debug) <= 0) {
                debug.name();
            }
            return target;
        }
        catch (IOException ex) {
            if (temp.exists()) {
                temp.delete();
            }
            ex.getMessage();
            return new yk5((Throwable)ex);
        }
    }

    /**
     * A new metadata entry is stored only when none exists and the source is PURCHASE. It uses the
     * default store type and has no offering or paywall data. The local metadata variable stays
     * null in that case, so the values below still fall back to the arguments.
     */
    public final void handlePurchase(final String appUserId, final String purchaseToken, final boolean isRestore, final ud5 receiptInfo, final jx4 initiationSource, final c95 purchaseState, final xe2 onSuccess, final nf2 onError) {
        final qh2 metadataStore = (qh2)this.store;
        mp3 metadata;
        int created;
        synchronized (this) {
            metadata = metadataStore.u(purchaseToken);
            if (metadata == null && initiationSource == jx4.PURCHASE) {
                created = 1;
            }
            else {
                created = 0;
            }
            if (metadata == null) {
                final u12 tracker = (u12)this.pending;
                final List productIds = receiptInfo.a;
                synchronized (tracker) {
                    productIds.getClass();
                }
            }
            if (created != 0) {
                final u95 defaultStore = ((xl)this.primary).a;
                metadataStore.m(purchaseToken, new mp3(purchaseToken, receiptInfo, null, defaultStore, null));
            }
        }
        lp4 presentedOffering;
        if (metadata == null || (presentedOffering = metadata.c) == null) {
            presentedOffering = null;
        }
        tf7 paywallData;
        if (metadata == null || (paywallData = metadata.e) == null) {
            paywallData = null;
        }
        ud5 info;
        if (metadata == null || (info = metadata.b) == null) {
            info = receiptInfo;
        }
        u95 storeType;
        if (metadata == null || (storeType = metadata.d) == null) {
            storeType = ((xl)this.primary).a;
        }
        // A pending purchase reports PaymentPendingError with SHOULD_NOT_CONSUME and never reaches
        // fetchEntitlement.
        if (purchaseState == c95.PENDING) {
            final x95 error = new x95(y95.PaymentPendingError, null);
            ru7.v(error);
            onError.e(error, bx4.SHOULD_NOT_CONSUME, null);
            return;
        }
        boolean isLocal;
        // isLocal is true when metadata already existed or was just created here.
        if (metadata == null && created == 0) {
            isLocal = false;
        }
        else {
            isLocal = true;
        }
        this.fetchEntitlement(appUserId, purchaseToken, isRestore, info, initiationSource, presentedOffering, paywallData, storeType, isLocal, onSuccess, onError);
    }

    /**
     * Entries that fail to decode are removed from preferences with apply, which writes
     * asynchronously. Tokens listed in activeTokens are skipped. With nothing left, only
     * onComplete runs. Otherwise each entry is fetched with isLocal true, and both callbacks share
     * the same results queue and unsynced list.
     */
    public final void restorePendingTransactions(final String appUserId, final boolean isRestore, final Set activeTokens, final ve2 onComplete, final xe2 onError, final xe2 onSuccess) {
        final ConcurrentLinkedQueue results = new ConcurrentLinkedQueue<>();
        final qh2 metadataStore = (qh2)this.store;
        final SharedPreferences sharedPreferences = (SharedPreferences)metadataStore.y;
        final Iterable<String> keys = (Iterable) sharedPreferences.getAll().keySet();
        final ArrayList metadataKeys = new ArrayList<>();
        for (final Object next : keys) {
            final String key = (String) next;
            key.getClass();
            if (key.startsWith("local_transaction_metadata_")) {
                metadataKeys.add(next);
            }
        }
        final ArrayList storedMetadata = new ArrayList<>();
        final int keyCount = metadataKeys.size();
        int index = 0;
        int keyIndex = 0;
        while (keyIndex < keyCount) {
            final Object next = metadataKeys.get(keyIndex);
            keyIndex++;
            final String key = (String) next;
            final String string = sharedPreferences.getString(key, null);
            if (string != null) {
                try {
                    storedMetadata.add((mp3) ((r93)metadataStore.z).b(mp3.Companion.serializer(), string));
                }
                catch (SerializationException ex) {
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.getClass();
                    edit.remove(key);
                    edit.apply();
                }
            }
        }
        final ArrayList unsynced = new ArrayList<>();
        final int metadataCount = storedMetadata.size();
        int metadataIndex = 0;
        while (metadataIndex < metadataCount) {
            final Object next = storedMetadata.get(metadataIndex);
            metadataIndex++;
            if (!activeTokens.contains(((mp3)next).a)) {
                unsynced.add(next);
            }
        }
        if (unsynced.isEmpty()) {
            onComplete.a();
            return;
        }
        final int size = unsynced.size();
        for (; index < size; ++index) {
            final mp3 mp3 = (mp3)unsynced.get(index);
            this.fetchEntitlement(appUserId, mp3.a, isRestore, mp3.b, jx4.UNSYNCED_ACTIVE_PURCHASES, mp3.c, mp3.e, mp3.d, true,
                    new nc4(results, this, unsynced, onError, onSuccess), new fx4(results, this, unsynced, onError, onSuccess));
        }

     * The purchased option is the first subscription option whose id equals purchase.K. Product
     * info comes from that option when it is a gn2, otherwise from the store product id. It stays
     * null without a store product.
     */
    public final void buildPurchaseData(final ka6 purchase, final ca6 storeProduct, final at3 productsById, final boolean isRestore, final String externalAppUserId, final jx4 initiationSource, final boolean sdkOriginated, final BinaryFunction onSuccess, final BinaryFunction onError) {
        initiationSource.getClass();
        ud5.Companion.getClass();
        final List noPricingPhases = null;
        dd6 subscriptionOptions;
        cd6 purchasedOption;
        if (storeProduct != null && (subscriptionOptions = storeProduct.c()) != null) {
            final Iterator iterator = subscriptionOptions.q.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Objects2.d(((cd6) candidate).getId(), purchase.K));
            purchasedOption = (cd6) candidate;
        }
        else {
            purchasedOption = null;
        }
        dg2 productInfo;
        resolveProduct: {
            if (purchasedOption != null) {
                if (purchasedOption instanceof gn2) {
                    final gn2 option = (gn2) purchasedOption;
                    productInfo = new um2(option.a, option.b, option.c);
                }
                else {
                    productInfo = null;
                }
                if (productInfo != null) {
                    break resolveProduct;
                }
            }
            if (storeProduct != null) {
                final String productId = storeProduct.getId();
                productInfo = new dg2(productId);
            }
            else {
                productInfo = null;
            }
        }
        final Iterable productIds = purchase.y;
        final int capacity = wp0.h(productIds, 10);
        final ArrayList productInfos = new ArrayList<>(capacity);
        // Each product id gets the matching product info, else a gn2 option from productsById,
        // else a single product_id entry. One map is added per id, in purchase order.
        for (final String key : (Iterable<String>) productIds) {
            Map info;
            if (Objects2.d(key, productInfo != null ? productInfo.c() : null)) {
                info = productInfo.a();
            }
            else if (productsById != null) {
                final cd6 option = (cd6) productsById.get(key);
                if (option != null) {
                    um2 optionInfo;
                    if (option instanceof gn2) {
                        final gn2 googleOption = (gn2) option;
                        optionInfo = new um2(googleOption.a, googleOption.b, googleOption.c);
                    }
                    else {
                        optionInfo = null;
                    }
                    if (optionInfo != null) {
                        info = optionInfo.a();
                    }
                    else {
                        key.getClass();
                        info = Collections.singletonMap("product_id", key);
                        info.getClass();
                    }
                }
                else {
                    key.getClass();
                    info = Collections.singletonMap("product_id", key);
                    info.getClass();
                }
            }
            else {
                key.getClass();
                info = Collections.singletonMap("product_id", key);
                info.getClass();
            }
            productInfos.add(info);
        }
        final List purchasedIds = purchase.y;
        final Long purchaseTime = purchase.A;
        final iz4 purchaseType = purchase.G;
        rz4 price;
        Double priceAmount;
        if (storeProduct != null && (price = storeProduct.d()) != null) {
            // Example: y = 4990000 gives 4.99.
            priceAmount = price.y / 1E06;
        }
        else {
            priceAmount = null;
        }
        rz4 formattedSource;
        String formattedPrice;
        if (storeProduct != null && (formattedSource = storeProduct.d()) != null) {
            formattedPrice = formattedSource.q;
        }
        else {
            formattedPrice = null;
        }
        rz4 currencySource;
        String currencyCode;
        if (storeProduct != null && (currencySource = storeProduct.d()) != null) {
            currencyCode = currencySource.z;
        }
        else {
            currencyCode = null;
        }
        final cq4 period = storeProduct != null ? storeProduct.e() : null;
        final List pricingPhases = purchasedOption != null ? purchasedOption.a() : noPricingPhases;
        final yi5 replacementMode = purchase.M;
        final String firstExtra = purchase.H;
        final String secondExtra = purchase.J;
        final ud5 receiptInfo = new ud5(purchasedIds, purchaseTime, purchaseType, priceAmount, formattedPrice, currencyCode, period, pricingPhases, replacementMode, productInfos, sdkOriginated, firstExtra, secondExtra);
        this.handlePurchase(externalAppUserId, purchase.B, isRestore, receiptInfo, initiationSource, purchase.C, new gb(this, purchase, initiationSource, onSuccess, 5), new gx4(this, purchase, initiationSource, externalAppUserId, onSuccess, onError));
    }

    /**
     * Offline entitlements are tried only for SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME when
     * mk.s() returns true. Every other case calls onFallback at once.
     */
    public final void queryOfflineEntitlements(final bx4 action, final String appUserId, final xe2 onSuccess, final ve2 onFallback) {
        final mk mk = (mk)this.lock;
        if (action == bx4.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME && mk.s()) {
            final pa onFailure = new pa(26, onFallback);
            mk.n(appUserId, new db(this, appUserId, onSuccess, 14), new pa(24, onFailure));
            return;
        }
        onFallback.a();
    }

    /**
     * Loops while guard reports batches to send for this context and stops at the first empty
     * batch. maxWaitMillis collects the largest wait from successful sends and is recorded once
     * after the loop.
     */
    public final void uploadEventBatches(final wu transportContext, final int attemptNumber) {
        final byte[] extras = transportContext.b;
        final wn5 guard = (wn5)this.registry;
        final eq6 backend = ((zy3)this.secondary).a(transportContext.a);
        long maxWaitMillis = 0L;
        while ((Boolean) guard.s(new xx6(this, transportContext, 0))) {
            final Iterable events = (Iterable) guard.s(new xx6(this, transportContext, 1));
            if (!events.iterator().hasNext()) {
                return;
            }
            yr response;
            send: {
                // With no backend for the context, the batch gets outcome 3 and is not sent.
                if (backend == null) {
                    nw7.g("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
                    response = new yr(3, -1L);
                }
                else {
                    final ArrayList eventInternals = new ArrayList<>();
                    for (final ju event : (Iterable<ju>) events) {
                        eventInternals.add(event.c);
                    }
                    // Extras add one extra metrics event built from clientHealthStore. An
                    // IOException while encoding it leaves whatever bytes were written.
                    if (extras != null) {
                        final wn5 clientHealthStore = (wn5)this.store;
                        Objects.requireNonNull(clientHealthStore);
                        final yo0 metrics = (yo0) guard.s(new vx6(clientHealthStore, 0));
                        final ut builder = new ut();
                        builder.F = new HashMap<>();
                        builder.D = ((fb6)this.lock).d();
                        builder.E = ((fb6)this.pending).d();
                        builder.y = "GDT_CLIENT_METRICS";
                        final mv1 encoding = new mv1("proto");
                        metrics.getClass();
                        final b04 encoder = a45.a;
                        encoder.getClass();
                        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        try {
                            encoder.a(metrics, stream);
                        }
                        catch (IOException ex) {}
                        final byte[] payload = stream.toByteArray();
                        builder.C = new gv1(encoding, payload);
                        final vt metricsEvent = builder.b();
                        eventInternals.add(((bf0)backend).a(metricsEvent));
                    }
                    final bf0 cctBackend = (bf0)backend;
                    final HashMap eventsByName = new HashMap<>();
                    final int eventCount = eventInternals.size();
                    int eventIndex = 0;
                    while (eventIndex < eventCount) {
                        final Object next = eventInternals.get(eventIndex);
                        eventIndex++;
                        final vt event = (vt) next;
                        final String name = event.a;
                        // Events are grouped by name. A name that parses as an int is sent as a
                        // numeric log source; any other name is sent as a log source name.
                        if (!eventsByName.containsKey(name)) {
                            final ArrayList group = new ArrayList<>();
                            group.add(event);
                            eventsByName.put(name, group);
                        }
                        else {
                            ((List) eventsByName.get(name)).add(event);
                        }
                    }
                    final ArrayList requests = new ArrayList<>();
                    for (final Map.Entry entry : (Set<Map.Entry>) eventsByName.entrySet()) {
                        final vt first = (vt) ((List) entry.getValue()).get(0);
                        final ta5 qosTier = ta5.DEFAULT;
                        final long requestTimeMs = cctBackend.f.d();
                        final long requestUptimeMs = cctBackend.e.d();
                        final Integer sdkVersion = first.b("sdk-version");
                        final String model = first.a("model");
                        final String hardware = first.a("hardware");
                        final String device = first.a("device");
                        final String product = first.a("product");
                        final String osBuild = first.a("os-uild");
                        final String manufacturer = first.a("manufacturer");
                        final String fingerprint = first.a("fingerprint");
                        final String country = first.a("country");
                        final String locale = first.a("locale");
                        final String mccMnc = first.a("mcc_mnc");
                        final String applicationBuild = first.a("application_build");
                        final xr androidInfo = new xr(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
                        final as clientInfo = new as(androidInfo);
                        Integer logSource;
                        String logSourceName;
                        try {
                            logSource = Integer.parseInt((String) entry.getKey());
                            logSourceName = null;
                        }
                        catch (NumberFormatException ex) {
                            logSourceName = (String) entry.getKey();
                            logSource = null;
                        }
                        final ArrayList logEvents = new ArrayList<>();
                        for (final vt event : (List<vt>) entry.getValue()) {
                            final gv1 encodedPayload = event.c;
                            final byte[] encryptedIds = event.j;
                            final mv1 encoding = encodedPayload.a;
                            final byte[] bytes = encodedPayload.b;
                            PurchaseAndPhotoController logEvent;
                            if (encoding.equals(new mv1("proto"))) {
                                logEvent = new PurchaseAndPhotoController(1);
                                logEvent.cache = bytes;
                            }
                            else {
                                // Payloads that are neither proto nor json are skipped, not sent.
                                if (!encoding.equals(new mv1("json"))) {
                                    if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 5)) {
                                        encoding.toString();
                                    }
                                    continue;
                                }
                                final Charset charset = Charset.forName("UTF-8");
                                final String json = new String(bytes, charset);
                                logEvent = new PurchaseAndPhotoController(1);
                                logEvent.registry = json;
                            }
                            logEvent.primary = event.d;
                            logEvent.flag = event.e;
                            final String tzOffset = (String) event.f.get("tz-offset");
                            // A missing tz-offset counts as 0. A value that is not a number throws
                            // NumberFormatException out of this method.
                            logEvent.lock = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                            final int netType = event.b("net-type");
                            final n64 networkType = (n64) n64.q.get(netType);
                            final int mobileSubtypeCode = event.b("mobile-subtype");
                            final m64 mobileSubtype = (m64) m64.q.get(mobileSubtypeCode);
                            logEvent.pending = new iu(networkType, mobileSubtype);
                            final Integer code = event.b;
                            if (code != null) {
                                logEvent.secondary = code;
                            }
                            final Integer productId = event.g;
                            if (productId != null) {
                                final yt productData = new yt(productId);
                                final zt privacyContext = new zt(productData);
                                final rs0 origin = rs0.EVENT_OVERRIDE;
                                logEvent.tertiary = new bs(privacyContext);
                            }
                            final byte[] clearIds = event.i;
                            if (clearIds != null || encryptedIds != null) {
                                logEvent.store = new xt(clearIds, encryptedIds);
                            }
                            String missing;
                            if ((Long) logEvent.primary == null) {
                                missing = " eventTimeMs";
                            }
                            else {
                                missing = "";
                            }
                            if ((Long) logEvent.flag == null) {
                                missing = missing.concat(" eventUptimeMs");
                            }
                            if ((Long) logEvent.lock == null) {
                                missing = missing.concat(" timezoneOffsetSeconds");
                            }
                            // Missing time fields end the whole method without recording an
                            // outcome for this batch.
                            if (!missing.isEmpty()) {
                                x0.l("Missing required properties:".concat(missing));
                                return;
                            }
                            final long eventTimeMs = (Long) logEvent.primary;
                            final Integer eventCode = (Integer) logEvent.secondary;
                            final bs complianceData = (bs) logEvent.tertiary;
                            final long eventUptimeMs = (Long) logEvent.flag;
                            final byte[] sourceExtension = (byte[]) logEvent.cache;
                            final String sourceExtensionJson = (String) logEvent.registry;
                            final long timezoneOffsetSeconds = (Long) logEvent.lock;
                            final iu networkInfo = (iu) logEvent.pending;
                            final xt experimentIds = (xt) logEvent.store;
                            logEvents.add(new fu(eventTimeMs, eventCode, complianceData, eventUptimeMs, sourceExtension, sourceExtensionJson, timezoneOffsetSeconds, networkInfo, experimentIds));
                        }
                        requests.add(new gu(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, logEvents));
                    }
                    final zr batch = new zr(requests);
                    URL endpoint = cctBackend.d;
                    String apiKey;
                    if (extras != null) {
                        try {
                            final fc0 metadata = fc0.a(extras);
                            apiKey = metadata.b;
                            final String url = metadata.a;
                            if (url != null) {
                                endpoint = bf0.b(url);
                            }
                        }
                        catch (IllegalArgumentException ex) {
                            response = new yr(3, -1L);
                            break send;
                        }
                    }
                    else {
                        apiKey = null;
                    }
                    try {
                        qm7 request = new qm7(endpoint, batch, apiKey, 20);
                        final i sender = new i(10, cctBackend);
                        // Follow at most five redirects.
                        int redirectsLeft = 5;
                        af0 result;
                        // The loop sends at most five requests in all: the first one plus up to
                        // four redirects. If a fifth response still redirects, that response is
                        // used as the result.
                        do {
                            result = sender.j(request);
                            final URL redirect = (URL) result.c;
                            if (redirect != null) {
                                nw7.g("CctTransportBackend", "Following redirect to: %s", redirect);
                                final zr redirectBatch = (zr) request.z;
                                final String redirectKey = (String) request.A;
                                request = new qm7(redirect, redirectBatch, redirectKey, 20);
                            }
                            else {
                                request = null;
                            }
                        } while (request != null && --redirectsLeft >= 1);
                        final int status = result.a;
                        if (status == 200) {
                            final long nextRequestWaitMillis = result.b;
                            response = new yr(1, nextRequestWaitMillis);
                            break send;
                        }
                        // Outcome mapping: 404 and every status of 500 or more give 2 (retry), 400
                        // gives 4, and any other status below 500 gives 3. Only 200 carries the
                        // server's wait time.
                        response = status < 500 && status != 404 ? status == 400 ? new yr(4, -1L) : new yr(3, -1L) : new yr(2, -1L);
                        break send;
                    }
                    catch (IOException ex) {
                        Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 6);
                        response = new yr(2, -1L);
                    }
                }
            }
            final int outcome = response.a;
            // Outcome 2 records maxWaitMillis and reschedules with attemptNumber + 1, then
            // returns. Batches still waiting in the store are left for that later attempt.
            if (outcome == 2) {
                guard.s(new kj1(this, events, transportContext, maxWaitMillis));
                ((el1)this.flag).y(transportContext, attemptNumber + 1, true);
                return;
            }
            guard.s(new e4(27, this, events));
            if (outcome == 1) {
                maxWaitMillis = Math.max(maxWaitMillis, response.b);
                if (extras != null) {
                    guard.s(new d85(20, this));
                }
            }
            else if (outcome == 4) {
                final HashMap droppedCounts = new HashMap<>();
                for (final ju event : (Iterable<ju>) events) {
                    final String name = event.c.a;
                    if (!droppedCounts.containsKey(name)) {
                        droppedCounts.put(name, 1);
                        continue;
                    }
                    droppedCounts.put(name, ((Integer) droppedCounts.get(name)).intValue() + 1);
                }
                guard.s(new e4(28, this, droppedCounts));
            }
        }
        guard.s(new EntityByIdLoader(this, transportContext, maxWaitMillis, 3));
    }

    /**
     * A null checksum only reaches r21.r. The listener is notified before the file is moved. The
     * file first goes to a randomly named temp file, and kt4 then handles the target named by the
     * checksum, so identical contents map to one name.

        if (checksum != null) {
            final fr4 fr4 = new fr4(file, checksum, fromCamera, (PhotoType)this.pending);
            ((os4)this.flag).N((PhotoType)this.pending, fr4);
            final lt4 photoStore = (lt4)(ty2)this.lock;
            photoStore.getClass();
            final zc5 nameGenerator = new zc5();
            int i = 0;
            char[] chars;
            while (true) {
                chars = nameGenerator.c;
                if (i >= chars.length) {
                    break;
                }
                final Random random = nameGenerator.a;
                final char[] alphabet = nameGenerator.b;
                chars[i] = alphabet[random.nextInt(alphabet.length)];
                ++i;
            }
            final File tempFile = lt4.a(new String(chars));
            final File targetFile = lt4.a(checksum);
            eb8.j(file, tempFile, new kt4(photoStore, tempFile, targetFile));
            return;
        }
        r21.r("Checksum is null. Should not happen!");


// ---- moved by hubs2 helper (session 2): Compose lazy-layout animator, RevenueCat and transport-uploader internals that nothing calls
    /**
     * Does nothing until every request has a result, so only the call that completes the set
     * dispatches. Results are read in queue insertion order. The first xk5 reports its payload to
     * onError and stops, so onSuccess is never called once any error is present. onSuccess
     * receives only the last result's payload.
     */
    public static void dispatchResults(ArrayList requests, ConcurrentLinkedQueue results, Transformer4 onError, Transformer4 onSuccess) {
        if (requests.size() == results.size()) {
            int index = 0;
            for (Object item : results) {
                int next = index + 1;
                // index only goes below zero after int overflow, so this branch needs more than
                // Integer.MAX_VALUE results.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                al5 result = (al5) item;
                if (result instanceof xk5) {
                    onError.transform(((xk5) result).a);
                    return;
                }
                if (index == results.size() - 1) {
                    result.getClass();
                    onSuccess.transform(((zk5) result).a);
                }
                index = next;
            }
        }
    }
    /**
     * offset[0] keeps the raw running sum, and only the returned value is clamped at 0. Example:
     * offset[0] = 5 and item.l = -8 leaves offset[0] at -3 and returns 0.
     */
    public static int applyOffset(int[] offset, lk3 item) {
        item.getClass();
        return Math.max(0, offset[0] += item.l);
    }
    /**
     * The slots must hold the types set up by the default constructor. secondary is swapped for
     * keyIndexMap first, so the sorts of pending items below order by the previous map, while
     * leaving items sort by the new one. Every scratch list and leavingKeys is cleared at the end,
     * so each call starts empty.
     */
    public final void flushPendingItems(int layoutWidth, int layoutHeight, ArrayList positionedItems, pe keyIndexMap, ik3 itemProvider, boolean alignToLast, boolean skipAnimation, int laneCount, int mainAxisSize) {
        ArrayList pendingAfter = (ArrayList) cache;
        ArrayList pendingBefore = (ArrayList) flag;
        o34 leavingKeys = (o34) tertiary;
        n34 itemInfos = (n34) this.primary;
        ArrayList leavingAfter = (ArrayList) lock;
        ArrayList leavingBefore = (ArrayList) registry;
        pe previousKeyIndexMap = (pe) this.secondary;
        this.secondary = keyIndexMap;
        int size = positionedItems.size();
        for (int i = 0; i < size; i++) {
            lk3 item = (lk3) positionedItems.get(i);
            int placeableCount = item.b.size();
            for (int j = 0; j < placeableCount; j++) {
                ((tu4) item.b.get(j)).f();
            }
        }
        // With no tracked item infos, the entries are cleared and none of the scratch lists are
        // touched.
        if (itemInfos.i()) {
            clearEntries();
            return;
        }
        lk3 firstItem = (lk3) vp0.W(positionedItems);
        // Animation is off only when alignToLast is false and skipAnimation is true.
        int animate = !alignToLast && skipAnimation ? 0 : 1;
        Object[] keys = itemInfos.b;
        long[] metadata = itemInfos.a;
        // metadata holds one long of eight control bytes per group. lastGroup is length - 2, so
        // the final long is never read as a group. A metadata array shorter than two longs means
        // there is nothing to scan.
        int lastGroup = metadata.length - 2;
        // Visit every occupied slot; a control byte below 0x80 marks a full slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // A group is skipped only when every control byte has its top bit set and its
                // lowest bit clear; in that case no byte is below 0x80, so no slot in the group is
                // full. The negative constant is 0x8080808080808080 read as a signed long.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before lastGroup and 7 for lastGroup itself.
                    // When group < lastGroup, ~(group - lastGroup) is non-negative and >>> 31
                    // gives 0; when they are equal, ~0 is -1 and >>> 31 gives 1. The break on
                    // slotCount != 8 therefore ends the scan after the last group.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // The low byte is the current slot's control byte. Below 128 means the
                        // slot is full, and its key sits at group * 8 + j because each group
                        // covers eight consecutive slots.
                        if ((slots & 0xffL) < 128L) {
                            leavingKeys.a(keys[(group << 3) + j]);
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int itemCount = positionedItems.size();
        for (int i = 0; i < itemCount; i++) {
            lk3 item = (lk3) positionedItems.get(i);
            Object key = item.g;
            List placeables = item.b;
            // Removing each positioned key leaves in leavingKeys only the tracked keys that are no
            // longer positioned.
            leavingKeys.l(key);
            int placeableCount = placeables.size();
            for (int j = 0; j < placeableCount; j++) {
                ((tu4) placeables.get(j)).f();
            }
            Object itemKey = item.g;
            k32.y(((n34) this.primary).k(itemKey));
        }
        int[] offset = new int[1];
        // Without a previous key index map there is nothing to order pending items by, so they are
        // not processed.
        if (animate != 0 && previousKeyIndexMap != null) {
            if (!pendingBefore.isEmpty()) {
                if (pendingBefore.size() > 1) {
                    zp0.J(pendingBefore, new hj3(previousKeyIndexMap, 2));
                }
                if (pendingBefore.size() > 0) {
                    lk3 item = (lk3) pendingBefore.get(0);
                    applyOffset(offset, item);
                    Object info = itemInfos.g(item.g);
                    info.getClass();
                    k32.y(info);
                    item.a(0);
                    throw null;
                }
                // The offset is reset between the before and after passes so each side accumulates
                // from zero.
                Arrays.fill(offset, 0, 1, 0);
            }
            if (!pendingAfter.isEmpty()) {
                if (pendingAfter.size() > 1) {
                    zp0.J(pendingAfter, new hj3(previousKeyIndexMap, 0));
                }
                if (pendingAfter.size() > 0) {
                    lk3 item = (lk3) pendingAfter.get(0);
                    applyOffset(offset, item);
                    Object info = itemInfos.g(item.g);
                    info.getClass();
                    k32.y(info);
                    item.a(0);
                    throw null;
                }
                Arrays.fill(offset, 0, 1, 0);
            }
        }
        Object[] leavingElements = leavingKeys.b;
        long[] leavingMetadata = leavingKeys.a;
        int lastLeavingGroup = leavingMetadata.length - 2;
        if (lastLeavingGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = leavingMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastLeavingGroup) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((slots & 0xffL) < 128L) {
                            k32.y(itemInfos.g(leavingElements[(group << 3) + j]));
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastLeavingGroup) {
                    break;
                }
                group++;
            }
        }
        if (!leavingBefore.isEmpty()) {
            if (leavingBefore.size() > 1) {
                zp0.J(leavingBefore, new hj3(keyIndexMap, 3));
            }
            int leavingCount = leavingBefore.size();
            for (int i = 0; i < leavingCount; i++) {
                lk3 item = (lk3) leavingBefore.get(i);
                Object info = itemInfos.g(item.g);
                info.getClass();
                k32.y(info);
                int itemOffset = applyOffset(offset, item);
                // With alignToLast, leaving-before items are placed relative to the low 32 bits of
                // a(0) on the item chosen by vp0.U, minus the clamped running offset. Otherwise
                // they are placed relative to 0.
                item.c((alignToLast ? (int) (0xffffffffL & ((lk3) vp0.U(positionedItems)).a(0)) : 0) - itemOffset, layoutWidth, layoutHeight);
                if (animate != 0) {
                    rescheduleItem(item, true);
                    throw null;
                }
            }
            Arrays.fill(offset, 0, 1, 0);
        }
        if (!leavingAfter.isEmpty()) {
            if (leavingAfter.size() > 1) {
                zp0.J(leavingAfter, new hj3(keyIndexMap, 1));
            }
            int leavingCount = leavingAfter.size();
            for (int i = 0; i < leavingCount; i++) {
                lk3 item = (lk3) leavingAfter.get(i);
                Object info = itemInfos.g(item.g);
                info.getClass();
                k32.y(info);
                int itemOffset = applyOffset(offset, item);
                // Leaving-after items start at -item.l shifted by the clamped running offset.
                item.c(0 - item.l + itemOffset, layoutWidth, layoutHeight);
                if (animate != 0) {
                    rescheduleItem(item, true);
                    throw null;
                }
            }
        }
        // leavingBefore is reversed and then prepended so that its last-sorted item ends up
        // nearest the original first item. leavingAfter is appended in sorted order.
        Collections.reverse(leavingBefore);
        positionedItems.addAll(0, leavingBefore);
        positionedItems.addAll(leavingAfter);
        pendingBefore.clear();
        pendingAfter.clear();
        leavingBefore.clear();
        leavingAfter.clear();
        leavingKeys.b();
    }
    public final void rescheduleItem(final lk3 item, final boolean animate) {
        Object info = ((n34)this.primary).g(item.g);
        info.getClass();
        k32.y(info);
        throw null;
    }
    /**
     * Offline entitlements are tried only for SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME when
     * mk.s() returns true. Every other case calls onFallback at once.
     */
    public final void queryOfflineEntitlements(final bx4 action, final String appUserId, final xe2 onSuccess, final ve2 onFallback) {
        final mk mk = (mk)this.lock;
        if (action == bx4.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME && mk.s()) {
            final pa onFailure = new pa(26, onFallback);
            mk.n(appUserId, new db(this, appUserId, onSuccess, 14), new pa(24, onFailure));
            return;
        }
        onFallback.a();
    }
    /**
     * Loops while guard reports batches to send for this context and stops at the first empty
     * batch. maxWaitMillis collects the largest wait from successful sends and is recorded once
     * after the loop.
     */
    public final void uploadEventBatches(final wu transportContext, final int attemptNumber) {
        final byte[] extras = transportContext.b;
        final wn5 guard = (wn5)this.registry;
        final eq6 backend = ((zy3)this.secondary).a(transportContext.a);
        long maxWaitMillis = 0L;
        while ((Boolean) guard.s(new xx6(this, transportContext, 0))) {
            final Iterable events = (Iterable) guard.s(new xx6(this, transportContext, 1));
            if (!events.iterator().hasNext()) {
                return;
            }
            yr response;
            send: {
                // With no backend for the context, the batch gets outcome 3 and is not sent.
                if (backend == null) {
                    nw7.g("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
                    response = new yr(3, -1L);
                }
                else {
                    final ArrayList eventInternals = new ArrayList<>();
                    for (final ju event : (Iterable<ju>) events) {
                        eventInternals.add(event.c);
                    }
                    // Extras add one extra metrics event built from clientHealthStore. An
                    // IOException while encoding it leaves whatever bytes were written.
                    if (extras != null) {
                        final wn5 clientHealthStore = (wn5)this.store;
                        Objects.requireNonNull(clientHealthStore);
                        final yo0 metrics = (yo0) guard.s(new vx6(clientHealthStore, 0));
                        final ut builder = new ut();
                        builder.F = new HashMap<>();
                        builder.D = ((fb6)this.lock).d();
                        builder.E = ((fb6)this.pending).d();
                        builder.y = "GDT_CLIENT_METRICS";
                        final mv1 encoding = new mv1("proto");
                        metrics.getClass();
                        final b04 encoder = a45.a;
                        encoder.getClass();
                        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        try {
                            encoder.a(metrics, stream);
                        }
                        catch (IOException ex) {}
                        final byte[] payload = stream.toByteArray();
                        builder.C = new gv1(encoding, payload);
                        final vt metricsEvent = builder.b();
                        eventInternals.add(((bf0)backend).a(metricsEvent));
                    }
                    final bf0 cctBackend = (bf0)backend;
                    final HashMap eventsByName = new HashMap<>();
                    final int eventCount = eventInternals.size();
                    int eventIndex = 0;
                    while (eventIndex < eventCount) {
                        final Object next = eventInternals.get(eventIndex);
                        eventIndex++;
                        final vt event = (vt) next;
                        final String name = event.a;
                        // Events are grouped by name. A name that parses as an int is sent as a
                        // numeric log source; any other name is sent as a log source name.
                        if (!eventsByName.containsKey(name)) {
                            final ArrayList group = new ArrayList<>();
                            group.add(event);
                            eventsByName.put(name, group);
                        }
                        else {
                            ((List) eventsByName.get(name)).add(event);
                        }
                    }
                    final ArrayList requests = new ArrayList<>();
                    for (final Map.Entry entry : (Set<Map.Entry>) eventsByName.entrySet()) {
                        final vt first = (vt) ((List) entry.getValue()).get(0);
                        final ta5 qosTier = ta5.DEFAULT;
                        final long requestTimeMs = cctBackend.f.d();
                        final long requestUptimeMs = cctBackend.e.d();
                        final Integer sdkVersion = first.b("sdk-version");
                        final String model = first.a("model");
                        final String hardware = first.a("hardware");
                        final String device = first.a("device");
                        final String product = first.a("product");
                        final String osBuild = first.a("os-uild");
                        final String manufacturer = first.a("manufacturer");
                        final String fingerprint = first.a("fingerprint");
                        final String country = first.a("country");
                        final String locale = first.a("locale");
                        final String mccMnc = first.a("mcc_mnc");
                        final String applicationBuild = first.a("application_build");
                        final xr androidInfo = new xr(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
                        final as clientInfo = new as(androidInfo);
                        Integer logSource;
                        String logSourceName;
                        try {
                            logSource = Integer.parseInt((String) entry.getKey());
                            logSourceName = null;
                        }
                        catch (NumberFormatException ex) {
                            logSourceName = (String) entry.getKey();
                            logSource = null;
                        }
                        final ArrayList logEvents = new ArrayList<>();
                        for (final vt event : (List<vt>) entry.getValue()) {
                            final gv1 encodedPayload = event.c;
                            final byte[] encryptedIds = event.j;
                            final mv1 encoding = encodedPayload.a;
                            final byte[] bytes = encodedPayload.b;
                            PurchaseAndPhotoController logEvent;
                            if (encoding.equals(new mv1("proto"))) {
                                logEvent = new PurchaseAndPhotoController(1);
                                logEvent.cache = bytes;
                            }
                            else {
                                // Payloads that are neither proto nor json are skipped, not sent.
                                if (!encoding.equals(new mv1("json"))) {
                                    if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 5)) {
                                        encoding.toString();
                                    }
                                    continue;
                                }
                                final Charset charset = Charset.forName("UTF-8");
                                final String json = new String(bytes, charset);
                                logEvent = new PurchaseAndPhotoController(1);
                                logEvent.registry = json;
                            }
                            logEvent.primary = event.d;
                            logEvent.flag = event.e;
                            final String tzOffset = (String) event.f.get("tz-offset");
                            // A missing tz-offset counts as 0. A value that is not a number throws
                            // NumberFormatException out of this method.
                            logEvent.lock = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                            final int netType = event.b("net-type");
                            final n64 networkType = (n64) n64.q.get(netType);
                            final int mobileSubtypeCode = event.b("mobile-subtype");
                            final m64 mobileSubtype = (m64) m64.q.get(mobileSubtypeCode);
                            logEvent.pending = new iu(networkType, mobileSubtype);
                            final Integer code = event.b;
                            if (code != null) {
                                logEvent.secondary = code;
                            }
                            final Integer productId = event.g;
                            if (productId != null) {
                                final yt productData = new yt(productId);
                                final zt privacyContext = new zt(productData);
                                final rs0 origin = rs0.EVENT_OVERRIDE;
                                logEvent.tertiary = new bs(privacyContext);
                            }
                            final byte[] clearIds = event.i;
                            if (clearIds != null || encryptedIds != null) {
                                logEvent.store = new xt(clearIds, encryptedIds);
                            }
                            String missing;
                            if ((Long) logEvent.primary == null) {
                                missing = " eventTimeMs";
                            }
                            else {
                                missing = "";
                            }
                            if ((Long) logEvent.flag == null) {
                                missing = missing.concat(" eventUptimeMs");
                            }
                            if ((Long) logEvent.lock == null) {
                                missing = missing.concat(" timezoneOffsetSeconds");
                            }
                            // Missing time fields end the whole method without recording an
                            // outcome for this batch.
                            if (!missing.isEmpty()) {
                                x0.l("Missing required properties:".concat(missing));
                                return;
                            }
                            final long eventTimeMs = (Long) logEvent.primary;
                            final Integer eventCode = (Integer) logEvent.secondary;
                            final bs complianceData = (bs) logEvent.tertiary;
                            final long eventUptimeMs = (Long) logEvent.flag;
                            final byte[] sourceExtension = (byte[]) logEvent.cache;
                            final String sourceExtensionJson = (String) logEvent.registry;
                            final long timezoneOffsetSeconds = (Long) logEvent.lock;
                            final iu networkInfo = (iu) logEvent.pending;
                            final xt experimentIds = (xt) logEvent.store;
                            logEvents.add(new fu(eventTimeMs, eventCode, complianceData, eventUptimeMs, sourceExtension, sourceExtensionJson, timezoneOffsetSeconds, networkInfo, experimentIds));
                        }
                        requests.add(new gu(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, logEvents));
                    }
                    final zr batch = new zr(requests);
                    URL endpoint = cctBackend.d;
                    String apiKey;
                    if (extras != null) {
                        try {
                            final fc0 metadata = fc0.a(extras);
                            apiKey = metadata.b;
                            final String url = metadata.a;
                            if (url != null) {
                                endpoint = bf0.b(url);
                            }
                        }
                        catch (IllegalArgumentException ex) {
                            response = new yr(3, -1L);
                            break send;
                        }
                    }
                    else {
                        apiKey = null;
                    }
                    try {
                        qm7 request = new qm7(endpoint, batch, apiKey, 20);
                        final i sender = new i(10, cctBackend);
                        // Follow at most five redirects.
                        int redirectsLeft = 5;
                        af0 result;
                        // The loop sends at most five requests in all: the first one plus up to
                        // four redirects. If a fifth response still redirects, that response is
                        // used as the result.
                        do {
                            result = sender.j(request);
                            final URL redirect = (URL) result.c;
                            if (redirect != null) {
                                nw7.g("CctTransportBackend", "Following redirect to: %s", redirect);
                                final zr redirectBatch = (zr) request.z;
                                final String redirectKey = (String) request.A;
                                request = new qm7(redirect, redirectBatch, redirectKey, 20);
                            }
                            else {
                                request = null;
                            }
                        } while (request != null && --redirectsLeft >= 1);
                        final int status = result.a;
                        if (status == 200) {
                            final long nextRequestWaitMillis = result.b;
                            response = new yr(1, nextRequestWaitMillis);
                            break send;
                        }
                        // Outcome mapping: 404 and every status of 500 or more give 2 (retry), 400
                        // gives 4, and any other status below 500 gives 3. Only 200 carries the
                        // server's wait time.
                        response = status < 500 && status != 404 ? status == 400 ? new yr(4, -1L) : new yr(3, -1L) : new yr(2, -1L);
                        break send;
                    }
                    catch (IOException ex) {
                        Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 6);
                        response = new yr(2, -1L);
                    }
                }
            }
            final int outcome = response.a;
            // Outcome 2 records maxWaitMillis and reschedules with attemptNumber + 1, then
            // returns. Batches still waiting in the store are left for that later attempt.
            if (outcome == 2) {
                guard.s(new kj1(this, events, transportContext, maxWaitMillis));
                ((el1)this.flag).y(transportContext, attemptNumber + 1, true);
                return;
            }
            guard.s(new e4(27, this, events));
            if (outcome == 1) {
                maxWaitMillis = Math.max(maxWaitMillis, response.b);
                if (extras != null) {
                    guard.s(new d85(20, this));
                }
            }
            else if (outcome == 4) {
                final HashMap droppedCounts = new HashMap<>();
                for (final ju event : (Iterable<ju>) events) {
                    final String name = event.c.a;
                    if (!droppedCounts.containsKey(name)) {
                        droppedCounts.put(name, 1);
                        continue;
                    }
                    droppedCounts.put(name, ((Integer) droppedCounts.get(name)).intValue() + 1);
                }
                guard.s(new e4(28, this, droppedCounts));
            }
        }
        guard.s(new EntityByIdLoader(this, transportContext, maxWaitMillis, 3));
    }
    /**
     * Kind 1 leaves every slot null; uploadEventBatches uses such an instance to collect one log
     * event's fields. Kind 5 fills the slots with socket and codec settings. Any other kind sets
     * up the item-tracking state read by flushPendingItems and clearEntries.
     */
    public PurchaseAndPhotoController(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            case 5:
                {
                    primary = new du2(2);
                    secondary = new wm5(20);
                    flag = new ArrayList<>();
                    cache = new ArrayList<>();
                    tertiary = new ss5(26);
                    SocketFactory factory = SocketFactory.getDefault();
                    factory.getClass();
                    registry = factory;
                    lock = bd4.J;
                    pending = bd4.I;
                    store = ef0.c;
                    return;
                }
            default:
                {
                    long[] emptyMetadata = ScatterMapKt.a;
                    primary = new n34();
                    o34 emptySet = zp5.a;
                    tertiary = new o34();
                    flag = new ArrayList<>();
                    cache = new ArrayList<>();
                    registry = new ArrayList<>();
                    lock = new ArrayList<>();
                    pending = new ArrayList<>();
                    store = new fj3(this);
                    return;
                }
        }
    }
    /**
     * Runs only when j() is true, and a() empties itemInfos afterwards.
     */
    public final void clearEntries() {
        final n34 itemInfos = (n34)this.primary;
        if (itemInfos.j()) {
            final Object[] values = itemInfos.c;
            final long[] metadata = itemInfos.a;
            final int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int j = 0; j < slotCount; ++j) {
                            if ((0xFFL & slots) < 128L) {
                                k32.y(values[(group << 3) + j]);
                                throw null;
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    ++group;
                }
            }
            itemInfos.a();
        }
    }
