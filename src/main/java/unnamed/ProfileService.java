package unnamed;

import android.net.Uri;

/**
 * The signed-in user's name and photo shown with the backup account.
 */
public interface ProfileService {
    void setUserName(String name);

    void setUserPhoto(Uri photo);
}
