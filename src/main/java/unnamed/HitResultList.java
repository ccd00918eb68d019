package unnamed;

// SKEL
public class HitResultList {
}
