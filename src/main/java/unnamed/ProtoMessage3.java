/*
 * A message with an enabled flag, a presence bit and four list fields, served through one shared
 * default instance and a lazily built parser.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage3 extends ProtoMessageBase {
	private static volatile MessageParser PARSER;
	private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
	private int bitField0;
	private boolean enabled;
	/**
	 * All four lists start as the same ProtoArrayList.EMPTY instance, since each initializer
	 * copies the field before it.
	 */
	private ProtoList firstList = ProtoArrayList.EMPTY;
	private ProtoList secondList = firstList;
	private ProtoList thirdList = secondList;
	private ProtoList fourthList = thirdList;

	static {
		ProtoMessageBase.m(ProtoMessage3.class, DEFAULT_INSTANCE);
	}

	public static ProtoMessage3 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object q(int i) {
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				throw null;
			case 2:
				return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoItemMessage.class, "", ProtoRecordMessage.class, "", ProtoEntryMessage.class, "", "", ProtoItemMessage.class});
			case 3:
				return new ProtoMessage3();
			case 4:
				return new ProtoMessage3Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking on the volatile field builds at most one parser when
				// threads race.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (ProtoMessage3.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultMessageParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
		}
	}

	public final List getFirstList() {
		return this.firstList;
	}

	public final List getSecondList() {
		return this.secondList;
	}

	public final List getThirdList() {
		return this.thirdList;
	}

	public final boolean hasEnabled() {
		return (this.bitField0 & 1) != 0;
	}

	public final boolean getEnabled() {
		return this.enabled;
	}

	public final ProtoList getFourthList() {
		return this.fourthList;
	}
}
