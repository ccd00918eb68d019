package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** What started a background work run, when known: the content URIs and authorities that changed. */
public final class RuntimeExtras {
    public List<String> triggeredContentAuthorities = new ArrayList<>();
    public List<Uri> triggeredContentUris = new ArrayList<>();
}
