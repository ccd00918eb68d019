package unnamed;

/** SKELETON core1 */
public interface ContextComponent {
}
