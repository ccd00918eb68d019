package unnamed;

import kotlin.coroutines.Continuation;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;

import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;
import com.bradevan.view.common.MeasureUnit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

public abstract class AchievementClientBase implements AchievementController {
    public static final String[] RESERVED_USER_PROPERTIES = {
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
    };
    public static final String[] RESERVED_PARAM_NAMES = {
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid"
    };
    /**
     * calculateDiff also uses this comparator to order diff diagonals.
     */
    public static final SortComparator ACHIEVEMENT_COMPARATOR = new SortComparator(15);
    public static final TypeSerializer[] EMPTY_ITEM_DESCRIPTORS = new TypeSerializer[0];

    /**
     * The transform result must be a CharSequence. A null obj without a transform appends "null".
     */
    public static void appendValue(StringBuilder buffer, Object obj, Transformer transform) throws IOException {
        if (transform != null) {
            buffer.append((CharSequence) transform.transform(obj));
        } else {
            if (obj == null || (obj instanceof CharSequence)) {
                buffer.append((CharSequence) obj);
                return;
            }

            if (obj instanceof Character) {
                buffer.append(((Character) obj).charValue());
                return;
            }

            buffer.append((CharSequence) obj.toString());
        }
    }

    public static boolean copyRawResource(File dstFile, Resources res, int resId) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = res.openRawResource(resId);
            // Disk writes are allowed for this thread only while copying. The saved policy is
            // restored in finally, even on failure.
            StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskWrites();
            try {
                // Passing false makes the copy overwrite the destination instead of appending to
                // it.
                out = new FileOutputStream(dstFile, false);
                byte[] buffer = new byte[1024];
                int c;
                while ((c = in.read(buffer)) != -1) {
                    out.write(buffer, 0, c);
                }
                return true;
            } catch (IOException e) {
                e.getMessage();
                return false;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e3) {
                    }
                }
                StrictMode.setThreadPolicy(savedPolicy);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e7) {
                }
            }
        }
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The pid and tid in the name keep threads and processes from colliding. createNewFile
        // claims a name atomically, and up to 100 suffixes are tried before giving up with null.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, MiscUtils.appendNumber(i, prefix));
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapReadOnly(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // The mapping stays valid after the channel and the descriptor are closed by
                // try-with-resources.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static Intent getParentIntent(AppActivity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentName;
        try {
            // If the activity's own component cannot be found, an IllegalArgumentException is
            // thrown. If only the parent cannot be resolved, the result is null.
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentName != null) {
            ComponentName target = new ComponentName(activity, parentName);
            try {
                // A parent that has no parent of its own is launched as a main activity.
                if (getParentActivityName(activity, target) == null) {
                    return Intent.makeMainActivity(target);
                }
                return new Intent().setComponent(target);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    public static Intent getParentIntentFor(AppActivity activity, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(activity, componentName);
        if (parentName == null) {
            return null;
        }
        ComponentName target = new ComponentName(componentName.getPackageName(), parentName);
        if (getParentActivityName(activity, target) == null) {
            return Intent.makeMainActivity(target);
        }
        return new Intent().setComponent(target);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        // The manifest attribute takes precedence, and the PARENT_ACTIVITY meta-data is only a
        // fallback.
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String parentName = metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentName == null) {
            return null;
        }
        // A leading dot marks a class name relative to the app's package
        if (parentName.charAt(0) == '.') {
            return context.getPackageName() + parentName;
        }
        return parentName;
    }

    public static final long getBufferedDuration(TouchChange pointerInputChange, boolean z) {
        long previousPosition = pointerInputChange.previousPosition;
        long distance = PackedOffsets.distance(pointerInputChange.position, previousPosition);
        // A consumed change reports zero movement unless z is set.
        if (!z && pointerInputChange.isConsumed()) {
            distance = 0L;
        }
        return distance;
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // The initial buffer is at least 8192 bytes, or available() when that is larger.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }

    /**
     * Values 0 to 4 map to 1 to 5, and every other value maps to 0.
     */
    public static int shiftOrdinal(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * The return value is the total number of bytes copied. A read of 0 keeps the loop going, and
     * only -1 ends it.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[8192];
        int read = inputStream.read(bArr);
        long j = 0;
        while (read >= 0) {
            outputStream.write(bArr, 0, read);
            j += read;
            read = inputStream.read(bArr);
        }
        return j;
    }

    public static final NodeCoordinatorRef findCoordinator(UiNode layoutNode, boolean z) {
        NodeMeasureCache nodeMeasureCache;

        // aggregateMask on a node covers that node and all nodes after it. Once bit 8 is clear
        // there, no later node can match, so the walk stops early.
        ModifierNodeEntry node = (ModifierNodeEntry) layoutNode.nodeChain.head;
        ModifierNodeEntry found = null;
        if ((node.aggregateMask & 8) != 0) {
            search:
            for (; node != null; node = node.next) {
                if ((node.kindMask & 8) != 0) {
                    ModifierNodeEntry current = node;
                    FixedStack fixedStack = null;
                    // This is a depth-first walk through delegates. A single matching delegate is
                    // followed directly. When there are several, they are pushed onto fixedStack,
                    // together with the pending current node.
                    while (current != null) {
                        if (current instanceof SemanticsHolder) {
                            found = current;
                            break search;
                        }

                        if ((current.kindMask & 8) != 0 && (current instanceof DelegatingEntry)) {
                            ModifierNodeEntry delegate = ((DelegatingEntry) current).delegate;
                            int i = 0;
                            for (; delegate != null; delegate = delegate.next) {
                                if ((delegate.kindMask & 8) != 0) {
                                    i++;
                                    if (i == 1) {
                                        current = delegate;
                                    } else {
                                        if (fixedStack == null) {
                                            fixedStack = new FixedStack(new ModifierNodeEntry[16]);
                                        }
                                        if (current != null) {
                                            fixedStack.push(current);
                                            current = null;
                                        }
                                        fixedStack.push(delegate);
                                    }
                                }
                            }

                            // With exactly one matching delegate, the walk continues into it
                            // without popping the stack.
                            if (i == 1) {
                                continue;
                            }
                        }
                        current = NodeStacks.nextFrom(fixedStack);
                    }
                }

                if ((node.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }

        ModifierNodeEntry coordinator = found.coordinator;
        nodeMeasureCache = layoutNode.getMeasureCache();
        if (nodeMeasureCache == null) {
            nodeMeasureCache = new NodeMeasureCache();
        }

        return new NodeCoordinatorRef(coordinator, z, layoutNode, nodeMeasureCache);
    }

    public static final int binarySearchIndex(int i, FixedStack fixedStack) {
        // elements must be IndexRange values sorted by startIndex. The result is the index of the
        // last range whose startIndex is at most i, and 0 when i lies before the first range.
        int size = fixedStack.size - 1;
        int i2 = 0;
        while (i2 < size) {
            int i3 = ((size - i2) / 2) + i2;
            Object[] elements = fixedStack.elements;
            int startIndex = ((IndexRange) elements[i3]).startIndex;
            if (startIndex == i) {
                return i3;
            }
            if (startIndex >= i) {
                size = i3 - 1;
            } else {
                i2 = i3 + 1;
                // i2 is at most size here, so elements[i2] is still in bounds. If i lies before
                // the next range's start, i3 is the containing range.
                if (i < ((IndexRange) elements[i2]).startIndex) {
                    return i3;
                }
            }
        }
        return i2;
    }

    // Myers difference algorithm: splits ranges around middle snakes until all matching diagonals are found
    public static DiffOutcome calculateDiff(DiffCallback callback) {
        int oldSize = callback.oldSize();
        int newSize = callback.newSize();
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        DiffRange range = new DiffRange();
        range.oldStart = 0;
        range.oldEnd = oldSize;
        range.newStart = 0;
        range.newEnd = newSize;
        stack.add(range);
        // The work arrays cover every diagonal k from -D to +D for the largest possible D, plus
        // one slot on each side, with k stored at index k + mid. For example, oldSize 3 and
        // newSize 4 give max (8 / 2) * 2 + 1 = 9 and mid 4.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int mid = max / 2;
        int[] backward = new int[max];
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            DiffRange current = (DiffRange) stack.remove(stack.size() - 1);
            DiffSnake snake;
            search: {
                if (current.oldLength() >= 1 && current.newLength() >= 1) {
                    int oldLength = current.oldLength();
                    // Each range needs at most half of its combined length in rounds, because the
                    // forward and backward searches meet in the middle. For example, lengths 3 and
                    // 4 give (7 + 1) / 2 = 4 rounds.
                    int halfSteps = (current.newLength() + oldLength + 1) / 2;
                    int oldStart = current.oldStart;
                    int firstIndex = 1 + mid;
                    // The forward search starts on diagonal 0 from oldStart. The backward search
                    // starts from oldEnd, and both are seeded through slot k = 1 so that round d =
                    // 0 reads a defined value.
                    forward[firstIndex] = oldStart;
                    backward[firstIndex] = current.oldEnd;
                    for (int d = 0; d < halfSteps; d++) {
                        // When the length difference is odd, the two searches can only overlap
                        // during a forward step. When it is even, they can only overlap during a
                        // backward step. Checking only the matching side avoids reporting a middle
                        // snake that is not the true one.
                        boolean checkBackward = Math.abs(current.oldLength() - current.newLength()) % 2 == 1;
                        int delta = current.oldLength() - current.newLength();
                        int minK = -d;
                        int k = minK;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // On the lowest diagonal, or when diagonal k + 1 has reached further,
                            // the step comes from k + 1 and keeps x. Otherwise it comes from k - 1
                            // and advances x by one.
                            if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                startX = forward[k - 1 + mid];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + mid];
                                x = startX;
                            }
                            int newStart = current.newStart;
                            // Diagonal k is defined as (x - oldStart) - (y - newStart), so y
                            // follows from x and k.
                            int y = x - current.oldStart + newStart - k;
                            int startY;
                            // startY is the point before the single non-matching step. If x did
                            // not move, that step was in y.
                            if (d != 0 && x == startX) {
                                startY = y - 1;
                            } else {
                                startY = y;
                            }
                            // This follows the snake, the run of equal items along the diagonal,
                            // as far as it goes.
                            for (; x < current.oldEnd && y < current.newEnd && callback.sameItem(x, y); x++, y++) {}
                            forward[k + mid] = x;
                            if (checkBackward) {
                                int backwardK = delta - k;
                                // A forward path that reaches or passes the furthest backward path
                                // on the mirrored diagonal marks the middle snake.
                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                    snake = new DiffSnake();
                                    snake.startX = startX;
                                    snake.startY = startY;
                                    snake.endX = x;
                                    snake.endY = y;
                                    snake.reverse = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                        boolean checkForward = (current.oldLength() - current.newLength()) % 2 == 0;
                        int backwardDelta = current.oldLength() - current.newLength();
                        int backK = minK;
                        while (true) {
                            if (backK > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            if (backK != minK && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                startX = backward[backK - 1 + mid];
                                x = startX - 1;
                            } else {
                                startX = backward[backK + 1 + mid];
                                x = startX;
                            }
                            // In the backward search, diagonal k is measured from the range's end
                            // corner (oldEnd, newEnd).
                            int y = current.newEnd - (current.oldEnd - x - backK);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            for (; x > current.oldStart && y > current.newStart && callback.sameItem(x - 1, y - 1); x--, y--) {}
                            backward[backK + mid] = x;
                            if (checkForward) {
                                int forwardK = backwardDelta - backK;
                                // This is the mirror of the forward overlap test. The snake found
                                // here runs from (x, y) up to the pre-step point.
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + mid] >= x) {
                                    snake = new DiffSnake();
                                    snake.startX = x;
                                    snake.startY = y;
                                    snake.endX = startX;
                                    snake.endY = startY;
                                    snake.reverse = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break search;
                        }
                    }
                }
                snake = null;
            }
            if (snake != null) {
                if (snake.diagonalLength() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yLength = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xLength = endX - startX;
                    // When the x and y extents differ, the snake includes one non-diagonal step. A
                    // forward snake starts with that step, so its start is moved one along the
                    // axis that moved. A reverse snake ends with that step, so its start is kept.
                    // Equal extents mean a pure diagonal.
                    diagonals.add(yLength != xLength
                            ? snake.reverse
                                    ? new DiffDiagonal(startX, startY, snake.diagonalLength())
                                    : yLength > xLength
                                            ? new DiffDiagonal(startX, startY + 1, snake.diagonalLength())
                                            : new DiffDiagonal(startX + 1, startY, snake.diagonalLength())
                            : new DiffDiagonal(startX, startY, xLength));
                }
                // The part before the snake becomes a new range, taken from the pool where
                // possible. current is reused for the part after the snake. Both are pushed back
                // onto the stack.
                DiffRange left;
                if (rangePool.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) rangePool.remove(rangePool.size() - 1);
                }
                left.oldStart = current.oldStart;
                left.newStart = current.newStart;
                left.oldEnd = snake.startX;
                left.newEnd = snake.startY;
                stack.add(left);
                current.oldEnd = current.oldEnd;
                current.newEnd = current.newEnd;
                current.oldStart = snake.endX;
                current.newStart = snake.endY;
                stack.add(current);
            } else {
                // A range with no snake has no more matches. It is kept for reuse, and no diagonal
                // is added for it.
                rangePool.add(current);
            }
        }
        // Diagonals are found in stack order, not position order, so they are sorted before use.
        Collections.sort(diagonals, ACHIEVEMENT_COMPARATOR);
        return new DiffOutcome(callback, diagonals, forward, backward);
    }

    /**
     * Only the single-bit values 1 to 512 are accepted. The trailing return 0 runs only if
     * failIllegalArgument returns.
     */
    public static int indexOfBit(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        if (i == 512) {
            return 9;
        }
        ModeSwitcher.failIllegalArgument(MiscUtils.appendNumber(i, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    // Position and extent are packed as two float bit patterns in one long
    public static final boolean isOutsideBounds(TouchChange pointerInputChange, long j, long j2) {
        // The slop extension j2 is applied only when type is 1. For any other type, direction 0
        // makes the bounds exactly 0..width and 0..height.
        int direction = pointerInputChange.type == 1 ? 1 : 0;
        long position = pointerInputChange.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float extendX = Float.intBitsToFloat((int) (j2 >> 32)) * direction;
        float extendY = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) * direction;

        // j holds the width and the height as integers in its high and low 32 bits. The
        // non-short-circuit | evaluates every comparison.
        return x > (int) (j >> 32) + extendX | x < -extendX | y < -extendY | y > (int) (j & 0xffffffffL) + extendY;
    }

    public static final boolean isPending(TouchChange pointerInputChange) {
        // This is true only on the transition from not pressed to pressed.
        return !pointerInputChange.previousPressed && pointerInputChange.pressed;
    }

    public static final boolean isExpired(TouchChange pointerInputChange) {
        // This is a release that nothing has consumed yet.
        return !pointerInputChange.isConsumed() && pointerInputChange.previousPressed && !pointerInputChange.pressed;
    }

    public static final boolean isWaiting(TouchChange pointerInputChange) {
        return pointerInputChange.previousPressed && !pointerInputChange.pressed;
    }

    public static final int hashKey(KeyedEntry entry) {
        return Long.hashCode(entry.id);
    }

    public static void checkEmpty() {
        Iterator iterator = Collections.EMPTY_LIST.iterator();
        if (iterator.hasNext()) {
            throw Diagnostics.unexpectedElement(iterator);
        }
    }

    public static final Object runInTransaction(FlowRef flowRef, Transformer transformer, Continuation coroutineParent) {
        Object result;
        TransactionRunnable transactionRunnable;
        // The block runs directly when the flow is open, writable and ready, or when the coroutine
        // context has no TransactionKey.
        if (flowRef.isOpen() && flowRef.isWriteAllowed() && flowRef.isReady()) {
            return transformer.transform(coroutineParent);
        }
        if ((coroutineParent.getContext().get(TransactionKey.KEY)) == null) {
            return transformer.transform(coroutineParent);
        }
        TransactionBlock transactionBlock = new TransactionBlock(transformer, null, 7);
        TransactionElement transactionElement = (TransactionElement) coroutineParent.getContext().get(TransactionElement.KEY);
        // Inside an existing transaction element, its holder is reused, so the block joins that
        // transaction instead of dispatching to a new thread.
        ContinuationHolder holder = (transactionElement != null) ? transactionElement.holder : null;
        if (holder != null) {
            result = TransactionUtils.runWithHolder(holder, transactionBlock, coroutineParent);
        } else {
            PendingResult result2 = new PendingResult(1, IntrinsicsUtil.intercepted(coroutineParent));
            result2.initCancellability();
            try {
                LockGuard lockGuard = flowRef.transactionExecutor;
                if (lockGuard == null) {
                    Checks.checkNotNull("internalTransactionExecutor");
                    throw null;
                }
                transactionRunnable = new TransactionRunnable(result2, flowRef, transactionBlock, 3, false);
                // The block runs on the transaction executor and resumes result2. A rejected
                // submission is delivered to the caller as an IllegalStateException.
                lockGuard.execute(transactionRunnable);
            } catch (RejectedExecutionException e) {
                result2.resumeWithException(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
            }
            result = result2.getResult();
        }
        return result;
    }

    public static Scale getDefaultScale() {
        return new Scale(1.0F, 1.0F);
    }

    public void insertAll(DbConnection connection, Iterable iterable) {
        // A null iterable does nothing, and null items are skipped.
        if (iterable == null) {
            return;
        }

        final DbStatement statement = connection.prepareStatement(getTableName());
        try {
            for (final Object item : iterable) {
                if (item == null) {
                    continue;
                }

                bindStatement(statement, item);
                statement.executeUpdate();
                // The statement is reset after each row so that the same prepared statement is
                // reused for the next item.
                statement.reset();
                AppUtils.getChangedRowCount(connection);
            }
        } catch (final Throwable exception) {
            // On failure, the statement is closed with the exception passed in, and then the
            // exception is rethrown. On success, it is closed once after the loop.
            try {
                throw exception;
            } finally {
                ResourceUtils.closeWith(statement, exception);
            }
        }
        ResourceUtils.closeWith(statement, null);
    }

    @Override
    public boolean canUnlock(Achievement achievement) {
        List thresholds = getLevelThresholds();
        // A null achievement can never be unlocked.
        return achievement != null && achievement.getLevel() >= ((Integer) MiscUtils.getFromEnd(1, thresholds)).intValue();
    }

    @Override
    public void updateAchievement(AchievementType type, Achievement achievement, Action action) {
        runInBackground(new AchievementTask(this, achievement, type, action, 2));
    }

    @Override
    public void loadAchievements(ResultListener listener) {
        runInBackground(new SwitchTask(14, this, listener));
    }

    public abstract List getLevelThresholds();

    public abstract void bindStatement(DbStatement statement, Object item);

    public abstract String getTableName();

    public abstract void runInBackground(Action action);

    public ScopedGmsClient createClient(Context context, Looper looper, MultiComponent multiComponent, Object obj, ConnectedCallback connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        return createClientImpl(context, looper, multiComponent, obj, (ClientCallbacks) connectionCallbacks, (ClientCallbacks) connectionFailedListener);
    }

    public ScopedGmsClient createClientImpl(Context context, Looper looper, MultiComponent multiComponent, Object obj, ClientCallbacks clientCallbacks, ClientCallbacks clientCallbacks2) {
        // Subclasses that build clients must override this method.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public static ValuePair getWeightRangeForPlan(MeasureUnit unit, boolean isLossPlan) {
        ValuePair range;

        if (MeasureUnit.KILOGRAM.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.3f), Float.valueOf(0.5f))
                    : new ValuePair(Float.valueOf(0.1f), Float.valueOf(0.25f));
        } else if (MeasureUnit.POUNDS.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.3175144f), Float.valueOf(0.49895123f))
                    : new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.27215523f));
        } else if (MeasureUnit.STONES.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.3175144f), Float.valueOf(0.49895123f))
                    : new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.27215523f));
        } else {
            // An unknown unit is recorded and falls back to the kilogram values. Stones use the
            // same values as pounds.
            AppUtils.recordException(new RuntimeException("Unknown weight unit detected. Should not happen!"));
            range = new ValuePair(Float.valueOf(0.3f), Float.valueOf(0.5f));
        }

        return range;
    }

    public static ValuePair getWeightRange(MeasureUnit unit, boolean isLossPlan) {
        ValuePair range;

        if (MeasureUnit.KILOGRAM.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.1f), Float.valueOf(0.9f))
                    : new ValuePair(Float.valueOf(0.1f), Float.valueOf(0.8f));
        } else if (MeasureUnit.POUNDS.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.907184f))
                    : new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.81646556f));
        } else if (MeasureUnit.STONES.equals(unit)) {
            range = isLossPlan
                    ? new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.907184f))
                    : new ValuePair(Float.valueOf(0.0907184f), Float.valueOf(0.81646556f));
        } else {
            AppUtils.recordException(new RuntimeException("Unknown weight unit detected. Should not happen!"));
            range = new ValuePair(Float.valueOf(0.1f), Float.valueOf(0.9f));
        }

        return range;
    }

    public static float getWeightConversionFactor(MeasureUnit unit, boolean isLossPlan) {
        float factor;

        if (MeasureUnit.KILOGRAM.equals(unit)) {
            factor = isLossPlan ? 0.3f : 0.1f;
        } else if (MeasureUnit.POUNDS.equals(unit)) {
            factor = isLossPlan ? 0.3175144f : 0.0907184f;
        } else if (MeasureUnit.STONES.equals(unit)) {
            factor = isLossPlan ? 0.3175144f : 0.0907184f;
        } else {
            Diagnostics.warn("Unknown weight unit detected. Should not happen!");
            factor = 0.3f;
        }

        return factor;
    }

    public static float getWeightStep(MeasureUnit unit) {
        float step;

        if (MeasureUnit.KILOGRAM.equals(unit)) {
            step = 0.05f;
        } else if (MeasureUnit.POUNDS.equals(unit)) {
            step = 0.0226796f;
        } else if (MeasureUnit.STONES.equals(unit)) {
            step = 0.0226796f;
        } else {
            Diagnostics.warn("Unknown weight unit detected. Should not happen!");
            step = 0.05f;
        }

        return step;
    }

    public static String formatWeight(Context context, Locale locale, MeasureUnit unit, Float weight, boolean absoluteValue, boolean isPerWeek) {
        String result;

        // Stones are formatted as pounds. The value is divided by the unit's factor before
        // formatting.
        MeasureUnit unitValue = MeasureUnit.STONES.equals(unit) ? MeasureUnit.POUNDS : unit;
        if (weight == null) {
            result = unitValue.inputParser.format(context, locale, unitValue);
        } else {
            // The sign is written separately and the absolute value is formatted. For example,
            // -0.5 with absoluteValue false gives "-" followed by 0.5 / factor.
            boolean isNegative = weight.floatValue() < 0.0f;
            float absoluteWeight = (float) Math.abs(weight.floatValue());

            result = (isNegative
                    ? (absoluteValue ? "+" : "-")
                    : "") +
                    MeasureUnit.formatValue(context, locale, unitValue, absoluteWeight / unitValue.factor, true, 2);
        }

        if (isPerWeek) {
            // The per-week form appends "/" and the short week string.
            return MiscUtils.newBuilderWith(result, "/").append(context.getString(R.string.week_short)).toString();
        } else {
            return result;
        }
    }

    public static String formatWeightPerWeek(Context context, MeasureUnit unit, Float weight, boolean absoluteValue) {
        return formatWeight(context, LocaleUtils.getDefault(), unit, weight, absoluteValue, true);
    }

    public static String getProgressLabel(Context context, boolean isHypertrophyPlan, float progressFactor) {
        String str;

        if (!isHypertrophyPlan) {
            // Factors below 0.3 read as slow, below 0.6 as medium, and anything higher as
            // aggressive. A hypertrophy plan gets an empty label.
            if (progressFactor < 0.3f) {
                str = context.getString(R.string.slow) + " – " + context.getString(R.string.string_with_colon, context.getString(R.string.minimal_fat_gain));
            } else if (progressFactor < 0.6f) {
                str = context.getString(R.string.string_with_colon, context.getString(R.string.medium));
            } else {
                str = context.getString(R.string.string_with_colon, context.getString(R.string.aggressive));
            }
        } else {
            str = "";
        }
        return str;
    }

    public static LocalDate computeNextWeighInDate(float startWeight, float targetWeight, Float weeklyChange, LocalDate startDate, DayOfWeek weighDay, boolean isLossPlan) {
        // The result is null when there is no positive weekly change, or when the target does not
        // lie in the plan's direction, including when it equals the start.
        if (weeklyChange == null || !(weeklyChange.floatValue() > 0.0f)) {
            return null;
        }

        Float diff = null;

        if (isLossPlan && targetWeight < startWeight) {
            diff = Float.valueOf(startWeight - targetWeight);
        } else if (!isLossPlan && targetWeight > startWeight) {
            diff = Float.valueOf(targetWeight - startWeight);
        }

        if (diff == null) {
            return null;
        }

        // The first weigh-in is on or after the day before weighDay, and Monday wraps back to
        // Sunday. Whole weeks are then added, rounded up. For example, a diff of 1.0 at 0.3 per
        // week gives ceil(3.33) = 4 weeks, which is 28 days.
        return startDate
                .with(TemporalAdjusters.nextOrSame(weighDay.minus(1L)))
                .plusDays(7 * (int) Math.ceil(diff.floatValue() / Math.abs(weeklyChange.floatValue())));
    }

    public static String getWeekAndMonthLabel(Context context, boolean isHypertrophyPlan, float weeklyWeightChange, MeasureUnit unit) {
        String str;

        if (!isHypertrophyPlan) {
            str = context.getString(R.string.weight_per_week_or_per_month,
                    formatWeight(context, LocaleUtils.getDefault(), unit, Float.valueOf(weeklyWeightChange), false, false),
                    formatWeight(context, LocaleUtils.getDefault(), unit, Float.valueOf(weeklyWeightChange * 4.0f), false, false)
            );
        } else {
            str = "";
        }

        return str;
    }
}
