package unnamed;

import androidx.fragment.app.Fragment;

/** Creates the fragment that a main tab shows. */
public interface TabFactory {
    Fragment create();
}
