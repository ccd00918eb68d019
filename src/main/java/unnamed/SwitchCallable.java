/*
 * Pairs a type code with a payload. invoke switches on the code, casts the payload to the class
 * that branch expects and runs a small task, such as building a database helper, parsing a
 * preference, probing window extension classes or draining invalidated scopes. A payload of the
 * wrong class fails with ClassCastException. Any throwable from a branch, checked or not, leaves
 * invoke as it is through sneakyThrow. Branches with nothing to return give UnitValue.UNIT.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewParent;


import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/** Runs one of several small tasks, picked by type, on the payload. */
public final class SwitchCallable implements StaticProvidable {

    /**
     * Selects the branch in call2. Kinds nothing constructs fall into the default branch, which throws.
     */
    public final int type;
    /**
     * Its expected class depends on type. For example, type 15 needs a Callable and type 16 a
     * Runnable.
     */
    public final Object payload;

    /**
     * The long argument is not stored, and this constructor always selects type 0.
     */
    public SwitchCallable(StateBaseParent payload, long ignored) {
        this.type = 0;
        this.payload = payload;
    }

    public SwitchCallable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (type) {
                case 0: {
                    StateBase container = (StateBase) (StateBaseParent) payload;
                    throw null;
                }
                case 1: {
                    // Wraps the payload array in a BoundArguments.
                    Object[] objs = (Object[]) payload;
                    return new BoundArguments(objs);
                }
                case 2:
                    // Returns the payload unchanged after checking that it is a ValueSource.
                    return (ValueSource) payload;

                case 6: {
                    CountDownLatch countDownLatch = ((LatchHolder) payload).latch;
                    // Blocks the calling thread until the latch reaches zero. An interrupt
                    // surfaces as an unchecked InterruptedException through sneakyThrow.
                    countDownLatch.await();
                    return UnitValue.UNIT;
                }
                case 7: {
                    HelperConfig config = (HelperConfig) payload;
                    String str = config.name;
                    DatabaseOpenHelper helper;
                    // The no-backup directory is used only when a name is given and the config
                    // asks for it. Otherwise the plain name, possibly null, goes to the helper.
                    if (str == null || !config.useNoBackupDirectory) {
                        helper = new DatabaseOpenHelper(config.context, config.name, new CallbackHost(7), config.sink, config.allowRecovery);
                    } else {
                        Context inst = config.context;
                        File noBackupFilesDir = inst.getNoBackupFilesDir();
                        // requireNonNull makes a missing no-backup directory fail with
                        // NullPointerException instead of building a relative path.
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), str);

                        Context context = config.context;
                        String path = file.getAbsolutePath();

                        // Each call builds a fresh CallbackHost(7), so no wrapper cache is shared
                        // between helpers.
                        helper = new DatabaseOpenHelper(context, path, new CallbackHost(7), config.sink, config.allowRecovery);
                    }
                    // The write-ahead logging setting is applied before the helper is returned, so
                    // callers get it already configured.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
                case 9: {
                    RoomFlowDelegate delegate = (RoomFlowDelegate) payload;
                    // True when the database is closed or in a transaction, with the open check
                    // done first.
                    return !delegate.database.isOpen() || delegate.database.inTransaction();
                }
                case 10:
                    // Reads the current value from the provider's current state.
                    return ((StateProvider) payload).current().value;

                case 12:
                    // Each call creates a new observer for the back-press helper.
                    return new ChangeObserver((OnBackPressedHelper) payload);

                case 13: {
                    BindingParent bindingParent = (BindingParent) payload;
                    // The factory builds the value for the parent's key.
                    return bindingParent.factory.create(bindingParent.key);
                }
                case 14: {
                    DefaultHolder builderSessionId = (DefaultHolder) payload;
                    // The result depends only on UUID.randomUUID, so each call yields a new
                    // 36-character id.
                    UUID id = UUID.randomUUID();
                    return id.toString();
                }
                case 15: {
                    Callable block = (Callable) payload;
                    // Returns whatever the Callable returns. Its checked exceptions pass through
                    // without wrapping.
                    return block.call();
                }
                case 16: {
                    Runnable block = (Runnable) payload;
                    // Runs the Runnable on the calling thread and reports completion as
                    // UnitValue.UNIT.
                    block.run();
                    return UnitValue.UNIT;
                }
                case 17: {
                    ClassLoader wLibClassLoader = ((WindowLayoutBridge) payload).loader;
                    // Loading uses the bridge's class loader. A missing class or method surfaces
                    // as the thrown exception, not as false.
                    Class windowExtensionsProvider = wLibClassLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");

                    Method getWindowExtensionsMethod = windowExtensionsProvider.getDeclaredMethod("getWindowExtensions");
                    Class windowExtensions = wLibClassLoader.loadClass("androidx.window.extensions.WindowExtensions");

                    // True only when the method returns exactly the WindowExtensions class loaded
                    // by that same loader and is public.
                    return getWindowExtensionsMethod.getReturnType().equals(windowExtensions)
                            && Modifier.isPublic(getWindowExtensionsMethod.getModifiers());
                }
                case 18: {
                    BoundValue bound = (BoundValue) payload;
                    Transformer2 adapter = bound.adapter;
                    Object value = bound.value;
                    Object result;
                    // A null value goes to failIllegalArgument. null is returned only if that call
                    // returns.
                    if (value != null) {
                        result = adapter.transformWith(bound, value);
                    } else {
                        ModeSwitcher.failIllegalArgument("Value should be initialized");
                        result = null;
                    }
                    return result;
                }
                case 19: {
                    SavedStateSlot active = (SavedStateSlot) payload;
                    StateStore getter = active.store;
                    Object result = null;
                    if (getter != null) {
                        // Writes into a fresh Bundle so that only this store's entries are
                        // captured.
                        Bundle bundle = new Bundle(0);
                        getter.saveState(bundle);
                        // Returns null when there is no store or the store wrote nothing, so empty
                        // bundles are never returned.
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }

                case 21: {
                    ConfigProvider config = (ConfigProvider) payload;
                    // Registers an ObserverTask for this config with the config's lifecycle host.
                    config.getLifecycleHost().add(new ObserverTask(0, config));
                    return UnitValue.UNIT;
                }
                case 23: {
                    ProgressNode view = (ProgressNode) payload;
                    Pipeline pipeline = view.pipeline;
                    // lastValue takes the pipeline's current number as a long, or 0 when no
                    // pipeline is attached.
                    view.lastValue = pipeline != null ? ((Number) pipeline.current.getValue()).longValue() : 0L;
                    return UnitValue.UNIT;
                }
                case 24:
                    // Returns the payload unchanged after checking that it is a ViewParent.
                    return (ViewParent) payload;
                case 26: {
                    MutableValue currentValue = ((OffsetNode) payload).offsetState;
                    if (((PackedOffset) currentValue.getValue()).packed != 9205357640488583168L
                            && !PackedOffset.isInvalid(((PackedOffset) currentValue.getValue()).packed)) {
                        long packed = ((PackedOffset) currentValue.getValue()).packed;
                        throw null;
                    }
                    return null;
                }
                case 27: {
                    SyncedStore store = (SyncedStore) payload;
                    // Repeats the whole drain while the store reports pending changes, so changes
                    // queued during a pass are handled too.
                    do {
                        // A synchronized block is re-entrant, so a nested call on the same thread
                        // would enter it again. The busy flag is what makes that nested pass skip
                        // the work.
                        synchronized (store.lock) {
                            // Avoid re-entrancy
                            if (!store.busy) {
                                store.busy = true;

                                try {
                                    FixedStack invalidated = store.invalidated;
                                    Object[] storeArray = invalidated.items;
                                    int size = invalidated.size;

                                    // Every invalidated state's scopes are passed one by one to
                                    // that state's operator, then the set is cleared.
                                    for (int i = 0; i < size; i++) {
                                        StoreState state = (StoreState) storeArray[i];
                                        ObjectSwissSet scopes = state.scopes;
                                        Transformer4 operator = state.operator;
                                        Object[] elements = scopes.slots;
                                        long[] metadata = scopes.control;
                                        int lastIndex = metadata.length - 2;

                                        if (lastIndex < 0) {
                                            // no elements
                                        } else {
                                            int i2 = 0;
                                            while (true) {
                                                long slotData = metadata[i2];
                                                // Scans the same control words as
                                                // SectionIndex.adjustSection: eight one-byte tags
                                                // per long, where a tag below 128 marks an occupied
                                                // slot at index group * 8 + slot.
                                                if (((((~slotData) << 7) & slotData) & -9187201950435737472L) == -9187201950435737472L) {
                                                    // no occupied slots in this group
                                                } else {
                                                    // 8 for every group but the last, and 7 for the
                                                    // last.
                                                    int availableSlots = 8 - ((~(i2 - lastIndex)) >>> 31);
                                                    for (int toIndex = 0; toIndex < availableSlots; toIndex++) {
                                                        if ((slotData & 255) < 128) {
                                                            operator.transform(elements[(i2 << 3) + toIndex]);
                                                        }
                                                        slotData = slotData >> 8;
                                                    }
                                                    if (availableSlots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i2 == lastIndex) {
                                                    break;
                                                }
                                                i2++;
                                            }
                                        }
                                        // Clearing after the scan means each scope reaches the
                                        // operator once per drain.
                                        scopes.clear();
                                    }
                                } finally {
                                    // busy is reset in finally, so an exception from an operator
                                    // doesn't leave later drains skipped.
                                    store.busy = false;
                                }
                            }
                        }
                    } while (store.hasPendingChanges());
                    return UnitValue.UNIT;
                }
                case 28: {
                    // A missing preference gives an empty map.
                    String obj = ((SharedPreferences) ((StateStore) payload).storage)
                            .getString("pref_key_sticky_variant", null);
                    LinkedHashMap linkedHashMap;
                    if (obj != null) {
                        // Splits the stored string using "|" as the delimiter.
                        List<String> splitEntries = StringHelpers.v0(obj, new String[]{"|"}, 6);
                        int mapCapacity = MapUtil.mapCapacity(FontWeightRegistry.collectionSizeOrDefault(splitEntries, 10));
                        // Capacity is never below 16.
                        Map destination = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
                        for (String entry : splitEntries) {
                            SerializerEntry pair;
                            // Each entry splits at its first "=" only, so "b=2=3" yields key "b"
                            // and value "2=3".
                            List parts = Arrays.asList(entry.split("=", 2));
                            // An entry without "=" maps "" to "".
                            if (parts.size() != 2) parts = null;
                            if (parts != null) {
                                Object key = parts.get(0);
                                Object value = parts.get(1);
                                pair = new SerializerEntry(key, value);
                            } else {
                                pair = new SerializerEntry("", "");
                            }
                            Object destKey = pair.first;
                            // A repeated key keeps its first position in the LinkedHashMap but
                            // takes the later value.
                            destination.put(destKey, pair.second);
                        }
                        // The returned map is a copy of destination with the same iteration order.
                        linkedHashMap = new LinkedHashMap(destination);
                    } else {
                        linkedHashMap = new LinkedHashMap();
                    }
                    return linkedHashMap;
                }
                default:
                    // The other kinds (library internals nothing here constructs) are set aside.
                    throw new IllegalStateException("SwitchCallable type " + type);
            }
        } catch (Throwable thrown) {
            // Rethrows every caught throwable unchanged, including the IllegalStateException from
            // the default branch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast checks nothing, so the original throwable is thrown as is. The
        // method never returns, and the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
