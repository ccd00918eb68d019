/*
 * Collects stand-alone static helpers for several libraries: running a coroutine block at once in
 * the caller's thread, reading bounded numeric system properties, turning JSON and nested lists
 * into plain Java collections, mapping RevenueCat backend codes and exceptions to PurchaseError
 * values, escaping bytes, checking list indexes, filling Android autofill structures for Compose
 * layout nodes, grouping constraint-layout widgets, computing colour appearance values, sizing
 * hash sets, moving the WorkManager database files and handing a map on in chunks. The helpers do
 * not call one another, apart from the recursive converters calling themselves. Most work only on
 * their arguments and on constants; the widget grouping is the exception, taking new group ids
 * from the static counter WidgetCluster.nextId. A subclass acts as a ResultListener by
 * implementing the two abstract callbacks, which get either a PurchaseError or a result with extra
 * values.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.backup.BackupActivity;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.revenuecat.purchases.common.networking.NullPointerReadingErrorStreamException;
import com.revenuecat.purchases.common.verification.SignatureVerificationException;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library helpers (coroutines, RevenueCat errors, Compose autofill and layout, WorkManager files,
 * collections) that the decompiler had merged into NotificationHelper; kept here apart from the
 * app's notification code.
 */
public abstract class NotificationLibParts implements ResultListener {

    public static SharedState sharedState;
    public static final FloatPair UNIT_PAIR = new FloatPair(1.0F, 1.0F);
    public static final IntBox TWO = new IntBox(2);

    /**
     * Runs the block at once in the calling thread with the coroutine as its continuation. If the
     * block suspends, or the coroutine still waits for children, it returns COROUTINE_SUSPENDED;
     * otherwise it completes the coroutine with the block's value and returns that value unboxed
     * or throws its failure. When alwaysRethrow is false, a timeout raised for this same coroutine
     * is not thrown; the block's own outcome is used instead.
     */
    public static final Object startUndispatched(UndispatchedScope coroutine, boolean alwaysRethrow, Object receiver, SuspendBlock block) {
        try {
            Object result;
            try {
                // Keeps the checked DispatchException catch below legal
                if (false) {
                    throw (DispatchException) null;
                }
                // A block that is not a ContinuationImpl goes through the helper that supplies the
                // receiver and coroutine. A ContinuationImpl block must take exactly two arguments
                // (receiver and continuation), which checkArity enforces before the direct invoke.
                if (!(block instanceof ContinuationImpl)) {
                    result = SharedUtils.invokeWithoutContinuation(block, receiver, coroutine);
                } else {
                    FunctionArity.checkArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchException e) {
                // A DispatchException carries the real failure as its cause; the coroutine is
                // completed with that cause as a failure, and the cause is thrown to the caller
                // rather than returned.
                Throwable cause;
                coroutine.completeWith(new FailedResult(cause = e.getCause(), false));
                throw cause;
            } catch (Throwable e) {
                // Any other throwable from the block becomes a FailedResult value, so it flows
                // through the same completion path as a normal result below.
                result = new FailedResult(e, false);
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                // tryComplete gives the coroutine's new state; WAITING_CHILDREN means the block
                // finished but child coroutines have not, so the code falls through and reports
                // suspension.
                Object state = coroutine.tryComplete(result);
                if (state != CompletionStates.WAITING_CHILDREN) {
                    coroutine.onUndispatchedCompletion();
                    if (state instanceof FailedResult) {
                        if (!alwaysRethrow) {
                            Throwable cause = ((FailedResult) state).cause;
                            // Only a TimeoutCancellationException whose coroutine field is this
                            // very coroutine takes this branch. The block's own result is then
                            // preferred: its failure cause is thrown, or its value is returned
                            // unchanged.
                            if (cause instanceof TimeoutCancellationException && ((TimeoutCancellationException) cause).coroutine == coroutine) {
                                if (result instanceof FailedResult) {
                                    throw ((FailedResult) result).cause;
                                }
                                return result;
                            }
                        }
                        // Every other failed state is surfaced by throwing its cause.
                        throw ((FailedResult) state).cause;
                    }
                    // A successful final state is unwrapped into the plain value that the block
                    // produced.
                    result = CompletionStates.unbox(state);
                    return result;
                }
            }
            // Reached when the block itself suspended or when completion waits on children.
            return suspended;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables such as a DispatchException cause leave this
            // method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns defaultValue when the property is unset or when reading it throws SecurityException.
     * A set value must parse as a long and lie in min..max inclusive, otherwise an
     * IllegalStateException names the property. Example: "0" with min 1 and max 2097150 fails with
     * "should be in range 1..2097150, but is '0'". The default itself is never range-checked.
     */
    public static final long systemProp(String name, long defaultValue, long min, long max) {
        int availableProcessors = SystemProps.availableProcessors;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            // Unreadable property falls back to the default value
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = StringParsing.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'")
                    .toString());
        }
        long longValue = parsed;
        if (min > longValue || longValue > max) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max
                    + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    public static int systemPropInt(int defaultValue, String name, int mask) {
        // The lower bound is always 1. Bit 8 of mask raises the upper bound from 2097150 to
        // Integer.MAX_VALUE. Either way the upper bound fits an int, so the narrowing cast keeps
        // the value.
        return (int) systemProp(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Converts a JSONArray into an ArrayList in the same order. Nested objects become maps through
     * SharedHelpers.jsonObjectToMap with true as its second argument; nested arrays become lists
     * by recursion; every other item, JSONObject.NULL included, is added as it is. Example: [1,
     * [2], {"a":3}] gives a list holding 1, a one-item list and a map.
     */
    public static final ArrayList jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            Object item = array.get(i);
            if (item instanceof JSONObject) {
                item = SharedHelpers.jsonObjectToMap((JSONObject) item, true);
            } else if (item instanceof JSONArray) {
                item = jsonArrayToList((JSONArray) item);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Turns a backend error into a PurchaseError. The numeric code is matched against each
     * BackendErrorKind's code, then the kind is mapped to a client error code. A null message is
     * replaced by "". A null code, or a code that no kind has, yields UnknownBackendError with the
     * text "Backend Code: <code or N/A> - <message>".
     */
    public static final PurchaseError errorFromBackend(BackendError error) {
        // getClass() throws NullPointerException when error is null, before any field is read.
        error.getClass();
        Integer code = error.code;
        Object codeValue = code;
        String message = error.message;
        if (message == null) {
            message = "";
        }
        if (codeValue != null) {
            int intValue = code.intValue();
            BackendErrorKind.Companion.getClass();
            BackendErrorKind[] kinds = BackendErrorKind.values();
            int length = kinds.length;
            int i = 0;
            // Linear search over BackendErrorKind.values(); the first kind whose getCode() equals
            // the code wins, and kind stays null when the array runs out.
            while (true) {
                BackendErrorKind kind;
                if (i < length) {
                    kind = kinds[i];
                    if (kind.getCode() != intValue) {
                        i++;
                        continue;
                    }
                } else {
                    kind = null;
                }
                if (kind != null) {
                    PurchaseErrorCode errorCode;
                    switch (kind) {
                        // Several backend kinds share one client code. For instance, store
                        // problem, quota exceeded and generic store error all become
                        // StoreProblemError, and the three invalid-credential kinds all become
                        // InvalidCredentialsError.
                        case BackendStoreProblem:
                            errorCode = PurchaseErrorCode.StoreProblemError;
                            break;
                        case BackendCannotTransferPurchase:
                            errorCode = PurchaseErrorCode.ReceiptAlreadyInUseError;
                            break;
                        case BackendInvalidReceiptToken:
                            errorCode = PurchaseErrorCode.InvalidReceiptError;
                            break;
                        case BackendInvalidPlayStoreCredentials:
                        case BackendInvalidAuthToken:
                        case BackendInvalidAPIKey:
                            errorCode = PurchaseErrorCode.InvalidCredentialsError;
                            break;
                        case BackendInvalidPaymentModeOrIntroPriceNotProvided:
                        case BackendProductIdForGoogleReceiptNotProvided:
                            errorCode = PurchaseErrorCode.PurchaseInvalidError;
                            break;
                        case BackendEmptyAppUserId:
                        case BackendInvalidAppUserId:
                            errorCode = PurchaseErrorCode.InvalidAppUserIdError;
                            break;
                        case BackendPlayStoreQuotaExceeded:
                            errorCode = PurchaseErrorCode.StoreProblemError;
                            break;
                        case BackendPlayStoreInvalidPackageName:
                        case BackendInvalidPlatform:
                            errorCode = PurchaseErrorCode.ConfigurationError;
                            break;
                        case BackendPlayStoreGenericError:
                            errorCode = PurchaseErrorCode.StoreProblemError;
                            break;
                        case BackendUserIneligibleForPromoOffer:
                            errorCode = PurchaseErrorCode.IneligibleError;
                            break;
                        case BackendInvalidSubscriberAttributes:
                        case BackendInvalidSubscriberAttributesBody:
                            errorCode = PurchaseErrorCode.InvalidSubscriberAttributesError;
                            break;
                        case BackendInvalidAppStoreSharedSecret:
                        case BackendInvalidAppleSubscriptionKey:
                        case BackendBadRequest:
                        case BackendInternalServerError:
                            errorCode = PurchaseErrorCode.UnexpectedBackendResponseError;
                            break;
                        case BackendRequestAlreadyInProgress:
                        case BackendSubscriberAttributesAreBeingUpdated:
                            errorCode = PurchaseErrorCode.OperationAlreadyInProgressError;
                            break;
                        case BackendPaymentNotComplete:
                            errorCode = PurchaseErrorCode.PaymentPendingError;
                            break;
                        case BackendCouldNotCreateAlias:
                            errorCode = PurchaseErrorCode.ConfigurationError;
                            break;
                        case BackendProductIDsMalformed:
                            errorCode = PurchaseErrorCode.UnsupportedError;
                            break;
                        case BackendInvalidWebRedemptionToken:
                            errorCode = PurchaseErrorCode.PurchaseInvalidError;
                            break;
                        case BackendPurchaseBelongsToOtherUser:
                            errorCode = PurchaseErrorCode.ProductAlreadyPurchasedError;
                            break;
                        case BackendExpiredWebRedemptionToken:
                            errorCode = PurchaseErrorCode.PurchaseInvalidError;
                            break;
                        default:
                            WhenErrors.noBranchMatched();
                            return null;
                    }
                    return new PurchaseError(errorCode, message);
                }
                // No kind matched, so the loop is left and the unknown-code error is built below.
                break;
            }
        }
        PurchaseErrorCode errorCode = PurchaseErrorCode.UnknownBackendError;
        // Example: a code of 9999 that no kind carries, with message "x", gives "Backend Code:
        // 9999 - x". A null code with a null message gives "Backend Code: N/A - ".
        String text = new StringBuilder("Backend Code: ").append(codeValue == null ? "N/A" : codeValue).append(" - ").append(message).toString();
        return new PurchaseError(errorCode, text);
    }

    /**
     * Classifies an exception by testing its type in a fixed order, and the first match decides
     * the code. JSON and I/O errors count as network errors, SecurityException as missing
     * permissions, signature failures as SignatureVerificationError, and anything else as
     * UnknownError. The localized message is carried along as the error text.
     */
    public static final PurchaseError errorFromException(Exception e) {
        if (e instanceof JSONException ? true : e instanceof IOException) {
            PurchaseErrorCode errorCode = PurchaseErrorCode.NetworkError;
            String localizedMessage = e.getLocalizedMessage();
            return new PurchaseError(errorCode, localizedMessage);
        }
        if (e instanceof SecurityException) {
            PurchaseErrorCode errorCode = PurchaseErrorCode.InsufficientPermissionsError;
            String localizedMessage = ((SecurityException) e).getLocalizedMessage();
            return new PurchaseError(errorCode, localizedMessage);
        }
        if (e instanceof SignatureVerificationException) {
            PurchaseErrorCode errorCode = PurchaseErrorCode.SignatureVerificationError;
            String localizedMessage = ((SignatureVerificationException) e).getLocalizedMessage();
            return new PurchaseError(errorCode, localizedMessage);
        }
        if (e instanceof NullPointerReadingErrorStreamException) {
            PurchaseErrorCode errorCode = PurchaseErrorCode.UnknownError;
            StringBuilder builder = new StringBuilder("In some devices, there seems to be an error when trying to parse the error response. Original error message: ");
            Throwable cause = e.getCause();
            String localizedMessage;
            // Prefers the cause's localized message. It falls back to the exception's own message
            // when there is no cause or the cause's message is null.
            if (cause == null || (localizedMessage = cause.getLocalizedMessage()) == null) {
                localizedMessage = ((NullPointerReadingErrorStreamException) e).getLocalizedMessage();
            }
            String text = builder.append(localizedMessage).toString();
            return new PurchaseError(errorCode, text);
        }
        PurchaseErrorCode errorCode = PurchaseErrorCode.UnknownError;
        String localizedMessage = e.getLocalizedMessage();
        return new PurchaseError(errorCode, localizedMessage);
    }

    /**
     * True when either axis has the value 1 or 2, or has 4 while the parent's value on the same
     * axis is 2. Example: parentHorizontal 0 with horizontal 4 and vertical 3 gives false; with
     * parentHorizontal 2 it gives true.
     */
    public static boolean hasFixedDimension(int parentHorizontal, int parentVertical, int horizontal, int vertical) {
        return (horizontal != 1 && horizontal != 2 && (horizontal != 4 || parentHorizontal == 2) ? 0 : 1) != 0
                || (vertical != 1 && vertical != 2 && (vertical != 4 || parentVertical == 2) ? 0 : 1) != 0;
    }

    /**
     * Escapes bytes C-style. Double quote, apostrophe and backslash get a backslash; bytes 7 to 13
     * get their letter escapes; printable ASCII 32 to 126 is copied; every other byte becomes a
     * backslash and three octal digits. The builder starts at the input size and grows as escapes
     * add characters.
     */
    public static String escapeBytes(ByteSource bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    if (value >= 32 && value <= 126) {
                                        builder.append((char) value);
                                        break;
                                    }
                                    // Octal escape for non-printable bytes
                                    builder.append('\\');
                                    // The three digits carry 2+3+3 bits of the byte. Masking the
                                    // top digit with 3 also drops the sign-extended bits of a
                                    // negative byte, so byte -1 (0xFF) prints as \377 and byte 0
                                    // prints as \000.
                                    builder.append((char) ((value >>> 6 & 3) + 48));
                                    builder.append((char) ((value >>> 3 & 7) + 48));
                                    builder.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Accepts 0..size inclusive, so index == size is valid (a position after the last element,
     * such as an insertion point). Any other index goes to IndexErrors.indexOutOfBounds with a
     * message built from index and size.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        IndexErrors.indexOutOfBounds(StringFormatting.formatPair(index, size, "index: ", ", size: "));
    }

    /**
     * Bounds are checked before order. fromIndex == toIndex is an accepted empty range. Example
     * with size 5: (2, 1) reaches the invalid-range branch, while (-1, 3) and (0, 6) reach the
     * out-of-bounds branch.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            RangeErrors.invalidRange(StringFormatting.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        RangeErrors.outOfBounds("fromIndex: ", fromIndex, ", toIndex: ", toIndex, size);
    }

    /**
     * Reads a composition local for a modifier node. The attach check runs before the layout node
     * is looked up, and the value is then read from that layout node's compositionLocals.
     */
    public static final Object currentValueOf(ModifierHost host, LocalKey key) {
        if (!((ModifierNodeBase) host).node.isAttached) {
            StateErrors.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        LocalValueMap locals = (LocalValueMap) NodeLookup.requireLayoutNode(host).compositionLocals;
        locals.getClass();
        return SharedHelpers.readLocal(locals, key);
    }

    /**
     * Puts the widget into a dependency group for one orientation (0 uses the horizontal ids and
     * anchors, anything else the vertical ones) and returns the group it ends up in. If the widget
     * already belongs to a different listed group, the current group is moved into that group and
     * dropped from the list. Otherwise a helper's children or a fresh group supply it. The
     * widget's anchors are then handed the group and the list.
     */
    public static WidgetCluster assignGroup(LayoutWidget widget, int orientation, ArrayList groups, WidgetCluster group) {
        int groupId;
        if (orientation == 0) {
            groupId = widget.horizontalGroupId;
        } else {
            groupId = widget.verticalGroupId;
        }
        int horizontalOrientation = 0;
        // Reached when the widget has a group id that differs from the current group (or there is
        // no current group): the group carrying that id is searched for in the list.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetCluster candidate = (WidgetCluster) groups.get(i);
                if (candidate.id == groupId) {
                    if (group != null) {
                        group.moveTo(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget's id equals the current group's id, so it was already placed and nothing
            // more is done.
            return group;
        }
        if (group == null) {
            // A helper with no group of its own takes the group of its first child that has an id
            // for this orientation. For any other orientation value no child matches, so
            // helperGroupId stays -1.
            if (widget instanceof HelperLayoutWidget) {
                HelperLayoutWidget helper = (HelperLayoutWidget) widget;
                int i = 0;
                int helperGroupId;
                while (true) {
                    if (i >= helper.widgetCount) {
                        helperGroupId = -1;
                        break;
                    }
                    LayoutWidget child = helper.widgets[i];
                    if (orientation == 0) {
                        helperGroupId = child.horizontalGroupId;
                        if (helperGroupId != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        helperGroupId = child.verticalGroupId;
                        if (helperGroupId != -1) {
                            break;
                        }
                    }
                    i++;
                }
                if (helperGroupId != -1) {
                    for (int j = 0; j < groups.size(); j++) {
                        WidgetCluster candidate = (WidgetCluster) groups.get(j);
                        if (candidate.id == helperGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                // A new group gets the next id from the static counter WidgetCluster.nextId, which
                // increases with every group created anywhere.
                group = new WidgetCluster();
                group.widgets = new ArrayList<>();
                group.results = null;
                group.moveTarget = -1;
                group.id = WidgetCluster.nextId++;
                group.orientation = orientation;
            }
            groups.add(group);
        }
        ArrayList members = group.widgets;
        // A widget already in the group returns at once, which ends the walk when anchors lead
        // back to a widget that was placed earlier.
        if (members.contains(widget)) {
            return group;
        }
        members.add(widget);
        if (widget instanceof GuideWidget) {
            GuideWidget guide = (GuideWidget) widget;
            // A guide of orientation 0 passes 1 to its anchor and any other guide passes 0, so a
            // guide works on the axis across its own orientation.
            guide.anchor.collectDependents(guide.orientation == 0 ? 1 : horizontalOrientation, group, groups);
        }
        int id = group.id;
        // The group id is written before the anchors are walked. Horizontal grouping uses the left
        // and right anchors; vertical grouping uses top, bottom and baseline. The centre anchor is
        // walked in both cases.
        if (orientation == 0) {
            widget.horizontalGroupId = id;
            widget.leftAnchor.collectDependents(orientation, group, groups);
            widget.rightAnchor.collectDependents(orientation, group, groups);
        } else {
            widget.verticalGroupId = id;
            widget.topAnchor.collectDependents(orientation, group, groups);
            widget.bottomAnchor.collectDependents(orientation, group, groups);
            widget.baselineAnchor.collectDependents(orientation, group, groups);
        }
        widget.centerAnchor.collectDependents(orientation, group, groups);
        return group;
    }

    /**
     * Computes colour appearance values following the CAM16 model under ViewingParams.DEFAULT. The
     * sRGB channels are linearized, turned into XYZ and then into cone responses, scaled by the
     * discount factors and compressed. From these come opponent axes, hue in degrees, lightness J,
     * chroma, colorfulness and the uniform-space coordinates. The alpha byte of argb is ignored.
     */
    public static AppearanceColor appearanceFromArgb(int argb) {
        ViewingParams params = ViewingParams.DEFAULT;
        float red = ColorMath.linearize(argb >> 16 & 0xff);
        float green = ColorMath.linearize(argb >> 8 & 0xff);
        float blue = ColorMath.linearize(argb & 0xff);
        double[][] toXyz = ColorMath.SRGB_TO_XYZ;
        double rd = red;
        double[] xRow = toXyz[0];
        double xSum0 = xRow[0] * rd;
        double gd = green;
        double xSum1 = xRow[1] * gd + xSum0;
        double bd = blue;
        double x = xRow[2] * bd + xSum1;
        double[] yRow = toXyz[1];
        double ySum0 = yRow[0] * rd;
        double ySum1 = yRow[1] * gd + ySum0;
        double y = yRow[2] * bd + ySum1;
        double[] zRow = toXyz[2];
        double zSum0 = rd * zRow[0];
        double zSum1 = gd * zRow[1] + zSum0;
        float[] xyz = {(float) x, (float) y, (float) (bd * zRow[2] + zSum1)};
        float[][] toCone = ColorMath.XYZ_TO_CONE;
        float xf = xyz[0];
        float[] rRow = toCone[0];
        float rSum0 = rRow[0] * xf;
        float yf = xyz[1];
        float rSum1 = rRow[1] * yf + rSum0;
        float zf = xyz[2];
        float rCone = rRow[2] * zf + rSum1;
        float[] gRow = toCone[1];
        float gSum0 = gRow[0] * xf;
        float gSum1 = gRow[1] * yf + gSum0;
        float gCone = gRow[2] * zf + gSum1;
        float[] bRow = toCone[2];
        float bSum0 = xf * bRow[0];
        float bSum1 = yf * bRow[1] + bSum0;
        float bCone = zf * bRow[2] + bSum1;
        float[] discount = params.discountFactors;
        float surround = params.surroundFactor;
        float achromaticWhite = params.achromaticWhite;
        float rDiscounted = discount[0] * rCone;
        float gDiscounted = discount[1] * gCone;
        float bDiscounted = discount[2] * bCone;
        float adaptation = params.luminanceAdaptation;
        float rFactor = (float) Math.pow(Math.abs(rDiscounted) * adaptation / 100.0F, 0.41999998688697815);
        float gFactor = (float) Math.pow(Math.abs(gDiscounted) * adaptation / 100.0F, 0.41999998688697815);
        float bFactor = (float) Math.pow(Math.abs(bDiscounted) * adaptation / 100.0F, 0.41999998688697815);
        // Compression keeps the sign of each discounted response and maps its size through
        // 400·F/(F+27.13). A zero response therefore stays 0, and if all three linearized channels
        // are 0, both opponent axes and the lightness come out 0.
        float rAdapted = Math.signum(rDiscounted) * 400.0F * rFactor / (rFactor + 27.13F);
        float gAdapted = Math.signum(gDiscounted) * 400.0F * gFactor / (gFactor + 27.13F);
        float bAdapted = Math.signum(bDiscounted) * 400.0F * bFactor / (bFactor + 27.13F);
        // redGreen and yellowBlue are the two opponent axes that atan2 turns into hue. denominator
        // and achromatic are weighted sums of the same three adapted responses.
        float redGreen = (-12.0F * gAdapted + rAdapted * 11.0F + bAdapted) / 11.0F;
        float yellowBlue = (rAdapted + gAdapted - bAdapted * 2.0F) / 9.0F;
        float gScaled = gAdapted * 20.0F;
        float denominator = (21.0F * bAdapted + (rAdapted * 20.0F + gScaled)) / 20.0F;
        float achromatic = (rAdapted * 40.0F + gScaled + bAdapted) / 20.0F;
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        // atan2 yields degrees in -180..180, so adding 360 to a negative value puts the hue into
        // 0..360. Example: -90 becomes 270.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = hue * 3.1415927F / 180.0F;
        float lightness = (float) Math.pow(achromatic * params.brightnessInduction / achromaticWhite, params.exponentBase * surround) * 100.0F;
        // Below 20.14 degrees the hue is shifted up by 360 before the cosine term, so the term is
        // computed on a 20.14..380.14 range. The result combines the opponent magnitude, the
        // induction factors and the background ratio.
        float alpha = (float) Math.pow(((float) Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.1415927F / 180.0F + 2.0F)
                + 3.8F) * 0.25F * 3846.1538F * params.chromaticInduction * params.chromaticInductionB * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (denominator + 0.305F),
                0.8999999761581421)
                * (float) Math.pow(1.64F - (float) Math.pow(0.28999999165534973, params.backgroundRatio), 0.7300000190734863);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0F);
        float colorfulness = params.luminanceAdaptationRoot * chroma;
        Math.sqrt(alpha * surround / (achromaticWhite + 4.0F));
        // Colorfulness is log-compressed into the uniform space (43.85965·ln(1 + 0.0228·M)), and
        // aStar and bStar are that value projected on the hue angle.
        float scaledColorfulness = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueRad = hueRadians;
        float aStar = scaledColorfulness * (float) Math.cos(hueRad);
        float bStar = scaledColorfulness * (float) Math.sin(hueRad);
        // The fourth value is 1.7·J/(1 + 0.007·J); for J = 100 that is 170/1.7 = 100.
        return new AppearanceColor(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Builds the same value type directly from given lightness, chroma and hue, without the
     * forward model. Colorfulness is chroma times the luminance-adaptation root, then log-scaled
     * as above. The hue is used as given, with no wrap into 0..360. Example: lightness 50 gives
     * 85/1.35 ≈ 62.96 as the fourth value.
     */
    public static AppearanceColor appearanceFromJch(float lightness, float chroma, float hue) {
        ViewingParams params = ViewingParams.DEFAULT;
        float colorfulness = params.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightness / 100.0) * params.surroundFactor / (params.achromaticWhite + 4.0F));
        float scaledColorfulness = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = scaledColorfulness * (float) Math.cos(hueRadians);
        float bStar = scaledColorfulness * (float) Math.sin(hueRadians);
        return new AppearanceColor(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Sums the element hashes, with 0 for null, so the result does not depend on iteration order;
     * the double ~ leaves each sum unchanged. Int overflow wraps. Example: a set of Integer 1 and
     * 2 gives 3.
     */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    public static final ArrayCollection asCollection(Object[] elements) {
        // getClass() throws NullPointerException on a null array before the wrapper is built.
        elements.getClass();
        return new ArrayCollection(elements);
    }

    /**
     * Moves WorkManager's database "androidx.work.workdb" and each side file named with the same
     * path plus a suffix from WorkDbFiles.SUFFIXES out of the database directory into the
     * no-backup files directory. Nothing happens unless the main database file exists. Failed
     * renames are not reported to the caller.
     */
    public static final void moveWorkDatabaseToNoBackup(Context context) {
        context.getClass();
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        databasePath.getClass();
        if (databasePath.exists()) {
            WorkLogger logger = WorkLogger.get();
            String[] suffixes = WorkDbFiles.SUFFIXES;
            logger.getClass();
            File currentPath = context.getDatabasePath("androidx.work.workdb");
            currentPath.getClass();
            File noBackupFilesDir = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            noBackupFilesDir.getClass();
            String[] auxSuffixes = WorkDbFiles.SUFFIXES;
            int capacity = MapSizing.mapCapacity(auxSuffixes.length);
            // The map capacity is at least 16 however few suffixes there are.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map mapping = new LinkedHashMap<>(initialCapacity);
            for (String suffix : auxSuffixes) {
                mapping.put(new File(currentPath.getPath() + suffix), new File(noBackupFilesDir.getPath() + suffix));
            }
            Map allFiles;
            if (mapping.isEmpty()) {
                allFiles = Collections.singletonMap(currentPath, noBackupFilesDir);
                allFiles.getClass();
            } else {
                // The side files are inserted first and the main database file last, so in this
                // LinkedHashMap's iteration order the database itself is moved after its side
                // files.
                LinkedHashMap withDatabase = new LinkedHashMap<>(mapping);
                withDatabase.put(currentPath, noBackupFilesDir);
                allFiles = withDatabase;
            }
            for (Map.Entry entry : (Set<Map.Entry>) allFiles.entrySet()) {
                File auxOldFile = (File) entry.getKey();
                File auxNewFile = (File) entry.getValue();
                // Only files that exist are moved. A file already at the target leads only to a
                // logger lookup, and the rename is still attempted.
                if (auxOldFile.exists()) {
                    if (auxNewFile.exists()) {
                        WorkLogger existsLogger = WorkLogger.get();
                        String[] existsSuffixes = WorkDbFiles.SUFFIXES;
                        auxNewFile.toString();
                        existsLogger.getClass();
                    }
                    if (auxOldFile.renameTo(auxNewFile)) {
                        auxOldFile.toString();
                        auxNewFile.toString();
                    } else {
                        auxOldFile.toString();
                        auxNewFile.toString();
                    }
                    WorkLogger movedLogger = WorkLogger.get();
                    String[] movedSuffixes = WorkDbFiles.SUFFIXES;
                    movedLogger.getClass();
                }
            }
        }
    }

    /**
     * Sizes a HashSet so expectedSize elements fit without a resize under the default load factor
     * of 0.75. Below 3 the capacity is expectedSize + 1 after a non-negative check; from 3 on it
     * is ceil(expectedSize / 0.75), and Integer.MAX_VALUE from 2^30. Example: 12 gives 16 and 2
     * gives 3.
     */
    public static HashSet newHashSetWithExpectedSize(int expectedSize) {
        int capacity;
        if (expectedSize < 3) {
            ArgChecks.checkNonNegative(expectedSize, "expectedSize");
            capacity = expectedSize + 1;
        } else {
            capacity = expectedSize < 1073741824 ? (int) Math.ceil(expectedSize / 0.75) : Integer.MAX_VALUE;
        }
        return new HashSet<>(capacity);
    }

    /**
     * Fills an Android ViewStructure for one Compose layout node. A first pass over the node's own
     * semantics collects the autofill properties and flags. A second pass over the merged
     * semantics (the node's own, plus its descendants' when it merges them) finds the disabled
     * flag and the text lines. The results then set the id, autofill type, value, hints, checked
     * state, sensitivity, visibility, text and class name.
     */
    public static final void populateAutofillStructure(ViewStructure structure, LayoutNode layoutNode, AutofillId autofillId, String packageName, RectManager rectManager) {
        AutofillKey contentDescriptionKey = AutofillKeysA.contentDescription;
        AutofillKey firstActionKey = AutofillKeysB.firstKey;
        NodeMeasureCache semantics = layoutNode.getSemantics();
        boolean sensitive;
        AutofillType autofillType;
        int settable;
        AutofillHintSet hints;
        Boolean selected;
        int password;
        Number maxLength;
        CheckedState checkedState;
        AnnotatedText editableText;
        AutofillValueHolder autofillValueHolder;
        NodeRole role;
        // Without semantics, or with an empty slot table, every property stays unset except
        // sensitive, which defaults to true.
        if (semantics != null) {
            SlotMap properties = semantics.properties;
            Object[] keys = properties.keys;
            Object[] values = properties.values;
            long[] metadata = properties.metadata;
            // The map keeps one metadata word of eight one-byte slot tags per group, and the last
            // group to scan has index length - 2.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                sensitive = true;
                int group = 0;
                autofillType = null;
                settable = 0;
                checkedState = null;
                editableText = null;
                autofillValueHolder = null;
                hints = null;
                selected = null;
                role = null;
                password = 0;
                maxLength = null;
                while (true) {
                    long word = metadata[group];
                    // Each metadata byte below 0x80 marks an occupied slot
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before the last and 7 for the last.
                        // Example: with metadata length 3, lastGroup is 1, so group 0 scans 8
                        // slots and group 1 scans 7.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            if ((word & 0xffL) < 128L) {
                                // Slot tags are read from the low byte upward, so group·8 + slot
                                // indexes the parallel key and value arrays, and the shift below
                                // moves to the next tag.
                                int index = (group << 3) + slot;
                                Object rawKey = keys[index];
                                Object value = values[index];
                                AutofillKey autofillKey = (AutofillKey) rawKey;
                                if (Equality.areEqual(autofillKey, AutofillKeysA.contentType)) {
                                    value.getClass();
                                    autofillType = (AutofillType) value;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.contentDescription)) {
                                    value.getClass();
                                    // Only the first content description in the list is used.
                                    String description = (String) CollectionUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.contentDataType)) {
                                    value.getClass();
                                    hints = (AutofillHintSet) value;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.fillableValue)) {
                                    value.getClass();
                                    autofillValueHolder = (AutofillValueHolder) value;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.editableText)) {
                                    value.getClass();
                                    editableText = (AnnotatedText) value;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.focused)) {
                                    value.getClass();
                                    structure.setFocused((Boolean) value);
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.maxTextLength)) {
                                    value.getClass();
                                    maxLength = (Integer) value;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.password)) {
                                    // The mere presence of the password key marks the node as a
                                    // password, whatever its value.
                                    password = 1;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.sensitiveData)) {
                                    value.getClass();
                                    sensitive = (Boolean) value;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.role)) {
                                    value.getClass();
                                    role = (NodeRole) value;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.selected)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysA.toggleableState)) {
                                    value.getClass();
                                    checkedState = (CheckedState) value;
                                } else if (Equality.areEqual(autofillKey, AutofillKeysB.onClick)) {
                                    structure.setClickable(true);
                                } else if (Equality.areEqual(autofillKey, AutofillKeysB.onLongClick)) {
                                    structure.setLongClickable(true);
                                } else if (Equality.areEqual(autofillKey, AutofillKeysB.requestFocus)) {
                                    structure.setFocusable(true);
                                } else if (Equality.areEqual(autofillKey, AutofillKeysB.setText)) {
                                    // The presence of a setText action marks the node as editable
                                    // text; it later decides the autofill type and the EditText
                                    // class.
                                    settable = 1;
                                }
                            }
                            word >>= 8;
                        }
                        // A partial group is the last one, so the scan ends after it. A skipped
                        // last group ends through the group == lastGroup check instead.
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                sensitive = true;
                autofillType = null;
                settable = 0;
                checkedState = null;
                editableText = null;
                autofillValueHolder = null;
                hints = null;
                selected = null;
                role = null;
                password = 0;
                maxLength = null;
            }
        } else {
            sensitive = true;
            checkedState = null;
            editableText = null;
            autofillValueHolder = null;
            role = null;
            autofillType = null;
            settable = 0;
            hints = null;
            selected = null;
            password = 0;
            maxLength = null;
        }
        NodeMeasureCache semanticsConfiguration = layoutNode.getSemantics();
        // A node that merges its descendants and does not clear semantics gets a copy of its
        // config, into which descendants are merged through a stack (last pushed, first merged). A
        // child that merges its own descendants is skipped together with its subtree. A child that
        // clears semantics is merged, but its children are not visited.
        if (semanticsConfiguration != null && semanticsConfiguration.isMergingDescendants && !semanticsConfiguration.isClearingSemantics) {
            semanticsConfiguration = semanticsConfiguration.copy();
            ViewList viewList = new ViewList(((FixedStack) ((NodeChildren) layoutNode.getChildren()).vector).content);
            viewList.pushAll(layoutNode.getChildren());
            while (viewList.isNotEmpty()) {
                LayoutNode child = (LayoutNode) viewList.removeAt(viewList.size - 1);
                NodeMeasureCache childSemantics = child.getSemantics();
                if (childSemantics != null && !childSemantics.isMergingDescendants) {
                    semanticsConfiguration.mergeChild(childSemantics);
                    if (!childSemantics.isClearingSemantics) {
                        viewList.pushAll(child.getChildren());
                    }
                }
            }
        }
        List list;
        // The labelled block leaves list null when there is no config or no slot groups, and
        // otherwise sets it to the last text value seen.
        scanText: {
            if (semanticsConfiguration != null) {
                SlotMap properties = semanticsConfiguration.properties;
                Object[] keys = properties.keys;
                Object[] values = properties.values;
                long[] metadata = properties.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    list = null;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object rawKey = keys[index];
                                    Object value = values[index];
                                    AutofillKey autofillKey = (AutofillKey) rawKey;
                                    if (Equality.areEqual(autofillKey, AutofillKeysA.disabled)) {
                                        // The disabled key from the merged config turns the
                                        // structure off; the merged text becomes the node's
                                        // visible text further on.
                                        structure.setEnabled(false);
                                    } else if (Equality.areEqual(autofillKey, AutofillKeysA.text)) {
                                        value.getClass();
                                        list = (List) value;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    break scanText;
                }
            }
            list = null;
        }
        Integer semanticsId = layoutNode.semanticsId;
        // A node not attached to an owner gets the virtual id -1, for the autofill id and for
        // setId alike.
        if (layoutNode.getAttachedOwner() == null) {
            semanticsId = null;
        }
        int intValue;
        if (semanticsId != null) {
            intValue = semanticsId;
        } else {
            intValue = -1;
        }
        structure.setAutofillId(autofillId, intValue);
        structure.setId(intValue, packageName, null, null);
        Number androidAutofillType;
        // Priority order: an explicit content type wins, then the value 1 for a node with a
        // setText action, then 2 for a node with a toggle state. With none of these no type is
        // set.
        if (autofillType != null) {
            androidAutofillType = autofillType.androidAutofillType;
        } else if (settable != 0) {
            androidAutofillType = 1;
        } else if (checkedState != null) {
            androidAutofillType = 2;
        } else {
            androidAutofillType = null;
        }
        if (androidAutofillType != null) {
            structure.setAutofillType(androidAutofillType.intValue());
        }
        if (editableText != null) {
            String text = editableText.text;
            // Autofill text is capped at 5000 chars without splitting a surrogate pair
            if (text.length() > 5000) {
                // Example: a 6000-character text whose characters 4999 and 5000 form a surrogate
                // pair keeps only 4999 characters, so the pair is not split.
                if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
                    text = Strings.take(4999, text);
                } else {
                    text = Strings.take(5000, text);
                }
            }
            structure.setAutofillValue(AutofillValue.forText(text));
        }
        if (autofillValueHolder != null) {
            // The fillable value is set after the editable text, so when both exist this one is
            // the last value given.
            structure.setAutofillValue(autofillValueHolder.value);
        }
        if (hints != null) {
            String[] strings = AppHelpers.toStringArray(hints);
            if (strings != null) {
                structure.setAutofillHints(strings);
            }
        }
        // Registers a callback for this structure under the node's semanticsId in the rect
        // manager.
        rectManager.structureCallbacks.set(layoutNode.semanticsId, new AutofillStructureCallback(structure));
        if (selected != null) {
            structure.setSelected(selected);
        }
        int invisible = 4;
        // A toggle state makes the node checkable and checked only when it is On. Otherwise a
        // selected value makes it checkable and sets checked to that value, unless the role's
        // value is 4.
        if (checkedState != null) {
            structure.setCheckable(true);
            structure.setChecked(checkedState == CheckedState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        AutofillHintSet.Companion.getClass();
        String[] passwordHints = AppHelpers.toStringArray(AutofillHints.password);
        passwordHints.getClass();
        // The rest of the structure is filled only when the password hint list has an element; an
        // empty list ends in Failures.noSuchElement with "Array is empty."
        if (passwordHints.length != 0) {
            String passwordHint = passwordHints[0];
            String[] hintStrings;
            int hasPasswordHint;
            if (hints != null && (hintStrings = AppHelpers.toStringArray(hints)) != null && ArrayLookup.indexOf(hintStrings, passwordHint) >= 0) {
                hasPasswordHint = 1;
            } else {
                hasPasswordHint = 0;
            }
            int isPassword;
            if (password == 0 && hasPasswordHint == 0) {
                isPassword = 0;
            } else {
                isPassword = 1;
            }
            // Data counts as sensitive for a password (by key or by hint), or when the sensitive
            // value is true, which is also its default.
            structure.setDataIsSensitive(isPassword != 0 || sensitive);
            // Uses 0 when the outer coordinator is not transparent, and the value named invisible
            // otherwise.
            structure.setVisibility(!((LayoutCoordinator) layoutNode.nodes.outerCoordinator).isTransparent() ? 0 : invisible);
            if (list != null) {
                int size = list.size();
                String joined = "";
                for (int i = 0; i < size; i++) {
                    AnnotatedText line = (AnnotatedText) list.get(i);
                    // Each line's text is appended together with a '\n' through
                    // StringFormatting.appendAndBuild, and a node with text is reported as a
                    // TextView.
                    joined = StringFormatting.appendAndBuild(new StringBuilder(joined), line.text, '\n');
                }
                structure.setText(joined);
                structure.setClassName("android.widget.TextView");
            }
            // The role class name is applied only to a node without children. The EditText class
            // for a settable node is applied after it and so replaces it.
            if (((NodeChildren) layoutNode.getChildren()).isEmpty() && role != null) {
                String className = SharedUtils.classNameForRole(role.value);
                if (className != null) {
                    structure.setClassName(className);
                }
            }
            if (settable != 0) {
                structure.setClassName("android.widget.EditText");
                // The maximum text length is given only on API 28 and above, and only when the
                // semantics carried one. A password node that accepts setText gets input type 129.
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    structure.setMaxTextLength(maxLength.intValue());
                }
                if (isPassword != 0) {
                    structure.setInputType(129);
                }
            }
            return;
        }
        Failures.noSuchElement("Array is empty.");
    }

    /**
     * Copies the map's entries in index order into one reusable chunk map and passes it to the
     * consumer each time it holds 999 entries; the chunk is then cleared and refilled. The
     * consumer therefore must not keep the chunk after accept returns. Example: 2000 entries
     * arrive as 999, 999 and 2; an empty map never calls the consumer.
     */
    public static final void forEachChunk(IndexedMap map, ChunkConsumer consumer) {
        BaseIndexedMap chunk = new IndexedMap(999);
        int size = map.size;
        int i = 0;
        int count = 0;
        // Hands entries over in chunks of at most 999
        while (i < size) {
            chunk.put(map.keyAt(i), map.valueAt(i));
            i++;
            if (++count == 999) {
                consumer.accept(chunk);
                chunk.clear();
                count = 0;
            }
        }
        if (count > 0) {
            consumer.accept(chunk);
        }
    }

    /**
     * Builds a new list in the same order: nested maps go through SharedHelpers.normalizeMap,
     * nested lists are normalized by recursion, JSONObject.NULL becomes null and every other item
     * is kept. The initial capacity comes from CollectionSizes.sizeOrDefault with 10 as the
     * fallback.
     */
    public static final ArrayList normalizeList(List list) {
        ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
        for (Object item : list) {
            if (item instanceof Map) {
                item = SharedHelpers.normalizeMap((Map) item);
            } else if (item instanceof List) {
                item = normalizeList((List) item);
            } else if (Equality.areEqual(item, JSONObject.NULL)) {
                item = null;
            }
            result.add(item);
        }
        return result;
    }

    /**
     * Called with the PurchaseError when a request fails.
     */
    public abstract void onError(PurchaseError error);

    /**
     * Called with the result and its extra values when a request succeeds.
     */
    public abstract void onSuccess(CallResult result, Map extras);

    /**
     * Type erasure turns the cast into a no-op, so any throwable, checked or not, is rethrown
     * without a throws clause. The RuntimeException return type lets callers write "throw
     * sneakyThrow(e)" so the compiler sees the path end; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
