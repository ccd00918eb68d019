/*
 * Lite protocol-buffer message holding one repeated field of WeightGoalProto items in zzb.
 * dynamicMethod maps an operation number to a result: a marker byte, message info, a new message,
 * a builder, the default instance or the parser. newBuilder and getDefaultInstance both go through
 * the single DEFAULT_INSTANCE registered in the static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UserGoalsList extends GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    private static final UserGoalsList DEFAULT_INSTANCE;
    private ProtoList zzb = ProtoArrayList.EMPTY;

    static {
        UserGoalsList userGoalsList = new UserGoalsList();
        DEFAULT_INSTANCE = userGoalsList;
        GeneratedMessageLite.registerDefaultInstance(UserGoalsList.class, userGoalsList);
    }

    public static ProtoListBuilder newBuilder() {
        return (ProtoListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserGoalsList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", WeightGoalProto.class});
            case 3:
                return new UserGoalsList();
            case 4:
                return new ProtoListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking: the volatile PARSER is
                // read once outside the lock and again inside it, so only one DefaultParser is
                // stored even when threads race.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (UserGoalsList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return this.zzb;
    }

    public final void addAllItems(ArrayList list) {
        ProtoList protoList = this.zzb;
        // A list that is not mutable is replaced, before adding, by a mutable copy whose capacity
        // is twice its size; an empty list gets capacity 0.
        if (!((ProtoListBase) protoList).mutable) {
            protoList = protoList.mutableCopyWithCapacity(protoList.size() * 2);
            this.zzb = protoList;
        }
        ViewModelBase.addAll(list, protoList);
    }
}
