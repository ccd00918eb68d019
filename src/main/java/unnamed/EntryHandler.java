package unnamed;

/** A module that takes part in a combined result (CompositeHandler). */
public interface EntryHandler extends Product2 {
}
