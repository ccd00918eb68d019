package unnamed;

/** A modifier node holding one callback (set and swapped by NodeWrapper). */
public final class TransformerItem extends BaseItem {
    public Transformer4 transformer;
}
