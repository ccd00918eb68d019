package unnamed;

import com.revenuecat.purchases.LogLevel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.data.exceptions.PermissionDeniedException;
import com.bradevan.data.exceptions.UnsupportedPhotoTypeException;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.SelectorView;
import com.google.android.material.card.MaterialCardView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.SocketFactory;

import kotlinx.serialization.SerializationException;

/**
 * One type plays several roles, chosen by kind and by which constructor ran. Every field is an
 * untyped slot, and each method casts the slots to the types its constructor stored, so a method
 * must be called only on an instance built for it.
 */
public final class PurchaseAndPhotoController implements e27 {
    public final int kind;
    public Object primary;
    public Object tertiary;
    public Object flag;
    public Object cache;
    public Object registry;
    public Object lock;
    public Object pending;
    public Object store;
    public Object secondary;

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
                    long[] emptyMetadata = yp5.a;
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
     * Stores the arguments as given; no slot is checked or defaulted.
     */
    public PurchaseAndPhotoController(Object primary, Object secondary, Object tertiary, Object flag, Object cache, Object registry, Object lock, Object pending, Object store, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.cache = cache;
        this.registry = registry;
        this.lock = lock;
        this.pending = pending;
        this.store = store;
    }

    /**
     * Kind 6. Picker and capture each register a result handler with resultRegistry.
     * releaseResources must be called to unregister both and drop the back references.
     */
    public PurchaseAndPhotoController(Context activity, Object resultRegistry, String tag, Object listener) {
        kind = 6;
        tertiary = activity;
        store = tag;
        flag = listener;
        // The gallery picker and the camera capture, with their result handlers, are those of the
        // screen's PhotoPickerController; the dialogs below start them through it.
        primary = new PhotoPickerController(activity, resultRegistry, tag, listener);
    }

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
     * Drops the listener and both back references before unregistering, so neither launcher calls
     * into this instance after release.
     */
    public final void releaseResources() {
        this.flag = null;
        ((PhotoPickerController) this.primary).release();
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 3: {
                return (LinearLayout)this.primary;
            }
            default: {
                return (MaterialCardView)this.primary;
            }
        }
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

    /**
     * A null exception shows nothing. Permission denial reports and calls v63.v without a dialog.
     * The other two cases keep their dialog in registry so dismissDialogs can close it.
     */
    public final void showErrorDialog(final Exception ex) {
        final Context context = (Context) this.tertiary;
        if (ex != null) {
            if (ex instanceof UnsupportedPhotoTypeException) {
                final InputFieldConfig builder = DateDialogs.createBaseDialogBuilder(context);
                builder.setPositiveText(R.string.close);
                builder.setNegativeText(R.string.learn_more);
                builder.negativeListener = (BannerEventListener) d -> Navigation.openLink(context, LINK.FAQ_UNSUPPORTED_PHOTO_FORMAT);
                final InputFieldHolder dialog = DateDialogs.buildCustomDialog(builder, context, context.getString(R.string.file_format_is_not_supported), null, R.color.dialog_red, 2131231490);
                this.registry = dialog;
                dialog.show();
                AppUtils3.logSimpleEvent("photo_unsupported_format_error");
            }
            else if (ex instanceof PermissionDeniedException) {
                AppUtils3.logSimpleEvent("photo_permission_denied_error");
                TextFormatter.showPermissionDeniedToast(context);
            }
            else {
                final String message = ex.getMessage();
                final InputFieldConfig builder = DateDialogs.createBaseDialogBuilder(context);
                builder.setPositiveText(R.string.close);
                final InputFieldHolder dialog = DateDialogs.buildCustomDialog(builder, context, context.getString(R.string.unexpected_error_occurred), message, R.color.dialog_red, 2131231490);
                this.registry = dialog;
                dialog.show();
                Analytics2.logError(ex);
            }
        }
    }

    /**
     * If StatFs fails, the failure is reported and the picker is still shown, because the space
     * check needs a number. The type selector appears only when photoType is non-null, since
     * PhotoType.values() never yields null.
     */
    public final void showPhotoPicker(final PhotoType photoType) {
        final Context context = (Context) this.tertiary;
        Long value;
        try {
            value = new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes();
        }
        catch (Exception ex) {
            Analytics2.logError(ex);
            value = null;
        }
        final List types = Arrays.asList(PhotoType.values());
        // Taking a photo is refused when 10 MB or less of storage is free.
        if (value != null && value <= 10485760L) {
            final InputFieldConfig builder = DateDialogs.createBaseDialogBuilder(context);
            builder.setPositiveText(R.string.close);
            DateDialogs.buildCustomDialog(builder, context, context.getString(R.string.cannot_take_photo), context.getString(R.string.cannot_take_photo_dialog_body) + " " + context.getString(R.string.free_up_some_space_and_try_again), R.color.dialog_yellow, 2131231495).show();
            AppUtils3.logSimpleEvent("photo_cannot_take_photo_dialog_showed");
        }
        else {
            final ActionListener onPick = new ActionListener(18, (PhotoPickerController) this.primary);
            final InputFieldConfig builder = new InputFieldConfig(context);
            builder.setCustomView(R.layout.dialog_photo_picker, false);
            final InputFieldHolder dialog = new InputFieldHolder(builder);
            final View rootView = dialog.customView;
            boolean showTypeSelector;
            if (types != null && photoType != null) {
                showTypeSelector = true;
            } else {
                showTypeSelector = false;
            }
            bindViews: {
                if (rootView != null) {
                    int missingId = R.id.icon_camera;
                    ImageView iconCamera = (ImageView) ViewFinder.findChildViewById(rootView, R.id.icon_camera);
                    if (iconCamera != null) {
                        missingId = R.id.icon_gallery;
                        ImageView iconGallery = (ImageView) ViewFinder.findChildViewById(rootView, R.id.icon_gallery);
                        if (iconGallery != null) {
                            missingId = R.id.open_gallery;
                            LinearLayout openGallery = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.open_gallery);
                            if (openGallery != null) {
                                missingId = R.id.take_photo;
                                LinearLayout takePhoto = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.take_photo);
                                if (takePhoto != null) {
                                    missingId = R.id.text_camera;
                                    TextView textCamera = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_camera);
                                    if (textCamera != null) {
                                        missingId = R.id.text_gallery;
                                        TextView textGallery = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_gallery);
                                        if (textGallery != null) {
                                            missingId = R.id.type_selector;
                                            SelectorView typeSelector = (SelectorView) ViewFinder.findChildViewById(rootView, R.id.type_selector);
                                            if (typeSelector != null) {
                                                if (showTypeSelector) {
                                                    typeSelector.setVisibility(0);
                                                    typeSelector.setObjects(types);
                                                    typeSelector.setSelectedObject(photoType);
                                                } else {
                                                    typeSelector.setVisibility(8);
                                                }
                                                // Gallery passes true, camera false; the type is the selector's only when it shows.
                                                openGallery.setOnClickListener(v -> {
                                                    dialog.dismiss();
                                                    onPick.onPhotoSelected(showTypeSelector ? typeSelector.getSelectedObject() : null, Boolean.TRUE);
                                                });
                                                takePhoto.setOnClickListener(v -> {
                                                    dialog.dismiss();
                                                    onPick.onPhotoSelected(showTypeSelector ? typeSelector.getSelectedObject() : null, Boolean.FALSE);
                                                });
                                                int color = context.getColor(Color.e().colorRes);
                                                textCamera.setTextColor(color);
                                                textGallery.setTextColor(color);
                                                iconCamera.setImageDrawable(DimensionUtils.getTintedDrawable(2131231142, color, context));
                                                iconGallery.setImageDrawable(DimensionUtils.getTintedDrawable(2131231143, color, context));
                                                break bindViews;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A missing view is reported by resource name and the dialog is never shown.
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                }
            }
            dialog.show();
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
     */
    public final void dismissDialogs() {
        final InputFieldHolder hv3 = (InputFieldHolder) this.cache;
        if (hv3 != null) {
            hv3.dismiss();
        }
        final InputFieldHolder hv4 = (InputFieldHolder) this.registry;
        if (hv4 != null) {
            hv4.dismiss();
        }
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
        guard.s(new h41(this, transportContext, maxWaitMillis, 3));
    }

    /**
     * A null checksum only reaches r21.r. The listener is notified before the file is moved. The
     * file first goes to a randomly named temp file, and kt4 then handles the target named by the
     * checksum, so identical contents map to one name.
     */
    public final void saveVerifiedFile(final File file, final String checksum, final boolean fromCamera) {
        if (checksum != null) {
            ((PhotoPickerController) this.primary).saveVerifiedFile(file, checksum, fromCamera);
            return;
        }
        Logger3.report("Checksum is null. Should not happen!");
    }
}
