package unnamed;



/** What started a background work run, when known: the content URIs and authorities that changed. */
public final class RuntimeExtras {
}
