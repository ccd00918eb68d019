// moved from SessionData (kotlinx.serialization companion, child serializers and deserializing constructor of Firebase Sessions' SessionData; nothing calls them), lines 6-7, 12-18, 26-48
	public static final SessionDataCompanion Companion = new SessionDataCompanion();
	public static final LazyValue[] childSerializers;
	static {
		SerializerLambda serializerLambda = new SerializerLambda(18);
		// The array holds one slot per property. The first two are null and only the third gets a
		// lazily created serializer built from serializerLambda.
		childSerializers = new LazyValue[]{null, null, DateTimeFormatUtils.createStrategy(LazyInitMode.PUBLICATION, serializerLambda)};
	}

	public SessionData(int i, SessionDetails sessionDetails, EventTime backgroundTime, Map processDataMap) {
		// Bit 0 of i marks the required sessionDetails. A mask such as 6 (bits 1 and 2 only) fails
		// this check and reports the missing fields.
		if (1 != (i & 1)) {
			SerialUtils.throwMissingFields(i, 1, SessionDataSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.sessionDetails = sessionDetails;

		// Bits 1 and 2 mark the optional fields. For example, i = 3 keeps backgroundTime and
		// leaves processDataMap null.
		if ((i & 2) == 0) {
			this.backgroundTime = null;
		} else {
			this.backgroundTime = backgroundTime;
		}

		if ((i & 4) == 0) {
			this.processDataMap = null;
		} else {
			this.processDataMap = processDataMap;
		}
	}

