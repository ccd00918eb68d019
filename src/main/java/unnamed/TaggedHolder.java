/*
 * One class implements many callback interfaces, and its id field picks the role a given instance
 * plays. The two untyped slots, first and second, hold whatever that role needs. Each constructor
 * fixes the id and fills the slots, and each method casts the slots to the types of its own role.
 * So a method called on a holder built for another role fails with ClassCastException. Some roles
 * need calls in a set order: addSerializer must collect pairs before registerAll copies them into
 * a builder, and appendPair must add entries before toString can join them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.activities.PhotoComparisonDetailActivity;
import com.bradevan.view.activities.backup.RestoreBackupActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements ByteReader, Consumer2, PickerListener, Computation, AssetLoader, Cancelable, ValueProvider4, ConfirmAction {
    /**
     * Selects the role. The int constructor, onSelectionChanged and toString switch on it, and the
     * other constructors set it to a fixed value.
     */
    public final int id;
    /**
     * Role-dependent slot, read by casting to the type the current role stores.
     */
    public Object first;
    /**
     * Second role-dependent slot, with the same casting rule as first.
     */
    public Object second;

    public TaggedHolder(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Same result as the three-argument constructor; the boolean only picks this overload and is
     * not stored.
     */
    public TaggedHolder(int id, Object second, Object first, boolean swapped) {
        this.id = id;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void readInto(QueueFileInputStream input, int count) throws IOException {
        int[] offset = (int[]) second;

        try {
            byte[] buffer = (byte[]) first;
            input.read(buffer, offset[0], count);
            offset[0] += count;
        } finally {
            input.close();
        }
    }

    @Override
    public final Object call() {
        Bitmap bitmap = (Bitmap) first;
        File file = (File) second;
        boolean success = false;

        try {
            // mkdirs also creates the file's own path as a directory. delete then removes that
            // empty directory, or an older file, so the stream can create a plain file there.
            file.mkdirs();
            file.delete();

            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                outputStream.flush();
            } finally {
                // Closing in finally releases the file even when compress or flush throws.
                outputStream.close();
            }

            success = true;
        } catch (Exception e) {
            AppUtils3.recordException(e);
        }

        return success;
    }

    /**
     * The flag in second starts at 0 (see the CancelAction constructor). The action in first runs
     * only on the call whose compareAndSet(0, 1) on it succeeds, so at most once.
     */
    @Override
    public final void cancel() {
        AtomicFlag completed = (AtomicFlag) second;

        if (completed.compareAndSet(0, 1)) {
            ((CancelAction) first).cancel();
        }
    }

    /**
     * Adds "key=value" to the list in first for role id 4. The value goes through String.valueOf,
     * so null becomes "null". The builder is sized exactly: key "a" and value 12 give a capacity
     * of 1 + 1 + 2 = 4 for "a=12".
     */
    public final void appendPair(Object value, String key) {
        ArrayList pairs = (ArrayList) first;
        String formattedPair = Logger3.joinWith(
                new StringBuilder(key.length() + 1 + String.valueOf(value).length()),
                key, "=", String.valueOf(value)
        );
        pairs.add(formattedPair);
    }

    /**
     * Copies each (subclass, serializer) pair that addSerializer left in second into the builder.
     * The pairs go into two tables for the base class in first: one keyed by subclass and one
     * keyed by serial name.
     */
    public final void registerAll(ModuleBuilder builder) {
        ArrayList entries = (ArrayList) this.second;
        int size = entries.size();
        int index = 0;
        while (index < size) {
            Object item = entries.get(index);
            index++;
            SerializerEntry entry = (SerializerEntry) item;
            ModelClassKey subclass = (ModelClassKey) entry.first;
            KSerializer serializer = (KSerializer) entry.second;
            ModelClassKey baseClass = (ModelClassKey) this.first;
            String serialName = serializer.getDescriptor().getSerialName();

            // The inner maps are created on first use, so each base class gets its own class table
            // and name table.
            HashMap byClass = (HashMap) builder.classSerializers;
            Object classMap = byClass.get(baseClass);
            if (classMap == null) {
                classMap = new HashMap();
                byClass.put(baseClass, classMap);
            }
            Map serializersByClass = (Map) classMap;
            KSerializer existing = (KSerializer) serializersByClass.get(subclass);

            HashMap byName = (HashMap) builder.nameSerializers;
            Object nameMap = byName.get(baseClass);
            if (nameMap == null) {
                nameMap = new HashMap();
                byName.put(baseClass, nameMap);
            }
            Map serializersByName = (Map) nameMap;

            // A subclass may be registered again only with an equal serializer. Its old name entry
            // is removed so the name check below does not find the serializer clashing with
            // itself.
            if (existing != null) {
                if (!existing.equals(serializer)) {
                    throw new SerializerRegistrationException("Serializer for " + subclass + " already registered in the scope of " + baseClass);
                }
                serializersByName.remove(existing.getDescriptor().getSerialName());
            }

            // A different subclass already using this serial name is an error. The loop below
            // finds that subclass's entry by reference so the message can name it.
            KSerializer clash = (KSerializer) serializersByName.get(serialName);
            if (clash != null) {
                Object registered = byClass.get(baseClass);
                Iterator iterator = ((Map) registered).entrySet().iterator();
                Object match;
                // Find the class already registered under the clashing serializer
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((Map.Entry) match).getValue() != clash);
                // If no entry matched, clashEntry is null and the message shows "null".
                Map.Entry clashEntry = (Map.Entry) match;
                throw new IllegalArgumentException("Multiple polymorphic serializers for base class '" + baseClass
                        + "' have the same serial name '" + serialName + "': '" + subclass + "' and '" + clashEntry + "'");
            }

            // Both puts come after all checks. A pair that throws leaves the earlier pairs in the
            // list registered and both tables in step.
            serializersByClass.put(subclass, serializer);
            serializersByName.put(serialName, serializer);
        }
    }

    /** Confirming the restore dialog (id 28) starts the restore. */
    @Override
    public final void run() {
        onAction();
    }

    @Override
    public final void onAction() {
        RestoreBackupActivity activity = (RestoreBackupActivity) this.second;
        // The number of weight entries on the device goes to the restore step (QueueCallback 19),
        // which compares it with the backup's before restoring.
        QueueCallback callback = new QueueCallback(19, this);
        // The count query goes through DatabaseExecutor's serial executor, and its result is
        // passed to callback.onResult.
        final DataAccessor accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        DatabaseExecutor.runOnSerialExecutorWithCallback(
                () -> accessor.getAdapter(com.bradevan.data.entities.WeightEntry.class).count(accessor.database),
                callback::onResult);
    }

    /**
     * Converts the request with the converter in second and passes the response to the subscriber
     * in first. A conversion failure is logged and sent to reportError, and onResponse is never
     * called. A failure inside onResponse is only logged and printed, so it never reaches
     * onFailure.
     */
    public final void handleResult(Request request) {
        Converter converter = (Converter) second;
        Response response;

        try {
            response = converter.convert(request);
        } catch (Throwable t) {
            ConstantBase.logThrowable(t);
            reportError(t);
            return;
        }

        try {
            Subscriber consumer = (Subscriber) first;
            consumer.onResponse(converter, response);
        } catch (Throwable t) {
            ConstantBase.logThrowable(t);
            t.printStackTrace();
        }
    }

    /**
     * Returns the subscription-management link for the store of the source in second, for the
     * three known stores. Any other store gets JSONObject.NULL, so the value can go straight into
     * a JSONObject, where putting a Java null would remove the key.
     */
    public final Object getSubscriptionUrl() {
        StoreSource vendor = (StoreSource) second;
        PurchaseStore vendorType = vendor.store;

        Object result;

        switch (vendorType) {
            case PLAY_STORE:
                result = "https://play.google.com/store/account/subscriptions";
                break;

            case AMAZON:
                result = "amzn://apps/library/subscriptions";
                break;

            case GALAXY:
                result = "samsungapps://SubscriptionList/";
                break;

            default:
                result = null;
                break;
        }

        if (result == null) {
            result = JSONObject.NULL;
        }

        return result;
    }

    // Notifies matching modifier nodes of an idle, attached node, then walks its children

    public final void addSerializer(ModelClassKey key, KSerializer serializer) {
        ((ArrayList) this.second).add(new SerializerEntry(key, serializer));
    }

    /**
     * Sets only id; first and second stay null, and the flag is not stored.
     */
    public TaggedHolder(int id, boolean marker) {
        this.id = id;
    }

    /**
     * Passes the error, along with the converter in second, to the subscriber in first. Anything
     * the subscriber throws is logged and printed, and not rethrown.
     */
    public final void reportError(Throwable throwable) {
        try {
            ((Subscriber) this.first).onFailure((Converter) this.second, throwable);
        }
        catch (final Throwable t) {
            ConstantBase.logThrowable(t);
            t.printStackTrace();
        }
    }

    // @Override
    public final void onDeleteConfirmed(BannerData bannerData) {
        ((UnitChangeListener) ((PhotoPickerController) this.second).listener).onPhotoRemoved((PhotoType) this.first);
        // Logged only after the listener has removed the photo type in first, so a listener that
        // throws skips this event.
        AppUtils3.logSimpleEvent("photo_picker_delete_confirmed");
    }

    /**
     * Role id 4: toString uses the simple class name of second as a prefix, and first collects the
     * "key=value" strings that appendPair adds.
     */
    public TaggedHolder(Object data) {
        this.id = 4;
        this.second = data;
        this.first = new ArrayList();
    }

    /**
     * For each wrapper in list, in order, asks the fetcher in first for the wrapper's id and
     * values and passes one ItemCallback per outcome. Both callbacks carry the same flags, label,
     * sync type and functions, but they receive this holder and the wrapper in opposite order. An
     * empty list makes no calls.
     */
    public final void dispatchAll(final ArrayList list, final boolean firstFlag, final String label, final PurchaseSyncType purchaseSyncType, final boolean secondFlag, final ObjectPairFunction objectPairFunction, final ObjectPairFunction objectPairFunction2) {
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            ItemWrapper itemWrapper = (ItemWrapper) item;
            ((Fetcher) this.first).fetch(itemWrapper.id, CollectionUtils.toList(itemWrapper.values), new ItemCallback(itemWrapper, this, firstFlag, label, purchaseSyncType, secondFlag, objectPairFunction, objectPairFunction2), new ItemCallback(this, itemWrapper, firstFlag, label, purchaseSyncType, secondFlag, objectPairFunction, objectPairFunction2));
        }
    }

    /**
     * Role id 27: records s once in the ordered key list in first, then returns the list mapped to
     * s in second, creating an empty one on first use. It shares the lock with
     * findAssignableRegistrations, so the key list and the map change together.
     */
    public final synchronized List getOrCreateList(final String s) {
        if (!((ArrayList) this.first).contains(s)) {
            ((ArrayList) this.first).add(s);
        }
        List list;
        if ((list = (List) ((HashMap) this.second).get(s)) == null) {
            list = new ArrayList();
            ((HashMap) this.second).put(s, list);
        }
        return list;
    }

    /**
     * Role id 5: first is the parent holder and second the source that getSubscriptionUrl reads;
     * the subscriber is not stored.
     */
    public TaggedHolder(TaggedHolder parent, StoreSource source, Subscriber1 subscriber) {
        this.id = 5;
        this.first = parent;
        this.second = source;
    }

    /**
     * Role id 18: first is the base class, and second is the pending list that addSerializer fills
     * and registerAll reads.
     */
    public TaggedHolder(final ModelClassKey baseClass) {
        this.id = 18;
        this.first = baseClass;
        this.second = new ArrayList();
    }

    /**
     * Role id 9: each holder gets its own flag object in second, which is the state cancel tests.
     */
    public TaggedHolder(CancelAction action) {
        this.id = 9;
        this.first = action;
        this.second = new AtomicFlag(0);
    }

    /**
     * Role id 23: first holds a PairHolder with two separate ScopeReference objects to the same
     * scope, and second stays null.
     */
    public TaggedHolder(StateScope scope) {
        this.id = 23;
        PairHolder holder = new PairHolder(2, false);
        holder.first = new ScopeReference(scope);
        holder.second = new ScopeReference(scope);
        this.first = holder;
    }

    /**
     * Walks the keys from first in insertion order. For each registration in a key's list, it
     * collects the target type when from accepts fromClass and the target fits toClass. For
     * example, a registration from Object to String matches fromClass Integer with toClass
     * CharSequence. Duplicate targets are skipped, so the first-seen order is kept.
     */
    public final synchronized ArrayList findAssignableRegistrations(final Class fromClass, final Class toClass) {
        final ArrayList list = new ArrayList();
        final Iterator iterator = ((ArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            final List list2 = (List) ((HashMap) this.second).get(iterator.next());
            // A key with no list in the map is skipped.
            if (list2 == null) {
                continue;
            }
            for (final TypeRegistration typeRegistration : (List<TypeRegistration>) list2) {
                if (typeRegistration.from.isAssignableFrom(fromClass) && toClass.isAssignableFrom(typeRegistration.to) && !list.contains(typeRegistration.to)) {
                    list.add(typeRegistration.to);
                }
            }
        }
        return list;
    }

    /**
     * Resolves the JSON file, named from the app id, in the no-backup files directory and caches
     * it in first. The check is repeated inside the lock so that only one thread builds the path.
     */
    public final File getInstallationFile() {
        if ((File) this.first == null) {
            synchronized (this) {
                if ((File) this.first == null) {
                    final String string = "PersistedInstallation." + ((CollectionContext) this.second).getAppId() + ".json";
                    final CollectionContext collectionContext = (CollectionContext) this.second;
                    collectionContext.ensureInitialized();
                    this.first = new File(collectionContext.appContext.getNoBackupFilesDir(), string);
                    // A file already in the no-backup directory is used as it is.
                    if (((File) this.first).exists()) {
                        return (File) this.first;
                    }
                    ((CollectionContext) this.second).ensureInitialized();
                    // Otherwise a copy in the regular files directory is moved across. If the
                    // rename fails, that old file is returned for this call only; first already
                    // holds the no-backup path, which later calls return.
                    final File file = new File(((CollectionContext) this.second).appContext.getFilesDir(), string);
                    if (file.exists() && !file.renameTo((File) this.first)) {
                        new IOException("Unable to move the file from back up to non back up directory");
                        return file;
                    }
                }
            }
        }
        return (File) this.first;
    }

    public TaggedHolder(final int id, final Object o) {
        this.id = id;
        this.second = o;
    }

    /**
     * Builds JSON with the keys that readInstallation reads and writes it to a temp file in the
     * files directory. It then renames that file onto getInstallationFile, so the stored file is
     * replaced whole.
     */
    public void writeInstallation(final Installation installation) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", (Object) installation.firebaseInstallationId);
            jsonObject.put("Status", (Object) Logger3.statusName(installation.registrationStatus));
            jsonObject.put("AuthToken", (Object) installation.authToken);
            jsonObject.put("RefreshToken", (Object) installation.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", installation.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", installation.expiresInSecs);
            jsonObject.put("FisError", (Object) installation.fisError);
            final CollectionContext collectionContext = (CollectionContext) this.second;
            collectionContext.ensureInitialized();
            final File tempFile = File.createTempFile("PersistedInstallation", "tmp", collectionContext.appContext.getFilesDir());
            final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            try {
                try {
                    fileOutputStream.write(jsonObject.toString().getBytes("UTF-8"));
                } finally {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                // A failed write deletes the temp file before the IOException reaches the catch
                // below.
                tempFile.delete();
                throw e;
            }
            if (tempFile.renameTo(this.getInstallationFile())) {
                return;
            }
            throw new IOException("unable to rename the tmpfile to PersistedInstallation");
        }
        catch (JSONException ex) {}
        catch (IOException ex2) {}
    }

    /**
     * On success, a skipped review completes at once. Otherwise the confirmation intent is
     * launched through the wrapper activity with a result receiver on the handler from first, and
     * the listener waits on that receiver's task. On failure, the services state and the error
     * message are logged and an exception is recorded; nothing is rethrown.
     */
    // @Override
    public final void onComplete(final Task task) {
        final Activity activity = (Activity) this.second;
        if (task.isSuccessful()) {
            AppUtils3.logSimpleEvent("rating_google_dialog_probably_shown");
            final ReviewResult reviewResult = (ReviewResult) task.getResult();
            final ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) this.first;
            Task task2;
            if (((ReviewResultImpl) reviewResult).skipped) {
                task2 = TaskUtils.forResult(null);
            }
            else {
                final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", ((ReviewResultImpl) reviewResult).confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                final TaskCompletionWrapper result = new TaskCompletionWrapper();
                intent.putExtra("result_receiver", new BillingResultReceiver((Handler) threadPoolConfig.handler, result));
                activity.startActivity(intent);
                task2 = result.taskSource;
            }
            // ResultAction 23 is attached to whichever task was chosen, for both the skipped and
            // the launched case.
            task2.addOnCompleteListener(new ResultAction(23));
            return;
        }
        final Throwable exception = task.getException();
        // The services flag is described for the activity in second.
        AppUtils3.logTimedEvent("Google Play services flag - " + PlayServices.instance.getFlagDescription(PlayServicesConfig.FLAG, activity));
        AppUtils3.logTimedEvent("Error code - " + ((exception == null) ? "null" : exception.getMessage()));
        AppUtils3.recordException(new Exception("Google Play rating dialog has problem showing."));
    }

    /**
     * Creates the slots each role needs. Id 7 gets two counters, and id 8 a stack backed by a
     * 16-element LayoutNode array. Id 22 gets only an intent filter in second, and id 27 the key
     * list and map for getOrCreateList. Every other id gets two empty ValueMaps, the form
     * applyHandler reads.
     */
    public TaggedHolder(final int id) {
        this.id = id;
        switch (this.id) {
            case 7: {
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                break;
            }
            case 8: {
                this.first = new FixedStack(new LayoutNode[16]);
                break;
            }
            case 22: {
                this.second = new IntentFilter("com.revenuecat.purchases.purchase_finished");
                break;
            }
            case 27: {
                this.first = new ArrayList();
                this.second = new HashMap();
                break;
            }
            default: {
                this.first = new ValueMap();
                this.second = new ValueMap();
                break;
            }
        }
    }

    /** A picker reports its selection (Consumer2): handled by onSelectionChanged. */
    @Override
    public final void accept(final Object o, final Object o2) {
        onSelectionChanged(o, o2);
    }

    /**
     * For id 13, stores the two picked dates on the activity and notifies the listener. Other ids
     * receive the photo types and the selected one, show the picker only when the list is
     * non-empty and a selection exists, and run the action in first either way.
     */
    // @Override
    public final void onSelectionChanged(final Object o, final Object o2) {
        switch (this.id) {
            case 13: {
                ((PhotoComparisonDetailActivity) this.second).leftDate = (LocalDate) o;
                ((PhotoComparisonDetailActivity) this.second).rightDate = (LocalDate) o2;
                ((DatesListener) this.first).onChanged();
                return;
            }
            default: {
                final List list = (List) o;
                final PhotoType photoType = (PhotoType) o2;
                final PhotoComparisonDetailActivity photoComparisonDetailActivity = (PhotoComparisonDetailActivity) this.second;
                if (list != null && photoType != null && !list.isEmpty()) {
                    ((PhotoComparisonBinding) photoComparisonDetailActivity.binding).typePicker.setVisibility(View.VISIBLE);
                    ((PhotoComparisonBinding) photoComparisonDetailActivity.binding).typePicker.setObjects(list);
                    ((PhotoComparisonBinding) photoComparisonDetailActivity.binding).typePicker.setSelectedObject(photoType);
                }
                else {
                    ((PhotoComparisonBinding) photoComparisonDetailActivity.binding).typePicker.setVisibility(View.GONE);
                }
                ((ActionRunnable) this.first).run();
                return;
            }
        }
    }

    @Override
    public final Object get() {
        final Object flag2 = new FeatureFlag(10);
        final Object flag3 = new FeatureFlag(6);
        final EventSource eventSource = (EventSource) ((ValueProvider4) this.first).get();
        final ValueProvider4 valueProvider4 = (ValueProvider4) this.second;
        final EventStoreConfig default1 = EventStoreConfig.DEFAULT;
        final EventStore eventStore = new EventStore((FeatureFlag) flag2, (FeatureFlag) flag3, default1, eventSource, valueProvider4);
        return eventStore;
    }

    /**
     * Reads the whole file in 16 KB chunks and parses it. A missing, unreadable or malformed file
     * gives an empty JSONObject, so every field falls back to its default: null for strings and 0
     * for numbers.
     */
    public final Installation readInstallation() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];

        JSONObject obj;
        try {
            try (FileInputStream fis = new FileInputStream(this.getInstallationFile())) {
                while (true) {
                    int len = fis.read(buf, 0, 16384);
                    if (len < 0) {
                        obj = new JSONObject(bos.toString());
                        break;
                    }
                    bos.write(buf, 0, len);
                }
            }
        } catch (IOException | JSONException e) {
            obj = new JSONObject();
        }

        String fid = obj.optString("Fid", null);
        int statusIndex = obj.optInt("Status", 0);
        String authToken = obj.optString("AuthToken", null);
        String refreshToken = obj.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = obj.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = obj.optLong("ExpiresInSecs", 0L);
        String fisError = obj.optString("FisError", null);

        // Bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        // The stored Status value is used as an index into the array from Logger3.ordinalsOf(5). A
        // resulting 0 counts as no status.
        int registrationStatus = Logger3.ordinalsOf(5)[statusIndex];
        if (registrationStatus != 0) {
            byte flags = (byte) ((byte) (setFlags | 2) | 1);
            if (flags == 3 && registrationStatus != 0) {
                return new Installation(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            }
            StringBuilder missing = new StringBuilder();
            if (registrationStatus == 0) {
                missing.append(" registrationStatus");
            }
            if ((flags & 1) == 0) {
                missing.append(" expiresInSecs");
            }
            if ((flags & 2) == 0) {
                missing.append(" tokenCreationEpochInSecs");
            }
            StateErrors.illegalState(Logger3.concat("Missing required properties:", missing));
            return null;
        }
        // With no status, NullErrors.nullValue reports it, and null is returned if that call
        // returns.
        NullErrors.nullValue("Null registrationStatus");
        return null;
    }

    @Override
    public String toString() {
        int index = 0;
        switch (this.id) {
            case 4: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');

                ArrayList pairs = (ArrayList) this.first;
                int size = pairs.size();

                for (; index < size; index++) {
                    builder.append((String) pairs.get(index));
                    if (index < size - 1) {
                        builder.append(", ");
                    }
                }

                return builder.append('}').toString();
            }
            case 20: {
                SolverVariable variable = (SolverVariable) this.first;
                String result = "[ ";
                if (variable != null) {
                    for (; index < 9; index++) {
                        result = result + ((SolverVariable) this.first).values[index] + " ";
                    }
                }
                return MiscUtils2.newBuilderWith(result, "] ").append((SolverVariable) this.first).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Looks up what second holds for data, which is either a single ValueKey or an ArraySet of
     * them. For each key, it removes matching entries from the registry in first through a
     * ResultMapperTask 21 that carries data. If nothing is found, nothing changes.
     */
    public final void applyHandler(EventWrapper data) {
        ValueMap registry = (ValueMap) this.first;
        Object handle = ((ValueMap) this.second).lookup(data);
        if (handle != null) {
            if (handle instanceof ArraySet) {
                ArraySet handles = (ArraySet) handle;
                Object[] handlesArray = handles.elements;
                int handleCount = handles.size;

                // The loop stops at size rather than the array length, since only that many slots
                // are filled.
                for (int index = 0; index < handleCount; index++) {
                    Object item = handlesArray[index];
                    ValueMapOps.removeMatching(registry, (ValueKey) item, new ResultMapperTask(21, data));
                }
            } else {
                ValueMapOps.removeMatching(registry, (ValueKey) handle, new ResultMapperTask(21, data));
            }
        }
    }
}
