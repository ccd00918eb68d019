/*
 * A protobuf-lite message with an item list, two bit fields and a text field; dispatch answers the
 * runtime's numbered method requests. The static block creates one default instance and registers
 * it, and dispatch returns that instance, or builds on it, for message info, builder and
 * default-instance requests.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessage {
	private static final ProtoMessageLite DEFAULT_INSTANCE;
	private ProtoList items;
	private int bitField0;
	private int bitField1;
	private String text;

	public ProtoMessageLite() {
		this.items = ProtoArrayList.EMPTY;
		this.text = "";
	}

	@Override
	public final Object dispatch(int method) {
		// Codes are shifted down by one: 1 returns the initialized flag 1, 3 returns message info,
		// 4 a new instance, 5 a builder and 6 the default instance; 2 and any other code throw.
		switch (method - 1) {
			case 0:
				byte initialized = 1;
				return initialized;
			case 2:
				Object[] objects = new Object[] {"", "", "", ""};
				return new MessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new ProtoMessageLite();
			case 4:
				ValueWrapperSerializer builder = new ValueWrapperSerializer(DEFAULT_INSTANCE);
				return builder;
			case 5:
				return DEFAULT_INSTANCE;
			default:
				throw null;
		}
	}

	static {
		ProtoMessageLite instance = new ProtoMessageLite();
		DEFAULT_INSTANCE = instance;
		GeneratedMessage.registerDefaultInstance(ProtoMessageLite.class, instance);
	}
}
