/*
 * Loads or computes values for several unrelated callers, each built through its own constructor.
 * It splits styled text into per-paragraph layout entries and batch-loads asset, challenge-day and
 * challenge-kind rows into maps the caller supplies. It also works out a biometric authentication
 * status from the API level and the managers available, and fetches a GoogleAuthUtil token with
 * retrying backoff. The fields host, helper, source and state are shared slots whose meaning
 * depends on the constructor used, and each method casts them to the types its own constructor
 * stored.
 */
package unnamed;

import android.accounts.AccountManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.bradevan.R;
import com.bradevan.data.database.Database_Impl;
import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

public final class MultiSourceLoader {
    /**
     * Each method expects the field types set by one particular constructor, so calling it on an
     * instance built another way fails its casts.
     */
    public final Object host;
    public final Object helper;
    /**
     * state is not final because canAuthenticate writes its capability probe result there after
     * construction.
     */
    public Object source;
    public Object state;

    public MultiSourceLoader(Database_Impl database) {
        this.host = database;
        this.helper = new InsertAdapter(5);
        this.source = new UpdateAdapter(8);
        this.state = new UpdateAdapter(9);
    }

    public MultiSourceLoader(Executor executor, EventStore eventStore, PaceStartBinding paceStartBinding, EventStore secondEventStore) {
        this.host = executor;
        this.helper = eventStore;
        this.source = paceStartBinding;
        this.state = secondEventStore;
    }

    public MultiSourceLoader(ControllerScope controllerScope, ControllerConfig controllerConfig, ControllerListener controllerListener, PurchaseAndPhotoController purchaseAndPhotoController, NotificationHelper notificationHelper) {
        this.host = controllerScope;
        this.helper = controllerConfig;
        this.source = controllerListener;
        this.state = purchaseAndPhotoController;
    }

    /**
     * helper holds a BiometricManager only from API 29, and source holds a
     * FingerprintAuthenticator only up to API 29, so on API 29 both are present. state starts null
     * so that the first canAuthenticate call runs the probe.
     */
    public MultiSourceLoader(BiometricHost biometricHost) {
        Context context = biometricHost.context;
        this.state = null;
        this.host = biometricHost;
        int i = Build.VERSION.SDK_INT;
        this.helper = i >= 29 ? BiometricApi29.getBiometricManager(context) : null;
        this.source = i <= 29 ? new FingerprintAuthenticator(context) : null;
    }

    /**
     * host becomes the Context argument and helper the last string argument of
     * GoogleAuthUtil.getToken in fetchToken.
     */
    public MultiSourceLoader(Context context, String str) {
        AccountManager.get(context).getClass();
        this.host = context;
        this.helper = str;
    }

    /**
     * Builds one ParagraphIntrinsicInfo per paragraph range of annotatedText and keeps the list in
     * state. placeholders is kept in helper so the per-paragraph loop can clip it.
     */
    public MultiSourceLoader(AnnotatedText annotatedText, TextStyleSpec style, List placeholders, Density density, FontResolver fontResolver) {
        this.host = annotatedText;
        this.helper = placeholders;
        WidthCalculation firstCalculation = new WidthCalculation(this, 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        DateTimeFormatUtils.createStrategy(mode, firstCalculation);
        // source receives the lazy value built from WidthCalculation index 1, which
        // getIntrinsicWidth reads.
        this.source = DateTimeFormatUtils.createStrategy(mode, new WidthCalculation(this, 1));
        ParagraphStyleSpec defaultStyle = style.paragraphStyle;
        int sentinel = AnnotatedTextUtils.SENTINEL;
        ArrayList paragraphStyles = annotatedText.paragraphStyles;
        String text = annotatedText.text;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        List sortedStyles;
        // A null paragraphStyles list counts as empty, so the whole text ends up under
        // defaultStyle.
        if (paragraphStyles != null) {
            sortedStyles = CollectionUtils.sortedWith(paragraphStyles, new SortComparator(7));
        } else {
            sortedStyles = emptyItems;
        }
        // Flatten possibly nested paragraph styles into consecutive, non-overlapping ranges
        ArrayList styleRanges = new ArrayList<>();
        // stack holds the ranges still open at position, innermost last, each item already merged
        // with the styles enclosing it. position marks where the emitted styleRanges end, so the
        // emitted ranges stay contiguous from 0.
        SpanStack stack = new SpanStack();
        int size = sortedStyles.size();
        int position = 0;
        // Example with text length 10, A=[0,10) then B=[2,5): A is pushed. For B, the open A
        // yields [0,2) A, and B is pushed merged as A+B. The drain loop then emits [2,5) A+B and
        // [5,10) A, giving three ranges with no overlap.
        for (int index = 0; index < size; index++) {
            ArgumentContainer original = (ArgumentContainer) sortedStyles.get(index);
            // Each incoming style is first merged over defaultStyle, so the stack carries complete
            // styles rather than partial overrides.
            ArgumentContainer current = ArgumentContainer.copy(original, defaultStyle.merge((ParagraphStyleSpec) original.item), 0, 14);
            Object currentItem = current.item;
            int currentEnd = current.end;
            int currentStart = current.start;
            // Emits the text between position and the new range's start using the innermost open
            // style, closing open ranges that end before that start.
            while (position < currentStart && !stack.isEmpty()) {
                ArgumentContainer top = (ArgumentContainer) stack.last();
                int topEnd = top.end;
                Object topItem = top.item;
                // The open range still covers the new start, so only the part up to currentStart
                // is emitted and the range stays on the stack.
                if (currentStart < topEnd) {
                    styleRanges.add(new ArgumentContainer(position, currentStart, topItem));
                    position = currentStart;
                    continue;
                }
                styleRanges.add(new ArgumentContainer(position, topEnd, topItem));
                position = top.end;
                // Pops every open range ending at the same offset, so nested ranges that share an
                // end close together.
                while (!stack.isEmpty() && position == ((ArgumentContainer) stack.last()).end) {
                    stack.removeLast();
                }
            }
            // A gap covered by no open range gets defaultStyle, so the output has no holes.
            if (position < currentStart) {
                styleRanges.add(new ArgumentContainer(position, currentStart, defaultStyle));
                position = currentStart;
            }
            ArgumentContainer last = (ArgumentContainer) stack.peekLast();
            if (last != null) {
                int lastEnd = last.end;
                Object lastItem = last.item;
                int lastStart = last.start;
                // Two styles over exactly the same range collapse into one stack entry: the
                // earlier style merged with the later one.
                if (lastStart == currentStart && lastEnd == currentEnd) {
                    stack.removeLast();
                    ParagraphStyleSpec merged = ((ParagraphStyleSpec) lastItem).merge((ParagraphStyleSpec) currentItem);
                    stack.addLast(new ArgumentContainer(currentStart, currentEnd, merged));
                } else if (lastStart == lastEnd) {
                    styleRanges.add(new ArgumentContainer(lastStart, lastEnd, lastItem));
                    stack.removeLast();
                    stack.addLast(new ArgumentContainer(currentStart, currentEnd, currentItem));
                } else {
                    // Otherwise the current range must nest inside the open one; a range reaching
                    // past the open range's end goes to Invariants.fail.
                    if (lastEnd < currentEnd) {
                        Invariants.fail();
                        throw null;
                    }
                    ParagraphStyleSpec merged = ((ParagraphStyleSpec) lastItem).merge((ParagraphStyleSpec) currentItem);
                    stack.addLast(new ArgumentContainer(currentStart, currentEnd, merged));
                }
            } else {
                stack.addLast(new ArgumentContainer(currentStart, currentEnd, currentItem));
            }
        }
        int end;
        // Drains the stack after the last style, emitting each open range from position to its
        // end.
        for (; position <= text.length() && !stack.isEmpty(); position = end) {
            ArgumentContainer top = (ArgumentContainer) stack.last();
            Object topItem = top.item;
            end = top.end;
            styleRanges.add(new ArgumentContainer(position, end, topItem));
            while (!stack.isEmpty() && end == ((ArgumentContainer) stack.last()).end) {
                stack.removeLast();
            }
        }
        // Text after the last styled range gets defaultStyle.
        if (position < text.length()) {
            int length = text.length();
            styleRanges.add(new ArgumentContainer(position, length, defaultStyle));
        }
        // Empty text with no styles still yields one empty range, so infos always has at least one
        // entry.
        if (styleRanges.isEmpty()) {
            styleRanges.add(new ArgumentContainer(0, 0, defaultStyle));
        }
        ArrayList infos = new ArrayList<>(styleRanges.size());
        int rangeCount = styleRanges.size();
        for (int index = 0; index < rangeCount; index++) {
            ArgumentContainer range = (ArgumentContainer) styleRanges.get(index);
            int start = range.start;
            int rangeEnd = range.end;
            String paragraphText;
            // A zero-length range gives an empty paragraph string.
            if (start != rangeEnd) {
                paragraphText = text.substring(start, rangeEnd);
            } else {
                paragraphText = "";
            }
            List spanStyles = AnnotatedTextUtils.collectAnnotationsInRange(annotatedText, start, rangeEnd, new DatabaseTask(0));
            // A null result from the span lookup becomes the shared empty list.
            if (spanStyles == null) {
                spanStyles = emptyItems;
            }
            AnnotatedText paragraphAnnotated = new AnnotatedText(paragraphText, spanStyles);
            ParagraphStyleSpec rangeStyle = (ParagraphStyleSpec) range.item;
            // A direction of 0 is replaced by defaultStyle's direction; every other attribute is
            // copied unchanged.
            if (rangeStyle.direction == 0) {
                rangeStyle = new ParagraphStyleSpec(rangeStyle.alignment, defaultStyle.direction, rangeStyle.lineHeight, rangeStyle.indent, rangeStyle.platformStyle, rangeStyle.lineHeightStyle, rangeStyle.lineBreak, rangeStyle.hyphens, rangeStyle.motion);
            }
            TextStyleSpec paragraphStyle = new TextStyleSpec(style.spanStyle, defaultStyle.merge(rangeStyle));
            List paragraphSpans = paragraphAnnotated.spanStyles;
            List spans = paragraphSpans == null ? emptyItems : paragraphSpans;
            List allPlaceholders = (List) this.helper;
            ArrayList paragraphPlaceholders = new ArrayList<>(allPlaceholders.size());
            int placeholderCount = allPlaceholders.size();
            for (int i = 0; i < placeholderCount; i++) {
                ArgumentContainer placeholder = (ArgumentContainer) allPlaceholders.get(i);
                int placeholderStart = placeholder.start;
                int placeholderEnd = placeholder.end;
                // Placeholders that intersect this paragraph must lie wholly inside it and are
                // rebased to offsets within the paragraph. For paragraph [5,10), a placeholder at
                // [6,7) becomes [1,2), while one at [8,12) is rejected with the message below.
                if (AnnotatedTextUtils.rangesIntersect(start, rangeEnd, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > rangeEnd) {
                        Requirements.throwIllegalArgument("placeholder can not overlap with paragraph.");
                    }
                    Object placeholderItem = placeholder.item;
                    paragraphPlaceholders.add(new ArgumentContainer(placeholderStart - start, placeholderEnd - start, placeholderItem));
                }
            }
            // Each Paragraph gets the text's span style over the merged paragraph style; the info
            // keeps the paragraph's start and end in the full text.
            Paragraph paragraph = new Paragraph(paragraphText, paragraphStyle, spans, paragraphPlaceholders, fontResolver, density);
            infos.add(new ParagraphIntrinsicInfo(paragraph, start, rangeEnd));
        }
        this.state = infos;
    }

    /**
     * Returns true as soon as any paragraph reports stale.
     */
    // @Override
    public final boolean isStale() {
        // state must hold the list built by the AnnotatedText constructor; a list with no stale
        // entries gives false.
        ArrayList arrayList = (ArrayList) this.state;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphIntrinsicInfo) arrayList.get(i)).intrinsics.isStale()) {
                return true;
            }
        }
        return false;
    }

    // @Override
    public final float getIntrinsicWidth() {
        // Reads the lazy value stored in source by the AnnotatedText constructor and converts it
        // to float.
        return ((Number) ((ValueProvider9) this.source).getValue()).floatValue();
    }

    /**
     * Fills map in place: each key found as an asset id gets its value replaced by an
     * AssetSnapshot built from that row. Keys with no row keep their existing value, and an empty
     * map runs no query.
     */
    public final void loadAssets(DbConnection db, AssetEntryMap map) {
        if (map.isEmpty()) {
            return;
        }
        // More than 999 keys would need more than 999 bound parameters, so the map goes to
        // processInChunks with a RelationLoader instead, and no query runs here.
        if (map.size() > 999) {
            BufferBase.processInChunks(map, false, new RelationLoader(this, db, 0));
            return;
        }
        StringBuilder x = new StringBuilder();
        x.append("SELECT `id`,`created_at`,`created_at_with_offset`,`created_at_offset`,`type`,`checksum`,`cloud_state`,`device_state`,`metadata` FROM `assets` WHERE `id` IN (");
        // One placeholder is written per key, and keys are bound in the same order. Parameter
        // numbers start at 1 here, while keyAt indices start at 0.
        SerialUtils.appendPlaceholders(map.size(), x);
        x.append(")");
        DbStatement dbStatementW = db.prepare(x.toString());
        int i = 1;
        for (int i2 = 0; i2 < map.size(); i2++) {
            dbStatementW.bindLong(i, map.keyAt(i2));
            i++;
        }
        try {
            int iN = ColumnLookup.indexOf(dbStatementW, "id");
            // Without an id column no rows are matched; the finally block still closes the
            // statement on this early return.
            if (iN == -1) {
                return;
            }
            while (dbStatementW.step()) {
                long j = dbStatementW.getLong(iN);
                if (map.containsKey(j)) {
                    AssetSnapshot assetSnapshot = new AssetSnapshot();
                    // Columns are read by position in the SELECT list order, so changing the query
                    // means changing these indexes too.
                    assetSnapshot.id = dbStatementW.getLong(0);
                    assetSnapshot.createdAtMillis = dbStatementW.getLong(1);
                    assetSnapshot.localCreatedAtMillis = dbStatementW.getLong(2);
                    assetSnapshot.offsetMillis = dbStatementW.getLong(3);
                    assetSnapshot.typeId = (int) dbStatementW.getLong(4);
                    // Nullable text columns are checked first so that SQL NULL maps to null.
                    if (dbStatementW.isNull(5)) {
                        assetSnapshot.checksum = null;
                    } else {
                        assetSnapshot.checksum = dbStatementW.getText(5);
                    }
                    assetSnapshot.cloudState = (int) dbStatementW.getLong(6);
                    assetSnapshot.deviceState = (int) dbStatementW.getLong(7);
                    if (dbStatementW.isNull(8)) {
                        assetSnapshot.metadata = null;
                    } else {
                        assetSnapshot.metadata = dbStatementW.getText(8);
                    }
                    map.put(j, assetSnapshot);
                }
            }
        } finally {
            dbStatementW.close();
        }
    }

    /**
     * Appends a ChallengeDaySnapshot to the list stored under each matching challenge id. Map
     * values must be ArrayLists, rows whose key maps to no list are skipped, and several days for
     * one challenge accumulate in its list.
     */
    public final void loadChallengeDays(DbConnection db, AssetEntryMap map) {
        if (map.isEmpty()) {
            return;
        }
        // The same 999-parameter limit applies, so larger maps go to processInChunks.
        if (map.size() > 999) {
            BufferBase.processInChunks(map, true, new RelationLoader(this, db, 1));
            return;
        }
        StringBuilder x = new StringBuilder();
        x.append("SELECT `id_challenge`,`created_at`,`created_at_with_offset`,`created_at_offset`,`year`,`month`,`day` FROM `challenge_days` WHERE `id_challenge` IN (");
        SerialUtils.appendPlaceholders(map.size(), x);
        x.append(")");
        DbStatement dbStatementW = db.prepare(x.toString());
        int i = 1;
        for (int i2 = 0; i2 < map.size(); i2++) {
            dbStatementW.bindLong(i, map.keyAt(i2));
            i++;
        }
        try {
            int iN = ColumnLookup.indexOf(dbStatementW, "id_challenge");
            if (iN == -1) {
                return;
            }
            while (true) {
                if (dbStatementW.step()) {
                    ArrayList arrayList = (ArrayList) map.get(dbStatementW.getLong(iN));
                    if (arrayList != null) {
                        ChallengeDaySnapshot challengeDaySnapshot = new ChallengeDaySnapshot();
                        challengeDaySnapshot.challengeId = dbStatementW.getLong(0);
                        challengeDaySnapshot.createdAtMillis = dbStatementW.getLong(1);
                        challengeDaySnapshot.localTimeMillis = dbStatementW.getLong(2);
                        challengeDaySnapshot.offsetMillis = dbStatementW.getLong(3);
                        challengeDaySnapshot.year = (int) dbStatementW.getLong(4);
                        challengeDaySnapshot.month = (int) dbStatementW.getLong(5);
                        challengeDaySnapshot.dayOfMonth = (int) dbStatementW.getLong(6);
                        arrayList.add(challengeDaySnapshot);
                    }
                } else {
                    return;
                }
            }
        } finally {
            dbStatementW.close();
        }
    }

    /**
     * Replaces each matched map value with a ChallengeKindRecord that pairs the kind row with its
     * asset, which is loaded in a nested batch through loadAssets.
     */
    public final void loadChallengeKinds(DbConnection db, AssetEntryMap map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            BufferBase.processInChunks(map, false, new RelationLoader(this, db, 2));
            return;
        }
        StringBuilder x = new StringBuilder();
        x.append("SELECT `id`,`created_at`,`created_at_with_offset`,`created_at_offset`,`id_predefined`,`name`,`emoji`,`id_asset`,`image_name` FROM `challenge_kinds` WHERE `id` IN (");
        SerialUtils.appendPlaceholders(map.size(), x);
        x.append(")");
        DbStatement dbStatementW = db.prepare(x.toString());
        int i = 1;
        for (int i2 = 0; i2 < map.size(); i2++) {
            dbStatementW.bindLong(i, map.keyAt(i2));
            i++;
        }
        try {
            int iN = ColumnLookup.indexOf(dbStatementW, "id");
            if (iN == -1) {
                return;
            }
            // The first pass collects distinct asset ids from column 7 as keys with null values,
            // giving loadAssets a map to fill.
            AssetEntryMap assetEntryMap = new AssetEntryMap(null);
            while (dbStatementW.step()) {
                Long lValueOf = dbStatementW.isNull(7) ? null : Long.valueOf(dbStatementW.getLong(7));
                if (lValueOf != null) {
                    assetEntryMap.put(lValueOf, null);
                }
            }
            // The statement is rewound so the second pass reads the same rows again, after
            // loadAssets has filled assetEntryMap.
            dbStatementW.reset();
            loadAssets(db, assetEntryMap);
            while (dbStatementW.step()) {
                long j = dbStatementW.getLong(iN);
                if (map.containsKey(j)) {
                    ChallengeKindData challengeKindData = null;
                    // kind stays null only when all nine selected columns are null; any non-null
                    // column produces a ChallengeKindData.
                    if (!dbStatementW.isNull(0) || !dbStatementW.isNull(1) || !dbStatementW.isNull(2) || !dbStatementW.isNull(3) || !dbStatementW.isNull(4) || !dbStatementW.isNull(5) || !dbStatementW.isNull(6) || !dbStatementW.isNull(7) || !dbStatementW.isNull(8)) {
                        ChallengeKindData challengeKindData2 = new ChallengeKindData();
                        challengeKindData2.kindId = dbStatementW.getLong(0);
                        challengeKindData2.createdAtMillis = dbStatementW.getLong(1);
                        challengeKindData2.localCreatedAtMillis = dbStatementW.getLong(2);
                        challengeKindData2.offsetMillis = dbStatementW.getLong(3);
                        if (dbStatementW.isNull(4)) {
                            challengeKindData2.predefinedChallengeId = null;
                        } else {
                            challengeKindData2.predefinedChallengeId = Integer.valueOf((int) dbStatementW.getLong(4));
                        }
                        if (dbStatementW.isNull(5)) {
                            challengeKindData2.name = null;
                        } else {
                            challengeKindData2.name = dbStatementW.getText(5);
                        }
                        if (dbStatementW.isNull(6)) {
                            challengeKindData2.emoji = null;
                        } else {
                            challengeKindData2.emoji = dbStatementW.getText(6);
                        }
                        if (dbStatementW.isNull(7)) {
                            challengeKindData2.assetId = null;
                        } else {
                            challengeKindData2.assetId = Long.valueOf(dbStatementW.getLong(7));
                        }
                        if (dbStatementW.isNull(8)) {
                            challengeKindData2.imageName = null;
                        } else {
                            challengeKindData2.imageName = dbStatementW.getText(8);
                        }
                        challengeKindData = challengeKindData2;
                    }
                    // A kind with no asset id, or whose asset row was not found, gets a null
                    // asset, since assetEntryMap started with null values.
                    AssetSnapshot assetSnapshot = dbStatementW.isNull(7) ? null : (AssetSnapshot) assetEntryMap.get(dbStatementW.getLong(7));
                    ChallengeKindRecord challengeKindRecord = new ChallengeKindRecord();
                    challengeKindRecord.kind = challengeKindData;
                    challengeKindRecord.asset = assetSnapshot;
                    map.put(j, challengeKindRecord);
                }
            }
        } finally {
            dbStatementW.close();
        }
    }

    /**
     * Returns a status code for the requested authenticator flags i, chosen by API level. From 30
     * the BiometricManager answers directly. API 29 combines BiometricManager, a reflective crypto
     * check and fingerprint state. API 28 checks the fingerprint feature, and lower levels use
     * only the fingerprint manager.
     */
    public final int canAuthenticate(int i) {
        BiometricHost biometricHost = (BiometricHost) this.host;
        // state caches whether flag 65536 can be queried. It is probed once on API 35 and above
        // and kept as a Boolean, so later calls skip the probe.
        Boolean bool = (Boolean) this.state;
        boolean extraFlagSupported;
        if (bool != null) {
            extraFlagSupported = bool;
        } else {
            BiometricManager biometricManager;
            Boolean result;
            if (Build.VERSION.SDK_INT >= 35 && (biometricManager = (BiometricManager) this.helper) != null) {
                try {
                    // Only whether this call throws matters: a SecurityException marks the flag
                    // unsupported.
                    BiometricApi30.canAuthenticate(biometricManager, 65536);
                    result = Boolean.TRUE;
                    this.state = result;
                } catch (SecurityException unused) {
                    result = Boolean.FALSE;
                    this.state = result;
                }
            } else {
                result = Boolean.FALSE;
                this.state = result;
            }
            extraFlagSupported = result;
        }
        // When the flag is unsupported, a request for 65536 alone returns 20, and a combined
        // request drops that bit; for example, 65536|15 continues as 15.
        if (!extraFlagSupported) {
            if (i == 65536) {
                return 20;
            }
            if ((65536 & i) == 65536) {
                i &= -65537;
            }
        }
        int i3 = Build.VERSION.SDK_INT;
        int fingerprintStatus = 0;
        int iA2 = 1;
        // From API 30 the platform result is returned as is, except that 7 becomes 0 and 21
        // becomes 1; a missing manager also gives 1.
        if (i3 >= 30) {
            BiometricManager biometricManager2 = (BiometricManager) this.helper;
            if (biometricManager2 != null) {
                int iA = BiometricApi30.canAuthenticate(biometricManager2, i);
                if (iA == 7) {
                    return 0;
                }
                if (iA != 21) {
                    return iA;
                }
            }
            return 1;
        }
        // Below API 30, flag combinations that AndroidUtils rejects give -2.
        if (!AndroidUtils.isPlatformSupported(i)) {
            return -2;
        }
        // Empty flags, or a missing KeyguardManager, fall through to 12.
        if (i != 0) {
            Context context = biometricHost.context;
            if ((KeyguardManager) context.getSystemService(KeyguardManager.class) != null) {
                // When isSpecialFlagSet holds, the answer depends only on whether the device is
                // secured: 0 if so, otherwise 11.
                if (AndroidUtils.isSpecialFlagSet(i)) {
                    KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                    if (keyguardManager == null ? false : keyguardManager.isDeviceSecure()) {
                        return 0;
                    }
                    return 11;
                }
                if (i3 == 29) {
                    // With all low eight bits set, the request goes straight to the API 29
                    // canAuthenticate.
                    if ((i & 255) == 255) {
                        BiometricManager biometricManager3 = (BiometricManager) this.helper;
                        if (biometricManager3 == null) {
                            return 1;
                        }
                        return BiometricApi29.canAuthenticate(biometricManager3);
                    }
                    // Tries a canAuthenticate variant found by reflection that takes a
                    // CryptoObject, and returns an Integer result directly. A missing method, a
                    // null crypto object, a non-Integer result or a reflection exception falls
                    // through to the plain check.
                    Method methodC = BiometricApi29.getCanAuthenticateWithCryptoMethod();
                    if (methodC != null) {
                        BiometricPrompt.CryptoObject cryptoObjectF = Checks.toBiometricCryptoObject(Checks.createCryptoObject());
                        if (cryptoObjectF != null) {
                            try {
                                Object objInvoke = i3 == 29 ? methodC.invoke((BiometricManager) this.helper, cryptoObjectF) : null;
                                if (objInvoke instanceof Integer) {
                                    return ((Integer) objInvoke).intValue();
                                }
                            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException unused2) {
                            }
                        }
                    }
                    BiometricManager biometricManager4 = (BiometricManager) this.helper;
                    if (biometricManager4 != null) {
                        iA2 = BiometricApi29.canAuthenticate(biometricManager4);
                    }
                    // Models listed in the assume_strong_biometrics_models resource return the
                    // plain result without the fingerprint check below.
                    String str = Build.MODEL;
                    if (Build.VERSION.SDK_INT < 30 && str != null) {
                        String[] stringArray = context.getResources().getStringArray(R.array.assume_strong_biometrics_models);
                        for (String model : stringArray) {
                            if (str.equals(model)) {
                                return iA2;
                            }
                        }
                    }
                    // A plain result of 0 is checked again. With a missing or unsecured keyguard
                    // the fingerprint status is returned; otherwise the result is 0 only when the
                    // fingerprint status is also 0, else -1.
                    if (iA2 == 0) {
                        KeyguardManager keyguardManager2 = biometricHost.context.getSystemService(KeyguardManager.class);
                        if (keyguardManager2 == null ? true : !keyguardManager2.isDeviceSecure()) {
                            fingerprintStatus = getFingerprintStatus();
                        } else if (getFingerprintStatus() != 0) {
                            fingerprintStatus = -1;
                        }
                        iA2 = fingerprintStatus;
                    }
                    return iA2;
                }
                // API 28 without the fingerprint system feature returns 12; with the feature, the
                // same keyguard and fingerprint combination as above decides.
                if (i3 == 28) {
                    if (context != null && context.getPackageManager() != null
                            && context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
                        KeyguardManager keyguardManager3 = biometricHost.context.getSystemService(KeyguardManager.class);
                        if (keyguardManager3 == null ? true : !keyguardManager3.isDeviceSecure()) {
                            return getFingerprintStatus();
                        }
                        if (getFingerprintStatus() == 0) {
                            return 0;
                        }
                        return -1;
                    }
                    return 12;
                }
                // Below API 28 only the fingerprint manager is consulted.
                return getFingerprintStatus();
            }
        }
        return 12;
    }

    /**
     * Returns 1 without a FingerprintAuthenticator (which exists only up to API 29), 12 when no
     * fingerprint hardware is detected, 11 when none is enrolled, and 0 otherwise.
     */
    public final int getFingerprintStatus() {
        FingerprintAuthenticator fingerprintAuthenticator = (FingerprintAuthenticator) this.source;
        if (fingerprintAuthenticator == null) {
            return 1;
        }
        Context context = fingerprintAuthenticator.context;
        FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(context);
        if (!(fingerprintManager != null && FingerprintHelper.isHardwareDetected2(fingerprintManager))) {
            return 12;
        }
        FingerprintManager fingerprintManager2 = FingerprintHelper.getFingerprintManager(context);
        return (fingerprintManager2 == null || !FingerprintHelper.hasEnrolledFingerprints2(fingerprintManager2)) ? 11 : 0;
    }

    /**
     * Calls GoogleAuthUtil.getToken with host as the Context and source and helper as the string
     * arguments. While a RetryBackoff is kept in state, IOExceptions are retried with randomized,
     * growing delays; with state null, the first IOException is thrown.
     */
    public final String fetchToken() throws GoogleAuthException, IOException {
        RetryBackoff backoff = (RetryBackoff) this.state;
        // Each call restarts the backoff at 500 ms and resets the clock used for the elapsed-time
        // limit.
        if (backoff != null) {
            backoff.delayMillis = 500;
            backoff.startNanos = System.nanoTime();
        }
        long delay;
        while (true) {
            try {
                return com.google.android.gms.auth.GoogleAuthUtil.getToken((Context) this.host, (String) this.source, (String) this.helper);
            } catch (IOException e) {
                try {
                    RetryBackoff retryBackoff = (RetryBackoff) this.state;
                    if (retryBackoff != null) {
                        // Once more than 900000 ms (15 minutes) have passed since the start, the
                        // delay becomes -1 and the IOException is rethrown.
                        if ((System.nanoTime() - retryBackoff.startNanos) / 1000000 > 900000) {
                            delay = -1;
                        } else {
                            // The delay is drawn within half of delayMillis either side of it: d3
                            // equals d, so for d = 500 the sleep is uniform from 250 up to just
                            // under 751 ms.
                            double random = Math.random();
                            double d = retryBackoff.delayMillis;
                            double d2 = 0.5d * d;
                            double d3 = (d + d2) - (d - d2);
                            int i = (int) (((d3 + 1.0d) * random) + (d - d2));
                            // delayMillis grows by a factor of 1.5 per retry (500, 750, 1125, ...)
                            // and is set to 60000 once it reaches 40000.
                            if (d >= 40000.0d) {
                                retryBackoff.delayMillis = 60000;
                            } else {
                                retryBackoff.delayMillis = (int) (d * 1.5d);
                            }
                            delay = i;
                        }
                        if (delay != -1) {
                            Thread.sleep(delay);
                            continue;
                        }
                    }
                    // Reached when state is null or the time limit is spent, so the last
                    // IOException propagates.
                    throw e;
                } catch (InterruptedException unused) {
                }
            }
        }
    }

    public final void onDateChanged(PurchaseResponse purchaseFailure, Date date) {
    }
}
