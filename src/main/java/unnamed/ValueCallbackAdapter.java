/*
 * A transformer that casts its input to JsonMap and passes it, together with the stored
 * connection, to one of two WorkDao methods chosen by mode. Mode 0 calls process; any other mode
 * calls processAlternate. Both paths return UnitValue.UNIT.
 */
package unnamed;

public final class ValueCallbackAdapter implements Transformer4 {

	public final int mode;
	public final WorkDao owner;
	public final DbConnection scope;

	public ValueCallbackAdapter(WorkDao owner, DbConnection scope, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.scope = scope;
	}

	@Override
	public final Object transform(Object v) {
		final int i = mode;
		final UnitValue UNIT = UnitValue.UNIT;
		final DbConnection connection = this.scope;
		final WorkDao dao = this.owner;
		final JsonMap jsonMap = (JsonMap) v;
		switch (i) {
			case 0:
				// Calling getClass throws on a null map before the dao is reached.
				jsonMap.getClass();
				dao.process(connection, jsonMap);
				return UNIT;
			default:
				jsonMap.getClass();
				dao.processAlternate(connection, jsonMap);
				return UNIT;
		}
	}

}
