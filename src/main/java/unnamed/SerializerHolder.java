/*
 * Returns the shared HolderSerializer instance, so no new serializer is created for each call.
 */
package unnamed;

public final class SerializerHolder {
	public final KSerializer serializer() {
		return HolderSerializer.INSTANCE;
	}
}
