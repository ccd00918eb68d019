/*
 * Hands out the shared HolderSerializer instance through serializer().
 */
package unnamed;

public final class SerializerHolder12 {
	public final KSerializer serializer() {
		return HolderSerializer.INSTANCE;
	}
}
