package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** File, date and size helpers. */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    /** Midnight of the calendar's day (hour, minute, second and millisecond set to 0). */
    public static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** The MIME type of an image file, read from its header; null when it is not an image. */
    public static String getImageMimeType(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outMimeType;
    }

    /** Copies the content behind the uri (a picked file) into the file. */
    public static void copyUriToFile(Context context, Uri uri, File file) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Shortens a log file to its newer half: the lines that start in the second half of the file
     * are kept, the rest is dropped.
     */
    public static void keepTailLines(File file) throws IOException {
        byte[] tail;
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long start = raf.length() / 2;
            raf.seek(start);
            tail = new byte[(int) (raf.length() - start)];
            raf.readFully(tail);
        }
        String text = new String(tail, StandardCharsets.UTF_8);
        int firstLineEnd = text.indexOf('\n');
        String kept = firstLineEnd < 0 ? "" : text.substring(firstLineEnd + 1);
        try (OutputStream out = new FileOutputStream(file, false)) {
            out.write(kept.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Adds every regular file under the file (or the file itself) to the list. */
    public static void collectFiles(File file, List<File> collected) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    collectFiles(child, collected);
                }
            }
        } else if (file.isFile()) {
            collected.add(file);
        }
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** A size for people: "512 B", "1.5 KB", "3.2 MB", "1.1 GB". */
    public static String formatByteSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * Whether the authenticator flags (BiometricManager.Authenticators) are a combination the
     * platform supports: strong (15) or weak (255) biometrics, weak with device credential, device
     * credential (32768) alone from API 30, strong with credential except on API 28 and 29; 0 too.
     */
    public static boolean isPlatformSupported(int authenticators) {
        switch (authenticators) {
            case 15:
            case 255:
            case 255 | 32768:
                return true;
            case 32768:
                return android.os.Build.VERSION.SDK_INT >= 30;
            case 15 | 32768:
                return android.os.Build.VERSION.SDK_INT < 28 || android.os.Build.VERSION.SDK_INT > 29;
            default:
                return authenticators == 0;
        }
    }

    /** Whether the authenticator flags allow the device credential (PIN, pattern or password). */
    public static boolean isSpecialFlagSet(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
