package unnamed;

// SKEL
public class AssetRelationLoader {
}
