package unnamed;

/** Told about the ad an AdFactory creates (the app shows no ads here; nothing calls it back). */
public interface AdCallback {
}
