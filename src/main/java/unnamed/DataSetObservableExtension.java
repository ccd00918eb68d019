package unnamed;

/** An observable setting: newToken tells its observers that it changed. */
public interface DataSetObservableExtension {
    long newToken();
}
