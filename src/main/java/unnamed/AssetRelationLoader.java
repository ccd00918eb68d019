package unnamed;

/** The environment a script of the bundled interpreter runs in (the values its callables see). */
public class AssetRelationLoader {
}
