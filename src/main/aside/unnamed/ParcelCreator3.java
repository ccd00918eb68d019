// moved from ParcelCreator3.createFromParcel (kinds nothing constructs: 13, the image cropper's CropImageOptions, which the library parcels with its own CREATOR), lines 116-167
                case 13:
                    /**
                     * Fields are read strictly in the order they were written, since each read
                     * advances the parcel position; reordering, adding or dropping one read shifts
                     * every later value into the wrong argument. Booleans travel as ints, so any
                     * nonzero int reads as true.
                     */
                    boolean z6 = parcel.readInt() != 0;
                    boolean z7 = parcel.readInt() != 0;
                    /**
                     * Enum values travel as their name strings; valueOf throws
                     * IllegalArgumentException for an unknown name and NullPointerException if the
                     * string read back is null.
                     */
                    CropShape valueOf = CropShape.valueOf(parcel.readString());
                    CropGuidelines valueOf2 = CropGuidelines.valueOf(parcel.readString());
                    float readFloat = parcel.readFloat();
                    float readFloat2 = parcel.readFloat();
                    float readFloat3 = parcel.readFloat();
                    CropScaleType valueOf3 = CropScaleType.valueOf(parcel.readString());
                    CropCornerShape valueOf4 = CropCornerShape.valueOf(parcel.readString());
                    boolean z8 = parcel.readInt() != 0;
                    boolean z9 = parcel.readInt() != 0;
                    boolean z10 = parcel.readInt() != 0;
                    int readInt3 = parcel.readInt();
                    boolean z11 = parcel.readInt() != 0;
                    boolean z12 = parcel.readInt() != 0;
                    boolean z13 = parcel.readInt() != 0;
                    boolean z14 = parcel.readInt() != 0;
                    int readInt4 = parcel.readInt();
                    float readFloat4 = parcel.readFloat();
                    boolean z16 = parcel.readInt() != 0;
                    int readInt5 = parcel.readInt();
                    int readInt6 = parcel.readInt();
                    float readFloat5 = parcel.readFloat();
                    int readInt7 = parcel.readInt();
                    float readFloat6 = parcel.readFloat();
                    float readFloat7 = parcel.readFloat();
                    float readFloat8 = parcel.readFloat();
                    int readInt8 = parcel.readInt();
                    int readInt9 = parcel.readInt();
                    float readFloat9 = parcel.readFloat();
                    int readInt10 = parcel.readInt();
                    int readInt11 = parcel.readInt();
                    int readInt12 = parcel.readInt();
                    int readInt13 = parcel.readInt();
                    int readInt14 = parcel.readInt();
                    int readInt15 = parcel.readInt();
                    int readInt16 = parcel.readInt();
                    int readInt17 = parcel.readInt();
                    /**
                     * TextUtils.CHAR_SEQUENCE_CREATOR keeps any styling spans of the text, and the
                     * same creator is reused for the second CharSequence read inside the
                     * constructor call below.
                     */
                    Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
                    CharSequence charSequenceCreator = creator.createFromParcel(parcel);
                    int readInt19 = parcel.readInt();
                    /**
                     * A nullable Integer is stored as a presence int followed by the value only
                     * when present. For example the ints 1, 42 give 42, while a lone 0 gives null
                     * and the next read starts right after it.
                     */
                    Integer integer = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                    /**
                     * Parcelables such as this Uri and the later Rect are loaded with the class
                     * loader of CropOptions.
                     */
                    Uri uri3 = (Uri) parcel.readParcelable(CropOptions.class.getClassLoader());
                    /**
                     * The remaining values are read inline as arguments, which Java evaluates left
                     * to right, so they still follow parcel order: the compress format name, three
                     * ints, the resize mode name, and so on. The last four nullable Integers use
                     * the same presence-then-value scheme as above.
                     */
                    return new CropOptions(z6, z7, valueOf, valueOf2, readFloat, readFloat2, readFloat3, valueOf3, valueOf4, z8, z9, z10, readInt3, z11, z12, z13, z14, readInt4, readFloat4, z16, readInt5, readInt6, readFloat5, readInt7, readFloat6, readFloat7, readFloat8, readInt8, readInt9, readFloat9, readInt10, readInt11, readInt12, readInt13, readInt14, readInt15, readInt16, readInt17, charSequenceCreator, readInt19, integer, uri3, Bitmap.CompressFormat.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(), ResizeMode.valueOf(parcel.readString()), parcel.readInt() != 0, (Rect) parcel.readParcelable(CropOptions.class.getClassLoader()), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, creator.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
// moved from ParcelCreator3.newArray (kind 13, as above), lines 318-319
            case 13:
                /**
                 * Returns an array of the requested length with every slot null, as
                 * Parcelable.Creator.newArray requires.
                 */
                return new CropOptions[i];
