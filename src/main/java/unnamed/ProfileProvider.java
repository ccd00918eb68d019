package unnamed;

/** The customer profile source of the purchases SDK bundle (ProfileBundle). */
public interface ProfileProvider {
}
