/*
 * Protobuf-lite message with a single repeated field; static initialization registers a shared
 * default instance. parseFrom parses bytes against that default, and dynamicMethod answers the
 * runtime's requests for schema info, new instances, builders, the default instance and the
 * parser. getItems hands out the stored list itself.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import java.util.List;

public final class EncodedMessage extends GeneratedMessageLite {
   private static final EncodedMessage DEFAULT_INSTANCE = new EncodedMessage();
   private static volatile MessageParser parser;
   // Field name is resolved reflectively by the message schema.
   private ProtoList zzb = ProtoArrayList.EMPTY;

   static {
      GeneratedMessageLite.registerDefaultInstance(EncodedMessage.class, DEFAULT_INSTANCE);
   }

   public static EncodedMessage parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws zzaeh {
      // The registry argument is not passed on, so parsing uses no extensions.
      return (EncodedMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // After subtracting one, index 0 returns 1, 2 the schema info, 3 a new instance, 4 a
      // builder, 5 the default and 6 the parser. Any other index, including 1, reaches throw null,
      // which throws NullPointerException.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     }

                     // Double-checked locking on the volatile field: the unlocked read is the fast
                     // path, and the second read under the class lock ensures only one parser is
                     // created and published.
                     MessageParser current = parser;
                     if (current == null) {
                        MessageParser created;
                        synchronized(EncodedMessage.class) {
                           created = parser;
                           if (created == null) {
                              created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                              parser = created;
                           }
                        }

                        return created;
                     }

                     return current;
                  }

                  return DEFAULT_INSTANCE;
               }

               return new MessageBuilder(DEFAULT_INSTANCE);
            }

            return new EncodedMessage();
         }

         Object[] objects = new Object[]{""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      return (byte)1;
   }

   public final List getItems() {
      return this.zzb;
   }
}
