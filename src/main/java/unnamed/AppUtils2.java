/*
 * Collects static helpers alongside two abstract callbacks for subclasses. On the instance side,
 * postOnMainThread hands an index to the subclass's onItemSelected on the main looper, and
 * getOwnerScope picks an owner reference by concrete variant. The static side covers several jobs:
 * canvas reorder barriers, whose methods are found by reflection once and kept in shared static
 * fields; index-range checks; gated debug logging; and recursive conversion of kotlinx JSON trees
 * into plain Java maps, lists and scalars. It also has rounded-corner lookup, null and equality
 * helpers, and serial-executor calls that pass through to DatabaseExecutor.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.util.Log;
import android.view.Display;
import android.view.RoundedCorner;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class AppUtils2 {
    public static volatile boolean initialized = false;
    public static UserManager userManager;
    /**
     * ensureVisibleColorStateList uses this state set to read the enabled-and-pressed color of a
     * state list.
     */
    public static final int[] enabledPressedState = new int[] {
            android.R.attr.state_enabled,
            android.R.attr.state_pressed
    };
    /**
     * Can be called from any thread. A new main-looper Handler queues the call, so onItemSelected
     * runs later on the main thread with the captured index and never runs synchronously.
     */
    public void postOnMainThread(final int index) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                AppUtils2.this.onItemSelected(index);
            }
        });
    }
    public abstract void onItemSelected(int index);
    /**
     * An unscoped variant has no owner and gives null, and a scoped variant gives its ownerRef.
     * Any other subclass goes to throwNoWhenBranch.
     */
    public ActivityRef getOwnerScope() {
        if (this instanceof UnscopedVariant) {
            return null;
        } else if (this instanceof ScopedVariant) {
            return ((ScopedVariant) this).ownerRef;
        } else {
            DynamicSetting.throwNoWhenBranch();
            return null;
        }
    }
    public static final Executors2 lowPriorityPool = new Executors2(2);
    public static final Executors2 highPriorityPool = new Executors2(3);
    /**
     * Both barrier methods are looked up on the first call below API 29. A field stays null when
     * its lookup failed, which turns the matching barrier call into a no-op.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    public static boolean barrierLookupDone;

    public abstract void onTypefaceChanged(Typeface typeface);

    /**
     * Enabled inserts a reorder barrier and disabled inserts an in-order barrier. From API 29,
     * enableZ and disableZ do this directly and the reflection path is skipped.
     */
    public static void setCanvasReorderBarrier(Canvas canvas, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (enabled) {
                canvas.enableZ();
                return;
            } else {
                canvas.disableZ();
                return;
            }
        }
        if (!barrierLookupDone) {
            try {
                // On API 28 the Canvas methods are found through a getDeclaredMethod that is
                // itself obtained by reflection; earlier levels look them up on Canvas directly.
                if (Build.VERSION.SDK_INT == 28) {
                            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                if (insertReorderBarrierMethod != null) {
                    insertReorderBarrierMethod.setAccessible(true);
                }
                if (insertInorderBarrierMethod != null) {
                    insertInorderBarrierMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }
            // This is set even when the lookup threw, so a failed lookup is not retried and later
            // calls use whatever methods were found.
            barrierLookupDone = true;
        }
        try {
            if (enabled && insertReorderBarrierMethod != null) {
                insertReorderBarrierMethod.invoke(canvas, null);
            }
            // Enabled calls stop here after the reorder barrier. Disabled calls with no in-order
            // method also stop here without doing anything.
            if (enabled || insertInorderBarrierMethod == null) {
                return;
            }
            insertInorderBarrierMethod.invoke(canvas, null);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /** See DatabaseExecutor: the answer goes to the callback on the main thread. */
    public static void runOnSerialExecutorWithCallback(final CallableTask task, final ResultCallback2 resultCallback2) {
        DatabaseExecutor.runOnSerialExecutorWithCallback(task, resultCallback2);
    }

    /** See DatabaseExecutor: the actions run on the main thread after the task. */
    public static void runOnSerialExecutorWithActions(final RunnableTask task, final ActionRunnable... actions) {
        DatabaseExecutor.runOnSerialExecutorWithActions(task, actions);
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * obj.equals decides.
     */
    public static boolean equalsSafe(Object obj, Object obj2) {
        return obj == obj2 ? true : (obj != null && obj.equals(obj2));
    }

    /**
     * Returns null for any element that is not a JsonObject, arrays and JsonNull included.
     * Otherwise it returns a LinkedHashMap that keeps the object's key order.
     */
    public static final LinkedHashMap jsonObjectToMap(JsonElement element) {
        if (!(element instanceof JsonObject)) {
            return null;
        }
        Iterable iterable = (Iterable) JsonElementKt.getJsonObject(element).entrySet();
        // The capacity comes from the entry count, with 10 as the fallback argument, passed
        // through MapUtil.mapCapacity and then floored at 16, so small objects still get a map of
        // at least 16.
        int capacity = MapUtil.mapCapacity(FontWeightRegistry.collectionSizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each value goes through jsonElementToValue, so nested objects and arrays become
            // nested maps and lists.
            linkedHashMap.put(entry.getKey(), jsonElementToValue((JsonElement) entry.getValue()));
        }
        return linkedHashMap;
    }

    /**
     * Checks a half-open range against size. A negative start or an end past size is an index
     * failure, e.g. (0, 5, 4). A start after the end is an argument failure, e.g. (3, 1, 4). The
     * range (1, 4, 4) passes.
     */
    public static void checkFromToIndex(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            ModeSwitcher.failIndexOutOfBounds("fromIndex: ", startIndex, ", toIndex: ", endIndex, size);
            return;
        }
        if (startIndex > endIndex) {
            ModeSwitcher.failIllegalArgument(MiscUtils2.formatPair(startIndex, endIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        return;
    }

    /**
     * Applies the same checks as checkFromToIndex and differs only in the labels used in the
     * failure message.
     */
    public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            ModeSwitcher.failIndexOutOfBounds("startIndex: ", startIndex, ", endIndex: ", endIndex, size);
            return;
        }
        if (startIndex > endIndex) {
            ModeSwitcher.failIllegalArgument(MiscUtils2.formatPair(startIndex, endIndex, "startIndex: ", " > endIndex: "));
            return;
        }
        return;
    }

    /**
     * The tag is "TRuntime." plus str, and level 3 is Log.DEBUG. String.format runs only when that
     * tag is loggable at debug, so disabled logging skips the formatting cost.
     */
    public static void logDebugFormat(String str, String format, Object arg) {
        if (Log.isLoggable("TRuntime.".concat(str), 3)) {
            Log.d("TRuntime.".concat(str), String.format(format, arg));
        }
    }


    /**
     * Converts kotlinx JSON into plain Java values. Objects become LinkedHashMaps, arrays become
     * ArrayLists, and each primitive becomes the first type that fits, in the order tried below.
     */
    public static final Serializable jsonElementToValue(JsonElement element) {
        if (element instanceof JsonPrimitive) {
                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
            // A quoted string returns its content as is, so "42" in quotes stays a String rather
            // than an Integer.
            if (primitive.isString()) {
                return primitive.getContent();
            }
            // Unquoted primitives are tried narrowest first. For example, true gives a Boolean and
            // 42 gives an Integer, while 3000000000 overflows int and gives a Long. Decimals are
            // tried only after these.
            Serializable booleanValue = JsonElementKt.getBooleanOrNull(primitive);
            if (booleanValue != null) {
                return booleanValue;
            }
            Serializable intValue = JsonElementKt.getIntOrNull(primitive);
            if (intValue != null) {
                return intValue;
            }
            Serializable longValue = JsonElementKt.getLongOrNull(primitive);
            if (longValue != null) {
                return longValue;
            }
            String content = primitive.getContent();
            content.getClass();
            Float floatValue = null;
            try {
                // A decimal such as 1.5 that NumberParsing accepts becomes a Float, so Double is
                // reached only when the float path yields nothing. A NumberFormatException just
                // leaves the float null.
                if (NumberParsing.isFloatString(content)) {
                    floatValue = Float.parseFloat(content);
                }
            } catch (NumberFormatException ignored) {
            }
            if (floatValue != null) {
                return floatValue;
            }
            Serializable doubleValue = NumberParsing.toDoubleOrNull(primitive.getContent());
            if (doubleValue != null) {
                return doubleValue;
            }
            // A JsonNull yields null only if none of the parses above produced a value.
            if (primitive instanceof JsonNull) {
                return null;
            }
            // Unquoted content that parsed as none of the types above is returned as its raw text.
            return primitive.getContent();
        } else if (element instanceof JsonArray) {
            JsonArray array = (JsonArray) element;
            // Element order is kept, and each element is converted recursively.
            ArrayList arrayList = new ArrayList(FontWeightRegistry.collectionSizeOrDefault(array, 10));
            Iterator it = ((List) array).iterator();
            while (it.hasNext()) {
                arrayList.add(jsonElementToValue((JsonElement) it.next()));
            }
            return arrayList;
        } else if (element instanceof JsonObject) {
            // Converts the object the same way as jsonObjectToMap, with the same capacity floor
            // and recursive values.
            Iterable iterable2 = (Iterable) JsonElementKt.getJsonObject(element).entrySet();
            int capacity = MapUtil.mapCapacity(FontWeightRegistry.collectionSizeOrDefault(iterable2, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                linkedHashMap.put(entry.getKey(), jsonElementToValue((JsonElement) entry.getValue()));
            }
            return linkedHashMap;
        } else {
            // Reached only for a JsonElement that is not a primitive, array or object.
            return null;
        }
    }


    /**
     * Follows the same rule as equalsSafe: identity first, then a.equals(b) when a is non-null.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b ? true : (a != null && a.equals(b));
    }


    /**
     * Returns null below API 31 or when the display reports no corner for that index. Otherwise it
     * returns a CornerInfo built from the corner's position, radius and center.
     */
    public static CornerInfo getRoundedCornerInfo(Display display, int corner) {
        RoundedCorner roundedCorner;
        if (Build.VERSION.SDK_INT < 31 || (roundedCorner = display.getRoundedCorner(corner)) == null) {
            return null;
        }
        int position = roundedCorner.getPosition();
        // Positions 0 to 3 end up in corner unchanged. Any other value is reported as an invalid
        // position and gives null.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        corner = 3;
                    } else {
                        ModeSwitcher.failIllegalArgument(MiscUtils2.appendInt(position, "Invalid position: "));
                        return null;
                    }
                }
            }
            corner = position;
        } else {
            corner = 0;
        }
        return new CornerInfo(corner, roundedCorner.getRadius(), roundedCorner.getCenter());
    }

    /**
     * If the status is a success, the task completes with result. Otherwise the status is converted to
     * an ApiException and the task fails with it.
     */
    public static void resolveTaskResult(Status status, Object result, TaskCompletionWrapper completer) {
        if (status.isSuccess()) {
            completer.setResult(result);
        } else {
            ApiException exception = new ApiException(status);
            completer.taskSource.setException(exception);
        }
    }

    /**
     * Returns at once for a non-null object. For null, the message is passed to
     * MultiRoleSingleton.throwNullPointer.
     */
    public static void requireNotNullWithMessage(Object obj, String message) {
        if (obj != null) {
            return;
        }
        MultiRoleSingleton.throwNullPointer(message);
    }

    /**
     * Multiplies by a constant, rotates left 15 bits and multiplies by a second constant. Int
     * overflow wraps, so every key yields a value, 0 included (0 maps to 0).
     */
    public static int hashMix(int key) {
        int mixed = -862048943 * key;
        return Integer.rotateLeft(mixed, 15) * 461845907;
    }

    /**
     * A null list becomes a single-color list of 0. A non-null list is returned as given.
     */
    public static ColorStateList ensureVisibleColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(enabledPressedState, 0)) != 0) {
            }
        } else {
            return ColorStateList.valueOf(0);
        }
        return colorStateList;
    }

    /**
     * Signed bytes from -128 to -65 give false; every other byte value gives true.
     */
    public static boolean isNotUtf8ContinuationByte(byte value) {
        return value > -65;
    }
}
