package unnamed;

/** Holds one active fragment of a FragmentStore, which keys it by the fragment's tag. */
public final class FragmentStateHolder {
    public final ManagedFragment fragment;

    public FragmentStateHolder(ManagedFragment fragment) {
        this.fragment = fragment;
    }
}
