/*
 * Rebuilds objects from an Android Parcel for one of many types, chosen by the integer id given at
 * construction; the same id also picks the element type in newArray, so the two switches must stay
 * in step. Most cases either pass the parcel to a generated $$Parcelable read method with a new
 * map, or read fields inline in a fixed order that must match how each type was written. Case 23
 * creates a nested creator with id 22 to read each map value. Any throwable raised while reading
 * leaves createFromParcel unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bradevan.data.entities.Achievement$$Parcelable;
import com.bradevan.data.entities.DateRange$$Parcelable;
import com.bradevan.data.entities.Goal$$Parcelable;
import com.bradevan.data.entities.MeasurementType$$Parcelable;
import com.bradevan.data.entities.PhotoEntry$$Parcelable;
import com.bradevan.data.entities.Week$$Parcelable;
import com.bradevan.data.entities.WeightEntry$$Parcelable;
import com.bradevan.data.entities.assets.Asset$$Parcelable;
import com.bradevan.data.entities.assets.AssetDescriptor$$Parcelable;
import com.bradevan.data.entities.assets.PhotoAssetAdditionalData$$Parcelable;
import com.bradevan.data.entities.assets.PhotoMetadata$$Parcelable;
import com.bradevan.data.entities.challenges.Challenge$$Parcelable;
import com.bradevan.data.entities.challenges.ChallengeDay$$Parcelable;
import com.bradevan.data.entities.challenges.ChallengeKind$$Parcelable;
import com.bradevan.view.data.CustomMeasurementData$$Parcelable;
import com.bradevan.view.data.EntryUiData$$Parcelable;
import com.bradevan.view.data.MeasurementUiEntry$$Parcelable;
import com.bradevan.view.data.goal.CreateGoalFlowData$$Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * Parcelable.Creator shared by several classes; classId selects which one is read.
 */
public final class ParcelCreator3 implements Parcelable.Creator {

    /**
     * Fixed per instance; ids 13, 29 and any other id without a case fall to the default branch in
     * both methods, which yields IntentSenderParcel.
     */
    public final int classId;

    public ParcelCreator3(int i) {
        this.classId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The try spans the whole switch so that checked exceptions such as JSONException from new
        // JSONObject can leave a method that declares none.
        try {
            switch (this.classId) {
                case 0:
                    // Each generated read gets its own new map, so nothing it records is shared
                    // with other createFromParcel calls.
                    return new Achievement$$Parcelable(Achievement$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 1:
                    // The result code comes first in the parcel but is passed second to the
                    // constructor, so it is read into a local before the Intent.
                    int readInt2 = parcel.readInt();
                    Intent intent = null;
                    // A nonzero flag means an Intent follows; 0 leaves intent null and nothing
                    // more is read for it.
                    if (parcel.readInt() != 0) {
                        intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                    }
                    return new ActivityResult(intent, readInt2);
                case 2:
                    // The constructor consumes its own fields first; the enabled byte is read only
                    // afterwards, so it must be last in the written data, and any nonzero byte
                    // counts as true.
                    ParcelableSettings parcelableSettings = new ParcelableSettings(parcel);
                    parcelableSettings.enabled = parcel.readByte() != 0;
                    return parcelableSettings;
                case 3:
                    return new Asset$$Parcelable(Asset$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 4:
                    return new AssetDescriptor$$Parcelable(AssetDescriptor$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 5:
                    return new ParcelablePhoto(parcel);
                case 6:
                    return new ParcelableStringAndTypedList(parcel);
                case 7:
                    // Read order is three bounds, a long, then an int, but the constructor takes
                    // the long before the third bounds; the writer must follow this read order,
                    // not the argument order.
                    ParcelableBounds parcelableBounds = (ParcelableBounds) parcel.readParcelable(ParcelableBounds.class.getClassLoader());
                    ParcelableBounds parcelableBounds2 = (ParcelableBounds) parcel.readParcelable(ParcelableBounds.class.getClassLoader());
                    ParcelableBounds parcelableBounds3 = (ParcelableBounds) parcel.readParcelable(ParcelableBounds.class.getClassLoader());
                    ParcelableLong parcelableLong = (ParcelableLong) parcel.readParcelable(ParcelableLong.class.getClassLoader());
                    int readInt = parcel.readInt();
                    return new ParcelableRange(parcelableBounds, parcelableBounds2, parcelableLong, parcelableBounds3, readInt);
                case 8:
                    return new Challenge$$Parcelable(Challenge$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 9:
                    return new ChallengeDay$$Parcelable(ChallengeDay$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 10:
                    return new ChallengeKind$$Parcelable(ChallengeKind$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 11:
                    return new CreateGoalFlowData$$Parcelable(CreateGoalFlowData$$Parcelable.read(parcel, new unnamed.ParcelIdentityMap()));
                case 12:
                    Uri uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                    Uri uri2 = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                    // The serialized value is cast to Exception, so a non-null value of another
                    // type throws ClassCastException.
                    Serializable readSerializable = parcel.readSerializable();
                    float[] createFloatArray = parcel.createFloatArray();
                    // A null float array throws NullPointerException here rather than reaching
                    // CropResult.
                    Objects.requireNonNull(createFloatArray);
                    // Java evaluates arguments left to right, so the two Rects and then the two
                    // ints are read in the order they appear.
                    return new CropResult(uri, uri2, (Exception) readSerializable, createFloatArray, (Rect) parcel.readParcelable(Rect.class.getClassLoader()), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
                case 14:
                    return new CustomMeasurementData$$Parcelable(CustomMeasurementData$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 15:
                    PurchaseGroup createFromParcel = (PurchaseGroup) PurchaseGroup.CREATOR.createFromParcel(parcel);
                    // Each map is a count followed by that many key string and serialized value
                    // pairs; a negative count makes the LinkedHashMap constructor throw
                    // IllegalArgumentException. LinkedHashMap keeps the written key order, and a
                    // repeated key keeps its first position but takes the last value.
                    int readInt20 = parcel.readInt();
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(readInt20);
                    for (int i2 = 0; i2 != readInt20; i2++) {
                        linkedHashMap3.put(parcel.readString(), parcel.readSerializable());
                    }
                    int readInt21 = parcel.readInt();
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap(readInt21);
                    for (int i3 = 0; i3 != readInt21; i3++) {
                        linkedHashMap4.put(parcel.readString(), parcel.readSerializable());
                    }
                    Date date = (Date) parcel.readSerializable();
                    // Arguments are again read left to right; new JSONObject throws JSONException
                    // on text that is not a JSON object, and EntitlementMode.valueOf throws on an
                    // unknown name.
                    return new OfferingConfig(createFromParcel, linkedHashMap3, linkedHashMap4, date, parcel.readInt(), (Date) parcel.readSerializable(), parcel.readString(), (Uri) parcel.readParcelable(OfferingConfig.class.getClassLoader()), (Date) parcel.readSerializable(), new JSONObject(parcel.readString()), EntitlementMode.valueOf(parcel.readString()), parcel.readInt() != 0);
                case 16:
                    // Six booleans stored as ints, each true when nonzero, read in constructor
                    // order.
                    return new DangerousSettings(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
                case 17:
                    return new DateRange$$Parcelable(DateRange$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 18:
                    return new ParcelableLong(parcel.readLong());
                case 19:
                    // The 1900 and 2100 years and the empty sets are set first, but each of them
                    // is then overwritten by the values read below.
                    DateSelectionConstraints dateSelectionConstraints2 = new DateSelectionConstraints(0);
                    dateSelectionConstraints2.minYear = 1900;
                    dateSelectionConstraints2.maxYear = 2100;
                    dateSelectionConstraints2.selectedDates = new TreeSet<>();
                    dateSelectionConstraints2.disabledDates = new HashSet<>();
                    dateSelectionConstraints2.minYear = parcel.readInt();
                    dateSelectionConstraints2.maxYear = parcel.readInt();
                    dateSelectionConstraints2.minDate = (Calendar) parcel.readSerializable();
                    dateSelectionConstraints2.maxDate = (Calendar) parcel.readSerializable();
                    // The casts expect a TreeSet and a HashSet as written; a null written value
                    // leaves the field null.
                    dateSelectionConstraints2.selectedDates = (TreeSet) parcel.readSerializable();
                    dateSelectionConstraints2.disabledDates = (HashSet) parcel.readSerializable();
                    return dateSelectionConstraints2;
                case 20:
                    return new ParcelableInteger(parcel.readInt());
                case 21:
                    // The int is read only to move past it; ProductClient is built with no parcel
                    // data.
                    parcel.readInt();
                    return new ProductClient();
                case 22:
                    // Strings, booleans stored as ints, enum names and serialized Dates are read
                    // in the constructor's argument order; an unknown enum name makes valueOf
                    // throw IllegalArgumentException.
                    String readString = parcel.readString();
                    boolean z17 = parcel.readInt() != 0;
                    boolean z18 = parcel.readInt() != 0;
                    com.revenuecat.purchases.PeriodType valueOf5 = com.revenuecat.purchases.PeriodType.valueOf(parcel.readString());
                    Date date2 = (Date) parcel.readSerializable();
                    Date date3 = (Date) parcel.readSerializable();
                    Date date4 = (Date) parcel.readSerializable();
                    com.revenuecat.purchases.Store valueOf6 = com.revenuecat.purchases.Store.valueOf(parcel.readString());
                    String readString2 = parcel.readString();
                    String readString3 = parcel.readString();
                    boolean z19 = parcel.readInt() != 0;
                    Date date5 = (Date) parcel.readSerializable();
                    Date date6 = (Date) parcel.readSerializable();
                    com.revenuecat.purchases.OwnershipType ownershipType = com.revenuecat.purchases.OwnershipType.valueOf(parcel.readString());
                    // The JSON string and the verification name are read last, as the two final
                    // arguments.
                    return new com.revenuecat.purchases.EntitlementInfo(readString, z17, z18, valueOf5, date2, date3, date4, valueOf6, readString2, readString3, z19, date5, date6, ownershipType, new JSONObject(parcel.readString()), com.revenuecat.purchases.VerificationResult.valueOf(parcel.readString()));
                case 23:
                    int readInt22 = parcel.readInt();
                    LinkedHashMap linkedHashMap5 = new LinkedHashMap(readInt22);
                    for (int i4 = 0; i4 != readInt22; i4++) {
                        String readString4 = parcel.readString();
                        // Each value is read inline by a new id-22 creator right after its key,
                        // with no length prefix. For a count of 2 the parcel holds key1,
                        // entitlement1 fields, key2, entitlement2 fields, then the source name; a
                        // negative count throws in the LinkedHashMap constructor.
                        com.revenuecat.purchases.EntitlementInfo purchaseRecord = (com.revenuecat.purchases.EntitlementInfo) new ParcelCreator3(22).createFromParcel(parcel);
                        linkedHashMap5.put(readString4, purchaseRecord);
                    }
                    return new PurchaseGroup(linkedHashMap5, EntitlementSource.valueOf(parcel.readString()));
                case 24:
                    return new EntryUiData$$Parcelable(EntryUiData$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 25:
                    // Key then int value; a null written string stays null.
                    ParcelableExtra parcelableExtra = new ParcelableExtra();
                    parcelableExtra.key = parcel.readString();
                    parcelableExtra.value = parcel.readInt();
                    return parcelableExtra;
                case 26:
                    ParcelableState2 parcelableState2 = new ParcelableState2();
                    // The title and two lists get defaults first and are then replaced by parcel
                    // data; names, labels, photos, position, title, notes, items and extras must
                    // be written in exactly this order.
                    parcelableState2.title = null;
                    parcelableState2.notes = new ArrayList<>();
                    parcelableState2.items = new ArrayList<>();
                    parcelableState2.names = parcel.createStringArrayList();
                    parcelableState2.labels = parcel.createStringArrayList();
                    parcelableState2.photos = (ParcelablePhoto[]) parcel.createTypedArray(ParcelablePhoto.CREATOR);
                    parcelableState2.position = parcel.readInt();
                    parcelableState2.title = parcel.readString();
                    parcelableState2.notes = parcel.createStringArrayList();
                    parcelableState2.items = parcel.createTypedArrayList(ParcelableStringAndTypedList.CREATOR);
                    parcelableState2.extras = parcel.createTypedArrayList(ParcelableExtra.CREATOR);
                    return parcelableState2;
                case 27:
                    return new ParcelableNote(parcel);
                case 28:
                    return new Goal$$Parcelable(Goal$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 30:
                    return new WeightEntry$$Parcelable(WeightEntry$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 31:
                    return new MeasurementUiEntry$$Parcelable(MeasurementUiEntry$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 32:
                    return new MeasurementType$$Parcelable(MeasurementType$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 33:
                    return new PhotoAssetAdditionalData$$Parcelable(PhotoAssetAdditionalData$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 34:
                    return new PhotoMetadata$$Parcelable(PhotoMetadata$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 35:
                    return new Week$$Parcelable(Week$$Parcelable.read(parcel, new ParcelIdentityMap()));
                case 36:
                    return new PhotoEntry$$Parcelable(PhotoEntry$$Parcelable.read(parcel, new IdentityMap()));
                default:
                    // Any id with no case lands here, including 13, 29 and negative ids; a null
                    // IntentSender throws NullPointerException, while a null Intent is passed
                    // through.
                    Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                    Objects.requireNonNull(readParcelable);
                    return new IntentSenderParcel((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown as is, not wrapped; the throw keyword only
            // satisfies Java's flow rules, because sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must map each id to the same type createFromParcel returns for it; i is the requested
        // length, and a negative i throws NegativeArraySizeException.
        switch (this.classId) {
            case 0:
                return new Achievement$$Parcelable[i];
            case 1:
                return new ActivityResult[i];
            case 2:
                return new ParcelableSettings[i];
            case 3:
                return new Asset$$Parcelable[i];
            case 4:
                return new AssetDescriptor$$Parcelable[i];
            case 5:
                return new ParcelablePhoto[i];
            case 6:
                return new ParcelableStringAndTypedList[i];
            case 7:
                return new ParcelableRange[i];
            case 8:
                return new Challenge$$Parcelable[i];
            case 9:
                return new ChallengeDay$$Parcelable[i];
            case 10:
                return new ChallengeKind$$Parcelable[i];
            case 11:
                return new CreateGoalFlowData$$Parcelable[i];
            case 12:
                return new CropResult[i];
            case 14:
                return new CustomMeasurementData$$Parcelable[i];
            case 15:
                return new OfferingConfig[i];
            case 16:
                return new DangerousSettings[i];
            case 17:
                return new DateRange$$Parcelable[i];
            case 18:
                return new ParcelableLong[i];
            case 19:
                return new DateSelectionConstraints[i];
            case 20:
                return new ParcelableInteger[i];
            case 21:
                return new ProductClient[i];
            case 22:
                return new com.revenuecat.purchases.EntitlementInfo[i];
            case 23:
                return new PurchaseGroup[i];
            case 24:
                return new EntryUiData$$Parcelable[i];
            case 25:
                return new ParcelableExtra[i];
            case 26:
                return new ParcelableState2[i];
            case 27:
                return new ParcelableNote[i];
            case 28:
                return new Goal$$Parcelable[i];
            case 30:
                return new WeightEntry$$Parcelable[i];
            case 31:
                return new MeasurementUiEntry$$Parcelable[i];
            case 32:
                return new MeasurementType$$Parcelable[i];
            case 33:
                return new PhotoAssetAdditionalData$$Parcelable[i];
            case 34:
                return new PhotoMetadata$$Parcelable[i];
            case 35:
                return new Week$$Parcelable[i];
            case 36:
                return new PhotoEntry$$Parcelable[i];
            default:
                // Ids with no case, including 13 and 29, get IntentSenderParcel arrays, matching
                // the default branch in createFromParcel.
                return new IntentSenderParcel[i];
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through untouched; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
