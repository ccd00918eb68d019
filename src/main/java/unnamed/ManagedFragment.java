package unnamed;

/** A fragment as its fragment registry tracks it: its tag, state flags and child registry. */
public class ManagedFragment {
    public String tag;
    public boolean added;
    public boolean removing;
    public FragmentRegistry childManager;
}
