package unnamed;

// SKEL
public class EffectHost {
}
