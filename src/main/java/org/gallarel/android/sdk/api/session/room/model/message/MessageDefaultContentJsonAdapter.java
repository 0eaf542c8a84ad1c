/*
 * Reads and writes MessageDefaultContent as a JSON object with Moshi, mapping msgtype, body,
 * m.relates_to and m.new_content to its four properties. The constructor builds one child adapter
 * for each property type. fromJson requires msgtype and body to be present and non-null, and
 * records which optional keys appeared in a bit mask. It then chooses between the plain
 * constructor and a defaults constructor that is found by reflection and cached. toJson writes the
 * same four keys back in options order, and the cached constructor is the only state that changes
 * after construction.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

public final class MessageDefaultContentJsonAdapter extends JsonAdapter<MessageDefaultContent> {
   @NotNull
   public final Options options;
   @NotNull
   public final JsonAdapter<String> stringAdapter;
   @NotNull
   public final JsonAdapter<RelationDefaultContent> nullableRelationDefaultContentAdapter;
   @NotNull
   public final JsonAdapter<Map<String, Object>> nullableMapOfStringAnyAdapter;
   /**
    * Looked up on first use and then reused. Because the field is volatile, the stored reference
    * is visible to other threads, and concurrent first calls only repeat the same lookup.
    */
   @Nullable
   public volatile Constructor<MessageDefaultContent> constructorRef;

   public MessageDefaultContentJsonAdapter(@NotNull Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The case numbers in fromJson are the indexes in this list, so msgtype is 0 and
      // m.new_content is 3. Reordering the names would mismatch the switch.
      Options options = Options.of("msgtype", "body", "m.relates_to", "m.new_content");
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      // One String adapter serves both msgtype and body. Non-null values are enforced by the
      // explicit checks in fromJson, not by the adapter.
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msgType");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableRelationDefaultContentAdapter = adapter;
      ParameterizedType mapType = Types.newParameterizedType(Map.class, String.class, Object.class);
      adapter = moshi.adapter(mapType, EmptySet.INSTANCE, "newContent");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableMapOfStringAnyAdapter = adapter;
   }

   @Override
   @NotNull
   public String toString() {
      // 43 is the exact description length: 21 characters for the prefix, 21 for the class name
      // and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(43);
      String description = "GeneratedJsonAdapter(MessageDefaultContent)";
      return builder.append(description).toString();
   }

   @Override
   @NotNull
   public MessageDefaultContent fromJson(@NotNull JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a property read from JSON; the others get their default values.
         int mask0 = -1;
         String msgType = null;
         String body = null;
         RelationDefaultContent relatesTo = null;
         Map newContent = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               msgType = (String)this.stringAdapter.fromJson(reader);
               // An explicit JSON null fails here. An absent key is only caught after endObject.
               if (msgType == null) {
                  throw Util.unexpectedNull("msgType", "msgtype", reader);
               }
               break;
            case 1:
               body = (String)this.stringAdapter.fromJson(reader);
               if (body == null) {
                  throw Util.unexpectedNull("body", "body", reader);
               }
               break;
            case 2:
               relatesTo = (RelationDefaultContent)this.nullableRelationDefaultContentAdapter.fromJson(reader);
               // -5 clears bit 2 for relatesTo, and -9 in the next case clears bit 3 for
               // newContent, matching their parameter positions.
               mask0 &= -5;
               break;
            case 3:
               newContent = (Map)this.nullableMapOfStringAnyAdapter.fromJson(reader);
               mask0 &= -9;
            }
         }

         reader.endObject();
         // These checks run only after the whole object is read, because the key may appear
         // anywhere in it. The error names both the property and its JSON key.
         if (msgType == null) {
            throw Util.missingProperty("msgType", "msgtype", reader);
         }
         if (body == null) {
            throw Util.missingProperty("body", "body", reader);
         }
         // -13 means both optional bits were cleared, so every argument is a real value and the
         // four-argument constructor is enough. For example, if only msgtype and body are present,
         // mask0 stays at -1, and the reflective constructor supplies defaults for relatesTo and
         // newContent.
         if (mask0 == -13) {
            return new MessageDefaultContent(msgType, body, relatesTo, newContent);
         } else {
            Constructor<MessageDefaultContent> constructor = this.constructorRef;
            if (constructor == null) {
               Class<MessageDefaultContent> contentClass = MessageDefaultContent.class;
               Class<?>[] parameterTypes = new Class[6];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = RelationDefaultContent.class;
               parameterTypes[3] = Map.class;
               parameterTypes[4] = Integer.TYPE;
               parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               // The lookup needs the four property types followed by the int mask and the marker
               // class. A mismatch throws NoSuchMethodException, which passes out through
               // sneakyThrow.
               constructor = contentClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            Object[] arguments = new Object[6];
            arguments[0] = msgType;
            arguments[1] = body;
            arguments[2] = relatesTo;
            arguments[3] = newContent;
            // Each bit still set tells the constructor to replace that parameter's null with its
            // default.
            arguments[4] = mask0;
            arguments[5] = null;
            return (MessageDefaultContent)constructor.newInstance(arguments);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable MessageDefaultContent value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused instead of being written as a JSON null, so a nullSafe() wrapper
      // is required.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in the options order. Null optional values go through the nullable
         // adapters, and whether their keys appear depends on the writer's serializeNulls setting.
         writer.beginObject();
         writer.name("msgtype");
         this.stringAdapter.toJson(writer, value_.getMsgType());
         writer.name("body");
         this.stringAdapter.toJson(writer, value_.getBody());
         writer.name("m.relates_to");
         this.nullableRelationDefaultContentAdapter.toJson(writer, value_.getRelatesTo());
         writer.name("m.new_content");
         this.nullableMapOfStringAnyAdapter.toJson(writer, value_.getNewContent());
         writer.endObject();
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast rethrows checked exceptions without declaring them. The return type
      // only allows the "throw sneakyThrow(...)" form at the call sites.
      throw (T) thrown;
   }
}
