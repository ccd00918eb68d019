
// ---- moved by hubs2 helper (session 2): AppCompat/CoordinatorLayout insets, protobuf, Glide reader, WorkManager Data, Crashlytics, Drive upload internals that nothing calls
    public RequestContext(ProtoWriter protoWriter) {
        this.kind = 16;
        Charset charset = ProtoCharsets.CHARSET;
        this.target = protoWriter;
        // The writer keeps a back reference to this object, which writeGroup later passes to the
        // MessageSerializer instead of the raw writer.
        protoWriter.owner = this;
    }
    public RequestContext(Context context, MenuAdapter menuAdapter, View view) {
        this.kind = 28;
        // Kind 28 holds a non-focusable PopupWindow built with -2 for both width and height, the
        // Android WRAP_CONTENT value.
        this.target = new PopupWindow(menuAdapter, -2, -2, false);
    }
    /**
     * Copies every entry into the LinkedHashMap held in target, which only the kind 22 constructor
     * creates. Some values are stored unchanged: those whose class matches, through
     * ReflectionHolder.kotlinClass, Boolean, Byte, Integer, Long, Float, Double, String or an
     * array of their boxed forms. Primitive arrays of the six boolean and numeric types are boxed
     * first. A null value is stored as null, and a repeated key overwrites the earlier value.
     */
    public void putAllPreferences(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
            if (value != null) {
                KotlinClassRef kotlinClass = ReflectionHolder.kotlinClass(value.getClass());
                if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Boolean.TYPE))) {
                    if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Byte.TYPE))) {
                        if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Integer.TYPE))) {
                            if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Long.TYPE))) {
                                if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Float.TYPE))) {
                                    if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Double.TYPE))) {
                                        if (!kotlinClass.equals(ReflectionHolder.kotlinClass(String.class))) {
                                            if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Boolean[].class))) {
                                                if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Byte[].class))) {
                                                    if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Integer[].class))) {
                                                        if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Long[].class))) {
                                                            if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Float[].class))) {
                                                                if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Double[].class))) {
                                                                    if (!kotlinClass.equals(ReflectionHolder.kotlinClass(String[].class))) {
                                                                        // Primitive arrays are stored boxed
                                                                        if (kotlinClass.equals(ReflectionHolder.kotlinClass(boolean[].class))) {
                                                                            boolean[] zArr = (boolean[]) value;
                                                                            int i = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf = Integer.valueOf(zArr.length);
                                                                            Boolean[] boolArr = new Boolean[valueOf.intValue()];
                                                                            for (int i2 = 0; i2 < valueOf.intValue(); i2++) {
                                                                                boolArr[i2] = Boolean.valueOf(zArr[i2]);
                                                                            }
                                                                            value = (Object[]) boolArr;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(byte[].class))) {
                                                                            byte[] bArr = (byte[]) value;
                                                                            int i3 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf2 = Integer.valueOf(bArr.length);
                                                                            Byte[] bArr2 = new Byte[valueOf2.intValue()];
                                                                            for (int i4 = 0; i4 < valueOf2.intValue(); i4++) {
                                                                                bArr2[i4] = Byte.valueOf(bArr[i4]);
                                                                            }
                                                                            value = (Object[]) bArr2;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(int[].class))) {
                                                                            int[] iArr = (int[]) value;
                                                                            int i5 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf3 = Integer.valueOf(iArr.length);
                                                                            // The boxed array keeps the length and order:
                                                                            // int[]{3, 7} becomes Integer[]{3, 7}, and an empty
                                                                            // array gives an empty boxed array.
                                                                            Integer[] numArr = new Integer[valueOf3.intValue()];
                                                                            for (int i6 = 0; i6 < valueOf3.intValue(); i6++) {
                                                                                numArr[i6] = Integer.valueOf(iArr[i6]);
                                                                            }
                                                                            value = (Object[]) numArr;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(long[].class))) {
                                                                            long[] jArr = (long[]) value;
                                                                            int i7 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf4 = Integer.valueOf(jArr.length);
                                                                            Long[] lArr = new Long[valueOf4.intValue()];
                                                                            for (int i8 = 0; i8 < valueOf4.intValue(); i8++) {
                                                                                lArr[i8] = Long.valueOf(jArr[i8]);
                                                                            }
                                                                            value = (Object[]) lArr;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(float[].class))) {
                                                                            float[] fArr = (float[]) value;
                                                                            int i9 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf5 = Integer.valueOf(fArr.length);
                                                                            Float[] fArr2 = new Float[valueOf5.intValue()];
                                                                            for (int i10 = 0; i10 < valueOf5.intValue(); i10++) {
                                                                                fArr2[i10] = Float.valueOf(fArr[i10]);
                                                                            }
                                                                            value = (Object[]) fArr2;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(double[].class))) {
                                                                            double[] dArr = (double[]) value;
                                                                            int i11 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf6 = Integer.valueOf(dArr.length);
                                                                            Double[] dArr2 = new Double[valueOf6.intValue()];
                                                                            for (int i12 = 0; i12 < valueOf6.intValue(); i12++) {
                                                                                dArr2[i12] = Double.valueOf(dArr[i12]);
                                                                            }
                                                                            value = (Object[]) dArr2;
                                                                        } else {
                                                                            // Any other type raises through ArgumentErrors,
                                                                            // naming the key and its class. Entries copied
                                                                            // before this one stay in the map. HashMap iteration
                                                                            // order is unspecified, so which entries those are
                                                                            // is not fixed.
                                                                            ArgumentErrors.throwIllegalArgument("Key ", str, " has invalid type ", kotlinClass);
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                value = null;
            }
            linkedHashMap.put(str, value);
        }
    }
    /**
     * Writes a protobuf group field: a start-group tag (wire type 3) for field i, the message
     * body, then an end-group tag (wire type 4) with the same field number, which a reader needs
     * to find where the group ends. target must be the ProtoWriter from the kind 16 constructor.
     */
    public void writeGroup(int i, Object obj, MessageSerializer messageSerializer) throws IOException {
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        androidx.datastore.preferences.protobuf.MessageLite message = (androidx.datastore.preferences.protobuf.MessageLite) obj;
        protoWriter.writeTag(i, 3);
        // The serializer is given the writer's owner, set to this object by the kind 16
        // constructor, rather than the writer itself.
        messageSerializer.write(message, protoWriter.owner);
        protoWriter.writeTag(i, 4);
    }
    /**
     * Reads one byte from the InputStream in target and returns it as a value from 0 to 255. End
     * of stream, reported by read as -1, becomes an EndOfFileException. Because that throw sits
     * inside the try, it and any IOException alike leave through rethrowUnchecked.
     */
    public short readByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        try {
            int read = ((InputStream) this.target).read();
            if (read != -1) {
                return (short) read;
            }
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
    /**
     * Cancels the delayed open that onDotSelected posted with this item as its token, so an item
     * left before its delay elapses never has that runnable run.
     */
    public void onItemHoverExit(MenuItemData menuItemData, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menuItemData);
    }
    /**
     * restore stays a no-op while target is null, so events are written only after this call has
     * stored a logger.
     */
    public void onMessage(CrashlyticsLogger crashlyticsLogger) {
        this.target = crashlyticsLogger;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
    /**
     * Serializes the event with toEventJson and prefixes it with "$A$:". It then hands the text
     * and a timestamp to the core's diskWrite worker as a LogWriteTask.
     */
    @Override
    public void restore(Bundle bundle, String str) {
        CrashlyticsLogger crashlyticsLogger = (CrashlyticsLogger) this.target;
        if (crashlyticsLogger != null) {
            try {
                String message = "$A$:" + toEventJson(bundle, str);
                CrashReportingCore core = crashlyticsLogger.core;
                // The timestamp is relative to the core's start: with startTime 1000 and a current
                // time of 4500 ms, the task gets 3500.
                long timestamp = System.currentTimeMillis() - core.startTime;
                ((BackgroundWorker) core.workers.diskWrite).submit(new LogWriteTask(core, timestamp, message));
            } catch (JSONException e) {
                // Events that cannot be serialized are dropped
            }
        }
    }
    /**
     * Cancels every pending callback on the handler, then finds the pending menu entry whose
     * second element is this very item. It schedules a MenuRunnable for that item together with
     * the entry after it.
     */
    public void onDotSelected(MenuItemData menuItemData, MenuItemModel menuItemModel) {
        CascadingPopup cascadingPopup = (CascadingPopup) this.target;
        Handler handler = cascadingPopup.handler;
        // A null token removes all callbacks and messages, so an earlier selection's pending open
        // is dropped before the new one is posted.
        handler.removeCallbacksAndMessages((Object) null);
        ArrayList arrayList = cascadingPopup.pendingMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuItemData == ((ResultTuple) arrayList.get(i)).second) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            // The following entry is null when the match is last: with three entries and a match
            // at index 2, i2 is 3 and no entry is read.
            ResultTuple resultTuple = i2 < arrayList.size() ? (ResultTuple) arrayList.get(i2) : null;
            // Open the following menu after a short hover delay
            handler.postAtTime(new MenuRunnable(this, resultTuple, menuItemModel, menuItemData, 0), menuItemData, SystemClock.uptimeMillis() + 200);
        }
    }
    /**
     * Reads two bytes big-endian, first byte high: 0x12 then 0x34 gives 0x1234, or 4660. Java
     * evaluates the shifted left operand first, which fixes the byte order. An end of stream on
     * either read propagates.
     */
    public int readUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        int high = readByte() << 8;
        return readByte() | high;
    }
    /**
     * Behaviour is chosen by kind. Kind 5 expects a ContentHolder target and may rewrite the top
     * inset. Every other kind expects a CoordinatorLayout target and returns new insets as left
     * by its children's behaviors, and repeated insets unchanged.
     */
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        switch (this.kind) {
            case 5: {
                // The incoming top inset is kept so that, at the end, the insets are rebuilt only
                // when the top value was changed.
                int top = windowInsetsCompat.getTop();
                ContentHolder contentHolder = (ContentHolder) this.target;
                int i = windowInsetsCompat.getTop();
                View anchor = contentHolder.anchorView;
                // The anchor's margins are adjusted only when it uses margin layout params and is
                // shown; otherwise the insets pass through with their top unchanged.
                if (anchor != null && (anchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contentHolder.anchorView.getLayoutParams();
                    boolean z = false;
                    if (contentHolder.anchorView.isShown()) {
                        // Both rectangles are allocated on first use and reused on later calls.
                        if (contentHolder.insetRect == null) {
                            contentHolder.insetRect = new Rect();
                            contentHolder.tempRect = new Rect();
                        }
                        Rect rect = contentHolder.insetRect;
                        Rect rect2 = contentHolder.tempRect;
                        rect.set(windowInsetsCompat.getLeft(), windowInsetsCompat.getTop(), windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
                        ScreenInsets screenInsets = windowInsetsCompat.impl.getInsets(2);
                        ViewGroup container = contentHolder.container;
                        // On API 29 and later the helper is called directly; below that, the
                        // method is looked up once by reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean checked = FitSystemWindowsHelper.checked;
                            WindowInsetsHelper.computeFitSystemWindows(container, rect, rect2);
                        } else {
                            // View.computeFitSystemWindows is hidden before API 29
                            if (!FitSystemWindowsHelper.checked) {
                                // The flag is set before the lookup, so a failed lookup is not
                                // retried and method stays null.
                                FitSystemWindowsHelper.checked = true;
                                try {
                                    FitSystemWindowsHelper.method = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
                                    if (!FitSystemWindowsHelper.method.isAccessible()) {
                                        FitSystemWindowsHelper.method.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                }
                            }
                            Method method = FitSystemWindowsHelper.method;
                            if (method != null) {
                                try {
                                    // Failures of the reflective call are ignored; rect2 then
                                    // keeps its earlier contents.
                                    method.invoke(container, new Object[]{rect, rect2});
                                } catch (Exception e2) {
                                }
                            }
                        }
                        int i2 = rect2.left;
                        int i3 = rect2.top;
                        int i4 = rect2.right;
                        int i5 = rect2.bottom;
                        // Subtracts what the container fitted from screenInsets, clamped at zero:
                        // a left inset of 48 with 48 already fitted gives 0, and with 0 fitted
                        // gives 48.
                        ScreenInsets screenInsets2 = ScreenInsets.of(Math.max(0, screenInsets.left - i2), Math.max(0, screenInsets.top - i3), Math.max(0, screenInsets.right - i4), Math.max(0, screenInsets.bottom - i5));
                        int i6 = screenInsets2.left;
                        int i7 = screenInsets2.right;
                        // Margins are written, and the layout params set again below, only when
                        // the left or right value differs, so an unchanged margin triggers no new
                        // layout.
                        if (marginLayoutParams.leftMargin != i6 || marginLayoutParams.rightMargin != i7) {
                            marginLayoutParams.leftMargin = i6;
                            marginLayoutParams.rightMargin = i7;
                            z = true;
                        }
                        ActionBarContextView actionBarContextView = contentHolder.anchorView;
                        actionBarContextView.R = rect.left - i6;
                        actionBarContextView.S = rect.top;
                        actionBarContextView.T = rect.right - i7;
                        actionBarContextView.k();
                        // When the holder does not fit the top and a top inset is present, the
                        // returned insets get a top of 0.
                        if (!contentHolder.fitsTop && rect.top > 0) {
                            i = 0;
                        }
                    }
                    if (z) {
                        contentHolder.anchorView.setLayoutParams(marginLayoutParams);
                    }
                }
                // A changed top needs a fresh insets object. It is built with the builder class
                // for the running SDK level and keeps the original left, right and bottom.
                if (top != i) {
                    int left = windowInsetsCompat.getLeft();
                    int right = windowInsetsCompat.getRight();
                    int bottom = windowInsetsCompat.getBottom();
                    InsetsBuilder insetsBuilderBase = Build.VERSION.SDK_INT >= 36 ? new ProtoWrapper(windowInsetsCompat) : Build.VERSION.SDK_INT >= 35 ? new InsetsImpl35(windowInsetsCompat) : Build.VERSION.SDK_INT >= 34 ? new InsetsImpl34(windowInsetsCompat) : Build.VERSION.SDK_INT >= 31 ? new InsetsImpl31(windowInsetsCompat) : Build.VERSION.SDK_INT >= 30 ? new InsetsImpl30(windowInsetsCompat) : Build.VERSION.SDK_INT >= 29 ? new InsetsImpl29(windowInsetsCompat) : new InsetsImplBase(windowInsetsCompat);
                    insetsBuilderBase.setInsets(ScreenInsets.of(left, i, right, bottom));
                    windowInsetsCompat = insetsBuilderBase.build();
                }
                WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
                WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
                // The view's own inset handling runs next. A changed result is wrapped and
                // returned; an equal one, or insets with no platform form, returns the compat
                // object.
                if (windowInsets != null) {
                    WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
                    if (!onApplyWindowInsets.equals(windowInsets)) {
                        return WindowInsetsWrapper.toWindowInsetsCompat(view, onApplyWindowInsets);
                    }
                }
                return windowInsetsCompat;
            }
            default: {
                WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Insets equal to those stored last time return at once, with no change to the
                // draw flag and no layout request.
                if (!Objects.equals(coordinatorLayout.K, windowInsetsCompat)) {
                    coordinatorLayout.K = windowInsetsCompat;
                    boolean z2 = windowInsetsCompat.getTop() > 0;
                    coordinatorLayout.L = z2;
                    boolean z;
                    // The layout skips drawing only when there is neither a top inset nor a
                    // background.
                    if (z2 || coordinatorLayout.getBackground() != null) {
                        z = false;
                    } else {
                        z = true;
                    }
                    coordinatorLayout.setWillNotDraw(z);
                    // Consumed insets are not offered to children.
                    if (!windowInsetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i8 = 0; i8 < childCount; i8++) {
                            View childAt = coordinatorLayout.getChildAt(i8);
                            WeakHashMap weakHashMap2 = ViewCompatHelper.tagMap;
                            CoordinatorParams params = (CoordinatorParams) childAt.getLayoutParams();
                            // Children are visited in index order. Each one that fits system
                            // windows and has a behavior may replace the insets, and the first
                            // consumed result stops the loop, so later children never see those
                            // insets.
                            if (childAt.getFitsSystemWindows() && params.behavior != null && (windowInsetsCompat = params.behavior.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat)).isConsumed()) {
                                break;
                            }
                        }
                    }
                    // Layout is requested after every change of insets, whether or not any child
                    // was visited.
                    coordinatorLayout.requestLayout();
                }
                return windowInsetsCompat;
            }
        }
    }
    /**
     * Fills bArr from index 0 with up to i bytes, looping because a single read may return fewer,
     * and returns the count read. With i of 10 and a stream holding 4 bytes it returns 4. It
     * throws EndOfFileException only when the stream ended before any byte. An i of 0 returns 0,
     * since the loop never runs.
     */
    public int readBytes(int i, byte[] bArr) throws DefaultImageHeaderParser$Reader$EndOfFileException {
        try {
            InputStream inputStream = (InputStream) this.target;
            int i2 = 0;
            int i3 = 0;
            while (i2 < i && (i3 = inputStream.read(bArr, i2, i - i2)) != -1) {
                i2 += i3;
            }
            if (i2 != 0 || i3 != -1) {
                return i2;
            }
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } catch (Throwable th) {
            // As in readByte, every throwable, including the end-of-file exception above, leaves
            // through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }
    /**
     * Logs the bundle through the connector with "clx" and "_ae". Nothing is logged when "clx" is
     * in blockedEvents, when "_ae" is in blockedParams, or when the bundle already holds any key
     * from eventParamNames.
     */
    public void restoreEvent(Bundle bundle) {
        AnalyticsWrapper analyticsWrapper = (AnalyticsWrapper) this.target;
        if (!AnalyticsFilter.blockedEvents.contains("clx") && !AnalyticsFilter.blockedParams.contains("_ae")) {
            ArrayBackedList arrayBackedList = AnalyticsFilter.eventParamNames;
            int length = arrayBackedList.length;
            int i = 0;
            while (i < length) {
                if (!bundle.containsKey((String) arrayBackedList.get(i))) {
                    i++;
                } else {
                    return;
                }
            }
            // The caller's bundle is modified: "_r" is set to 1 before logging.
            bundle.putLong("_r", 1);
            analyticsWrapper.connector.logEvent("clx", "_ae", bundle);
        }
    }
    /**
     * Builds a POST upload request for the file on a path that Logger3.concat forms from
     * "/upload/", the client's uploadBaseUrl and "files". It wires the content and progress
     * listener into a new UploadRequestBody and returns the request.
     */
    public MediaUploadRequest buildRequest(DriveFile driveFile, ProgressListener progressListener) {
        boolean z = false;
        MediaUploadRequest mediaUploadRequest = new MediaUploadRequest((DriveClient) this.target, "POST", Logger3.concat(new StringBuilder("/upload/"), ((DriveClient) this.target).uploadBaseUrl, "files"), driveFile, DriveFile.class);
        RequestHolder requestHolder = mediaUploadRequest.holder;
        EntryResult2 entryResult2 = requestHolder.requestFactory;
        String str = requestHolder.authValue;
        MediaContent mediaContent = (MediaContent) entryResult2.content;
        // With an authValue, the content is wrapped. A PlayCoreLogger carrying only that value is
        // used when there is no content; otherwise a PhotoItem2 wraps the existing content.
        if (str != null) {
            if (mediaContent == null) {
                mediaContent = new PlayCoreLogger(str, 1);
            } else {
                mediaContent = new PhotoItem2(7, mediaContent, str);
            }
        }
        mediaUploadRequest.uploader = new UploadRequestBody(progressListener, (MediaHeaders) entryResult2.mediaTypes, mediaContent);
        String str2 = mediaUploadRequest.httpMethod;
        // checkArgument accepts only POST, PUT or PATCH; the accepted method is then copied onto
        // the uploader.
        if (str2.equals("POST") || str2.equals("PUT") || str2.equals("PATCH")) {
            z = true;
        }
        DimensionUtils.checkArgument(z);
        UploadRequestBody uploadRequestBody = mediaUploadRequest.uploader;
        uploadRequestBody.method = str2;
        ContentSource contentSource = mediaUploadRequest.bytes;
        // A byte source, when present, replaces the uploader's source; otherwise the uploader
        // keeps the source it already had.
        if (contentSource != null) {
            mediaUploadRequest.uploader.source = contentSource;
        }
        return mediaUploadRequest;
    }
    /**
     * Chooses target by kind. The methods cast target to the type they expect, so each works only
     * on an object whose constructor and kind produced that type; a mismatched type fails the
     * cast.
     */
    public RequestContext(int i) {
        this.kind = i;
        switch (i) {
            case 2: {
                MessageInfoSource messageInfoSource;
                try {
                    // Kind 2 loads the descriptor-based factory by reflection; any failure,
                    // including the class being absent, falls back to FALLBACK.
                    messageInfoSource = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class[]) null).invoke((Object) null, (Object[]) null);
                } catch (Exception e) {
                    messageInfoSource = FALLBACK;
                }
                // FallbackInfo.DEFAULT comes first in the combined source, ahead of the loaded or
                // fallback one.
                MessageInfoSource[] messageInfoSources = {FallbackInfo.DEFAULT, messageInfoSource};
                CombinedInfoSource combinedInfoSource = new CombinedInfoSource(messageInfoSources);
                Charset charset = CharsetsCompat.CHARSET;
                this.target = combinedInfoSource;
                return;
            }
            case 22:
                // Kind 22 gives the map that putAllPreferences fills, kept in insertion order.
                this.target = new LinkedHashMap<>();
                return;
            default:
                // Any other kind passed to this constructor gets an empty CopyOnWriteArrayList.
                this.target = new CopyOnWriteArrayList<>();
                return;
        }
    }
    /**
     * Used by kind 2 when the reflective lookup fails.
     */
    public static final FallbackInfo FALLBACK = new FallbackInfo(1);
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

// Moved from src/main/java/unnamed/RequestContext.java (Glide disk-cache supplier internals; nothing calls it;
// RequestContext no longer lists ValueProvider8 in its implements clause)
    @Override
    public Object getValue() {
        // Expects a DotIndicator in target and builds a new PaceStartController from its cache
        // factory and binding on each call.
        DotIndicator dotIndicator = (DotIndicator) this.target;
        return new PaceStartController((DiskCacheFactory) dotIndicator.cacheFactory, (PaceStartBinding) dotIndicator.binding);
    }

