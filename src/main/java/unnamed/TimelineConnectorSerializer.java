/*
 * Converts a timeline connector (mm6) to and from a structured encoding with three elements,
 * width, margin and color, at indices 0, 1 and 2. Decoding takes elements in whatever order the
 * decoder reports them and builds the object after the structure ends; encoding writes all three
 * in index order.
 */
package unnamed;

public final class TimelineConnectorSerializer implements GeneratedSerializer
{
	public static final TimelineConnectorSerializer a = new TimelineConnectorSerializer();
	private static final ov4 descriptor;

	static {
		// The element names are registered in index order, so their position here fixes the
		// indices that deserialize and serialize use.
		ov4 connectorDescriptor = new ov4("com.revenuecat.purchases.paywalls.components.TimelineComponent.Connector", a, 3);
		connectorDescriptor.l("width", false);
		connectorDescriptor.l("margin", false);
		connectorDescriptor.l("color", false);
		descriptor = connectorDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// One serializer per element, in the same index order: width, margin, color.
		return new KSerializer[]{j73.a, bj4.a, br0.a};
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return om5.b;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		ov4 connectorDescriptor = descriptor;
		StructureDecoder structure = decoder.beginStructure(connectorDescriptor);
		boolean reading = true;
		// Each decoded element sets its own bit (width 1, margin 2, color 4); a structure holding
		// only width and color ends with 5, which mm6 receives with the values.
		int seenFlags = 0;
		int width = 0;
		dj4 margin = null;
		dr0 color = null;

		while (reading) {
			// An index of -1 marks the end of the structure and stops the loop.
			int index = structure.m(connectorDescriptor);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							ss5.g(index);
							return null;
						}
						color = (dr0) structure.decodeSerializableElement(connectorDescriptor, 2, br0.a, color);
						seenFlags |= 4;
					} else {
						margin = (dj4) structure.decodeSerializableElement(connectorDescriptor, 1, bj4.a, margin);
						seenFlags |= 2;
					}
				} else {
					width = structure.z(connectorDescriptor, 0);
					seenFlags |= 1;
				}
			} else {
				reading = false;
			}
		}

		structure.endStructure(connectorDescriptor);
		return new mm6(seenFlags, width, margin, color);
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		mm6 connector = (mm6) value;
		ov4 serialDesc = descriptor;
		CompositeEncoder structure = encoder.beginStructure(serialDesc);
		structure.j(0, connector.a, serialDesc);
		dj4 margin = connector.b;
		bj4 marginSerializer = bj4.a;
		structure.encodeSerializableElement(serialDesc, 1, marginSerializer, margin);
		structure.encodeSerializableElement(serialDesc, 2, br0.a, connector.c);
		structure.endStructure(serialDesc);
	}

}
