package unnamed;

// SKEL
public class CustomerCenterEventCompanion {
}
