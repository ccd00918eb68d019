/*
 * Performs one of twelve behaviours, chosen by type, each time transform is called. Each case
 * casts the stored payload and the argument to the types it needs. The cases cover a slider drag,
 * time stepping, building, describing an element, tracking watched keys, subscribing, storing a
 * value under a lock, combining state, binding an action to arguments, creating a task, loading
 * work records and adding an event. Any throwable from a case is rethrown as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class LambdaDispatcher implements Callback7 {

    public final int type;
    public final Object payload;

    public LambdaDispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object transform(Object p0) {
        try {
            switch (type) {
                case 0: {
                    // Moves the position by the drag plus the fraction left over from earlier
                    // drags, clamped to [0, bounds]. The whole-number part is applied and the new
                    // fraction is kept for the next drag. Example: position 10, remainder 0.3,
                    // delta 2.4, bounds 100 gives a target of 12.7, which is in bounds; the offset
                    // is 2.7, the position becomes 13, the remainder becomes -0.3, and 2.4 is
                    // returned. At position 98 with delta 5, the target 103 is clamped to 100, the
                    // position becomes 100, and the applied offset 2 is returned.
                    SliderState receiver = (SliderState) payload;
                    float delta = (Float) p0;
                    CoroutineState origin = receiver.position;
                    float wouldBeOrigin = origin.getValue() + delta + receiver.remainder;
                    float coercedOrigin = MiscUtils.coerceInFloat(wouldBeOrigin, 0.0f, receiver.bounds.getValue());
                    boolean inBounds = wouldBeOrigin == coercedOrigin;
                    float offset = coercedOrigin - origin.getValue();
                    int rounded = Math.round(offset);
                    origin.setValue(origin.getValue() + rounded);
                    receiver.remainder = offset - rounded;
                    return !inBounds ? offset : delta;
                }
                case 1: {
                    TimeState receiver = (TimeState) payload;
                    Duration2 time = (Duration2) p0;
                    // The next value is computed from the state's start and step and from the
                    // argument's value, then wrapped as a new Duration2.
                    long result = receiver.computeNext(receiver.start, time.value, receiver.step);
                    return new Duration2(result);
                }
                case 2: {
                    Holder2 receiver = (Holder2) payload;
                    return (Object) receiver.build();
                }
                case 3: {
                    SerialDescriptor2 descriptor = (SerialDescriptor2) payload;
                    int index = (Integer) p0;
                    // Joins the label and the entry description at the same index with ": ". An
                    // index outside either array throws.
                    return (Object) (descriptor.labels[index] + ": " + descriptor.entries[index].describe());
                }
                case 4: {
                    SubscriptionManager manager = (SubscriptionManager) payload;
                    Subscription subscription = manager.subscription;
                    subscription.getClass();
                    if (!Objects2.equal(manager.subscription, subscription)) {
                        Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }

                    ObjectSwissSet set = manager.set;
                    Object single = manager.single;
                    Object key = p0;
                    // Watched keys are held as a single object until a second key arrives. Both
                    // keys then move into a new set and the single slot is cleared, so that slot
                    // and the set are never both filled. Keys after that go straight into the set.
                    if (set == null) {
                        if (single == null) {
                            manager.single = key;
                        } else {
                            ObjectSwissSet empty = SwissSets.EMPTY;
                            ObjectSwissSet set2 = new ObjectSwissSet();
                            set2.add(single);
                            set2.add(key);
                            manager.set = set2;
                            manager.single = null;
                        }
                    } else {
                        // Once the set exists, a filled single slot breaks the rule above and is
                        // reported as a failure.
                        if (single != null) {
                            Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        set.add(key);
                    }

                    return (Object) UnitValue.UNIT;
                }
                case 5: {
                    // Subscribes the payload's event source with the wrapped key from the event
                    // wrapper, and returns what subscribe returns.
                    return (Object) ((EventSource) payload).subscribe(TransactionUtils.wrap(((EventWrapper) p0).key));
                }
                case 6: {
                    SyncedStore receiver = (SyncedStore) payload;
                    Object value = p0;
                    // Holding the lock makes the waiter lookup, its creation and table entry, and
                    // the store one step for anyone else using this lock. The getClass calls throw
                    // NullPointerException if the state or its key is null.
                    synchronized (receiver.lock) {
                        StoreState receiver2 = receiver.storeState;
                        receiver2.getClass();
                        Object currentKey = receiver2.key;
                        currentKey.getClass();
                        int currentIndex = receiver2.slot;
                        Waiter waiter = receiver2.waiter;
                        // A waiter is created once per state; it is registered in the table under
                        // the current key before the value is stored.
                        if (waiter == null) {
                            waiter = new Waiter();
                            receiver2.waiter = waiter;
                            receiver2.table.put(currentKey, waiter);
                        }
                        receiver2.store(value, currentIndex, currentKey, waiter);
                    }

                    return (Object) UnitValue.UNIT;
                }
                case 7: {
                    ObjectPairFunction receiver = (ObjectPairFunction) payload;
                    AnimationContext context = UriUtils.instance;
                    StateEntry entry = (StateEntry) p0;
                    // Passes the entry's current value, together with its state value encoded by
                    // the shared codec, to the receiver's combine.
                    receiver.combine(entry.valueState.getValue(), context.codec.encode(entry.stateValue));
                    return (Object) UnitValue.UNIT;
                }
                case 8: {
                    ActionWrapper receiver = (ActionWrapper) payload;
                    // A named or reference argument that has no action yet is copied with the
                    // receiver set as its action. Any other argument, or one that already has an
                    // action, leaves the container as it is.
                    ArgumentContainer container = (ArgumentContainer) p0;
                    Argument argument = (Argument) container.argument;
                    if (argument instanceof NamedArgument) {
                        NamedArgument naming = (NamedArgument) argument;
                        if (naming.action == null) {
                            String name = naming.name;
                            return ArgumentContainer.copy(container, new NamedArgument(name, receiver), 0, 14);
                        }
                    }

                    if (argument instanceof ReferenceArgument) {
                        ReferenceArgument reference = (ReferenceArgument) argument;
                        if (reference.action == null) {
                            String name = reference.name;
                            container = ArgumentContainer.copy(container, new ReferenceArgument(name, receiver), 0, 14);
                        }
                    }

                    return (Object) container;
                }
                case 9: {
                    TaskOwner owner = (TaskOwner) payload;
                    TaskInput input = (TaskInput) p0;
                    // Wraps the owner in a new kind-4 task; the input argument is not read.
                    return (Object) new OwnerTask(4, owner);
                }
                case 10: {
                    WorkDao receiver = (WorkDao) payload;
                    // Loads every work spec enqueued under the name "assets_sync", each with its
                    // two related lists. The first pass over the cursor gives each id an empty
                    // list in both maps; a repeated id keeps a single list. loadTags and
                    // loadWorkNames then fill the maps, and the second pass builds one record per
                    // row. Column indexes follow the SELECT order, from 0 for id to 22 for
                    // stop_reason.
                    SqlConnection db = (SqlConnection) p0;
                    db.getClass();
                    Cursor2 rawCursor = db.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList records;
                    try {
                        rawCursor.bindString(1, "assets_sync");
                        JsonMap tagsMapping = new JsonMap(0);
                        JsonMap prereqMapping = new JsonMap(0);
                        while (rawCursor.moveToNext()) {
                            String key = rawCursor.getString(0);
                            if (!tagsMapping.containsKey(key)) {
                                tagsMapping.put(key, new ArrayList());
                            }

                            String key2 = rawCursor.getString(0);
                            if (!prereqMapping.containsKey(key2)) {
                                prereqMapping.put(key2, new ArrayList());
                            }
                        }

                        // Rewinds the cursor so the same rows can be read again after the maps are
                        // filled.
                        rawCursor.reset();
                        receiver.loadTags(db, tagsMapping);
                        receiver.loadWorkNames(db, prereqMapping);
                        records = new ArrayList();
                        while (rawCursor.moveToNext()) {
                            String identifier = rawCursor.getString(0);
                            WorkState state = Converters.toWorkState((int) rawCursor.getLong(1));
                            byte[] outputBlob = rawCursor.getBlob(2);
                            Data empty = Data.EMPTY;
                            Data output = DataSerializer.fromByteArray(outputBlob);
                            int runAttempts = (int) rawCursor.getLong(3);
                            int generation = (int) rawCursor.getLong(4);
                            long initialDelay = rawCursor.getLong(14);
                            long intervalDuration = rawCursor.getLong(15);
                            long flexDuration = rawCursor.getLong(16);
                            BackoffPolicy backoff = Converters.toBackoffPolicy((int) rawCursor.getLong(17));
                            long backoffDelay = rawCursor.getLong(18);
                            long lastEnqueue = rawCursor.getLong(19);
                            int periodCount = (int) rawCursor.getLong(20);
                            long nextSchedule = rawCursor.getLong(21);
                            int stopReason = (int) rawCursor.getLong(22);
                            NetworkType network2 = Converters.toNetworkType((int) rawCursor.getLong(5));
                            NetworkRequest2 request2 = Converters.toNetworkRequest(rawCursor.getBlob(6));
                            // Boolean columns are stored as integers, and any nonzero value means
                            // true.
                            boolean charging = (int) rawCursor.getLong(7) != 0;
                            boolean idle = (int) rawCursor.getLong(8) != 0;
                            boolean batteryNotLow = (int) rawCursor.getLong(9) != 0;
                            boolean storageNotLow = (int) rawCursor.getLong(10) != 0;
                            long contentUpdateDelay = rawCursor.getLong(11);
                            long contentMaxDelay = rawCursor.getLong(12);
                            LinkedHashSet contentUriTriggers = Converters.toStringSet(rawCursor.getBlob(13));
                            // The constraints come from columns 5 to 13: network type and request,
                            // the four device conditions, the two content delays and the content
                            // URI triggers.
                            Constraints constraints = new Constraints(request2, network2, charging, idle, batteryNotLow, storageNotLow, contentUpdateDelay, contentMaxDelay, contentUriTriggers);
                            // Looks up the row's id in the filled map; getClass then rejects a
                            // null result before the cast to List.
                            Object tagsValue = Collections2.getOrEmpty(rawCursor.getString(0), tagsMapping);
                            tagsValue.getClass();
                            List tags = (List) tagsValue;
                            Object prerequisiteValue = Collections2.getOrEmpty(rawCursor.getString(0), prereqMapping);
                            prerequisiteValue.getClass();
                            List prerequisiteIds = (List) prerequisiteValue;
                            WorkInfoPojo pojo = new WorkInfoPojo(identifier, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttempts, backoff, backoffDelay, lastEnqueue, periodCount, generation, nextSchedule, stopReason, tags, prerequisiteIds);
                            records.add((Object) pojo);
                        }
                    } finally {
                        // The cursor is closed even when building a record throws.
                        rawCursor.close();
                    }

                    return (Object) records;
                }
                default: {
                    Collector receiver = (Collector) payload;
                    // Wraps the element index in an Event, adds it to the collector, and returns
                    // UNIT.
                    int elementIndex = (Integer) p0;
                    receiver.add(new Event(elementIndex));
                    return (Object) UnitValue.UNIT;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable lets checked exceptions from any case leave transform unchanged,
            // without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does no checking and the original throwable is
        // thrown. The RuntimeException return type lets the caller write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
