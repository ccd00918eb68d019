package unnamed;

import java.time.LocalDate;

/** The host of the photo comparison card: a tap on a photo opens it full screen. */
public interface PhotoComparisonListener {
    void openPhotoFullScreen(Photo photo, LocalDate date);
}
