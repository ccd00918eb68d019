/*
 * Holds a lite protobuf-style message with a name, a count and two flags, plus a presence bit
 * field. Bit 1 is set by setName, and bits 2, 4 and 8 are read by the has methods. The static
 * block registers the default instance. The message runtime reaches the parser, builder, new
 * instances and field info through q.
 */
package unnamed;

public final class ProfileSettings extends GeneratedMessageLite {
    private static volatile MessageParser parser;

    private static final ProfileSettings DEFAULT_INSTANCE = new ProfileSettings();

    private String name = "";
    
    private int count;
    
    private boolean flagEnabled;

    private boolean autoRefresh;
    
    private int bitField0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileSettings.class, DEFAULT_INSTANCE);
    }

    /**Выполняет служебную операцию сообщения по её номеру*/
    @Override
    public final Object q(int method) {
        // The method number is shifted down by one. For example, 1 returns byte 1, 3 field info, 4
        // a new message, 5 a builder, 6 the default instance and 7 the parser. Any other number,
        // including 2, reaches throw null and raises NullPointerException.
        switch(method - 1) {
            case 0: return ((byte) 1);
            case 2: return new MessageFieldInfo(ProfileSettings.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:return new ProfileSettings();
            case 4: return new ProfileSettingsBuilder(ProfileSettings.DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                MessageParser localValue = parser;
                if (localValue == null) {
                    // The parser is created lazily with double-checked locking. The volatile field
                    // makes a published parser visible to every thread, so only one is kept.
                    synchronized(ProfileSettings.class) {
                        localValue = parser;
                        if (localValue == null) {
                            DefaultInstanceParser newParser = new DefaultInstanceParser(ProfileSettings.DEFAULT_INSTANCE);
                            parser = newParser;
                            localValue = newParser;
                        }
                    }
                    return localValue;
                }return localValue;
            }
        }
        throw null;
    }

    /**Возвращает строковое поле*/
    public final String getName() {
        return name;
    }

    /**Проверяет, установлен ли бит 2*/
    public final boolean hasSecondary() {
        return (bitField0 & 2) != 0;
    }

    /**Возвращает первый флаг*/
    public final boolean isFlagEnabled() {
        return flagEnabled;
    }

    /**проверить, установлен ли бит в 4*/
    public final boolean hasTertiary() {
        return (bitField0 & 4) != 0;
    }

    /**Возвращает второй флаг*/
    public final boolean isAutoRefresh() {
        return autoRefresh;
    }

    /**проверка, установлен ли бит 8*/
    public final boolean hasQuaternary() {
        return (bitField0 & 8) != 0;
    }

    /**значение счетчика*/
    public final int getCount() {
        return count;
    }

    /**Устанавливает строковое поле и отмечает его наличие*/
    public final void setName(String text) {
        // getClass throws NullPointerException on a null name before the bit or the field changes.
        text.getClass();
        bitField0 |= 1;
        name = text;
    }

}
