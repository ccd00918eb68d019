package unnamed;

/** The callback an ActionHandler is handed with its context (handlers take it and may keep it). */
public interface Callback5 {
}
