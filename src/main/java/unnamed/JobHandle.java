package unnamed;

/** A job that can be handed to others to follow or cancel (e.g. a scope's supervisor job). */
public interface JobHandle extends Job {
}
