package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.PhotoType;

import java.io.File;

/**
 * A photo as the screens show and pass it around: its file, the checksum of its asset, its type
 * and whether it still has to be fetched. Two kinds exist: a stored photo built from its asset,
 * and a picked or cropped photo that is only a file so far (no asset yet).
 *
 * The compiled callers read the same values under several names: source and id are the file,
 * path is the checksum, fromCamera, transparentBackground and metadata are the flag, and kind and
 * status are the state.
 */
public final class Photo implements Parcelable, PhotoRef {
    /** The file is on this device. */
    public static final int STATE_AVAILABLE = 0;
    /** The file is not on this device but can be downloaded from the backup. */
    public static final int STATE_DOWNLOADABLE = 1;
    /** The file is lost. */
    public static final int STATE_UNRECOVERABLE = 2;

    public final Asset asset;
    public final File file;
    public final File source;
    public final File id;
    public final String checksum;
    public final String path;
    /** A picked photo: taken with the camera just now. A cropped photo: keeps a transparent background. */
    public final boolean fromCamera;
    public final boolean transparentBackground;
    public final boolean metadata;
    public final PhotoType photoType;
    public final int state;
    public final int kind;
    public final int status;

    /** A picked or cropped photo that has no asset yet. */
    public Photo(File file, String checksum, boolean fromCamera, PhotoType photoType) {
        this(null, file, checksum, fromCamera, photoType, file != null && file.exists() ? STATE_AVAILABLE : STATE_UNRECOVERABLE);
    }

    /** A stored photo: available when its file is here, else downloadable when it is in the cloud. */
    public Photo(Asset asset, File file, PhotoType photoType) {
        this(asset, file, asset.getChecksum(), false, photoType,
                file != null && file.exists() ? STATE_AVAILABLE
                        : asset.getCloudState() > 0 ? STATE_DOWNLOADABLE : STATE_UNRECOVERABLE);
    }

    private Photo(Asset asset, File file, String checksum, boolean flag, PhotoType photoType, int state) {
        this.asset = asset;
        this.file = file;
        this.source = file;
        this.id = file;
        this.checksum = checksum;
        this.path = checksum;
        this.fromCamera = flag;
        this.transparentBackground = flag;
        this.metadata = flag;
        this.photoType = photoType;
        this.state = state;
        this.kind = state;
        this.status = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(ParcelUtils.wrap(asset), flags);
        out.writeString(file == null ? null : file.getPath());
        out.writeString(checksum);
        out.writeInt(fromCamera ? 1 : 0);
        out.writeString(photoType == null ? null : photoType.name());
        out.writeInt(state);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            Asset asset = (Asset) ParcelUtils.unwrap(in.readParcelable(Photo.class.getClassLoader()));
            String filePath = in.readString();
            String checksum = in.readString();
            boolean flag = in.readInt() == 1;
            String type = in.readString();
            int state = in.readInt();
            return new Photo(asset, filePath == null ? null : new File(filePath), checksum, flag,
                    type == null ? null : PhotoType.valueOf(type), state);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
