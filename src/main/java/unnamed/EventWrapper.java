/*
 * Message holding one payload chosen from several alternatives, plus an optional settings field.
 * Each payload setter stores its object in the shared value slot and records which alternative it
 * is in valueCase, replacing any earlier payload. setSettings instead uses presence bit 1.
 * dynamicMethod answers the runtime's numbered requests for status, schema info, new instances,
 * builders and the default instance.
 */
package unnamed;

public final class EventWrapper extends GeneratedMessage {
    private static final EventWrapper DEFAULT_INSTANCE;
    private int bitField0;
    private Object value;
    private DeviceInfo settings;
    private FlagsMessage extra;
    /**
     * 0 means no payload has been set; the setters use 2, 3, 4, 7 and 8.
     */
    private int valueCase = 0;

    static {
        EventWrapper eventWrapper = new EventWrapper();
        DEFAULT_INSTANCE = eventWrapper;
        GeneratedMessage.registerDefaultInstance(EventWrapper.class, eventWrapper);
    }

    public static EventWrapperBuilder newBuilder() {
        return (EventWrapperBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMessageValue(
            EventWrapper eventWrapper, StreakMessage streakMessage) {
        eventWrapper.value = streakMessage;
        eventWrapper.valueCase = 4;
    }

    public static void setPayloadB(EventWrapper eventWrapper, PayloadB payloadB) {
        eventWrapper.value = payloadB;
        eventWrapper.valueCase = 2;
    }

    public static void setPayloadK(EventWrapper eventWrapper, PayloadK payloadK) {
        eventWrapper.value = payloadK;
        eventWrapper.valueCase = 8;
    }

    public static void setPayloadL(EventWrapper eventWrapper, PayloadL payloadL) {
        eventWrapper.value = payloadL;
        eventWrapper.valueCase = 3;
    }

    public static void setPayloadV(EventWrapper eventWrapper, PayloadV payloadV) {
        // Only setPayloadV and setSettings reject null up front through getClass(); the other
        // setters store whatever they are given.
        payloadV.getClass();
        eventWrapper.value = payloadV;
        eventWrapper.valueCase = 7;
    }

    public static void setSettings(EventWrapper eventWrapper, DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        eventWrapper.settings = deviceInfo;
        // Bit 1 of bitField0 marks settings as present; nothing here clears it.
        eventWrapper.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes are 1-based, so subtracting 1 maps them onto 0, 2, 3, 4 and 5. Any other
        // code, for example 2 (which becomes method 1), reaches throw null and raises a
        // NullPointerException.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objArr = {"", "", "", "", PayloadB.class, PayloadL.class, StreakMessage.class, ProtoWeightPlan.class, "", PayloadV.class, PayloadK.class};
            EventWrapper eventWrapper = DEFAULT_INSTANCE;
            return new RawMessageInfo(eventWrapper, "", objArr);
        } else if (method == 3) {
            return new EventWrapper();
        } else {
            if (method != 4) {
                if (method != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new EventWrapperBuilder(DEFAULT_INSTANCE);
        }
    }
}
