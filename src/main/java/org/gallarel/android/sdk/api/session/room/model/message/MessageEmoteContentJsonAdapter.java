/*
 * Converts MessageEmoteContent to and from a JSON object with Moshi, covering msgtype, body,
 * format, formatted_body, m.relates_to and m.new_content. The constructor obtains child adapters
 * from Moshi, and fromJson and toJson delegate each value to them. While reading, msgtype and body
 * must be present and non-null, and a bit mask records which of the four optional keys appeared.
 * When all four appeared, the plain constructor is called. Otherwise a defaults constructor is
 * found by reflection, cached in constructorRef and called with the mask.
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

public final class MessageEmoteContentJsonAdapter extends JsonAdapter<MessageEmoteContent> {
   @NotNull
   public final Options options;
   @NotNull
   public final JsonAdapter<String> stringAdapter;
   /**
    * This comes from the same String lookup as stringAdapter. The separate field only marks that
    * format and formatted_body skip the null checks in fromJson.
    */
   @NotNull
   public final JsonAdapter<String> nullableStringAdapter;
   @NotNull
   public final JsonAdapter<RelationDefaultContent> nullableRelationDefaultContentAdapter;
   @NotNull
   public final JsonAdapter<Map<String, Object>> nullableMapOfStringAnyAdapter;
   /**
    * Found on first reflective use and then kept. Because the field is volatile, the reference is
    * visible to other threads, and a race only repeats the lookup.
    */
   @Nullable
   public volatile Constructor<MessageEmoteContent> constructorRef;

   public MessageEmoteContentJsonAdapter(@NotNull Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The index of each name here is its case number in fromJson. For example, format is 2 and
      // m.new_content is 5.
      Options options = Options.of("msgtype", "body", "format", "formatted_body", "m.relates_to", "m.new_content");
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msgType");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "format");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableStringAdapter = adapter;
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
      // 41 matches the description length: 21 characters for the prefix, 19 for the class name and
      // 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(41);
      String description = "GeneratedJsonAdapter(MessageEmoteContent)";
      return builder.append(description).toString();
   }

   @Override
   @NotNull
   public MessageEmoteContent fromJson(@NotNull JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a property read from JSON; the others get their default values.
         int mask0 = -1;
         String msgType = null;
         String body = null;
         String format = null;
         String formattedBody = null;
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
               // An explicit JSON null fails immediately. A missing key is reported after the
               // object ends.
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
               format = (String)this.nullableStringAdapter.fromJson(reader);
               // -5, -9, -17 and -33 clear bits 2 to 5 for format, formattedBody, relatesTo and
               // newContent, in constructor parameter order.
               mask0 &= -5;
               break;
            case 3:
               formattedBody = (String)this.nullableStringAdapter.fromJson(reader);
               mask0 &= -9;
               break;
            case 4:
               relatesTo = (RelationDefaultContent)this.nullableRelationDefaultContentAdapter.fromJson(reader);
               mask0 &= -17;
               break;
            case 5:
               newContent = (Map)this.nullableMapOfStringAnyAdapter.fromJson(reader);
               mask0 &= -33;
            }
         }

         reader.endObject();
         // These checks run after endObject because the required keys may come in any order within
         // the object.
         if (msgType == null) {
            throw Util.missingProperty("msgType", "msgtype", reader);
         }
         if (body == null) {
            throw Util.missingProperty("body", "body", reader);
         }
         // -61 means all four optional bits were cleared. For example, if format and
         // formatted_body are present but neither relation key is, mask0 = -1 & -5 & -9 = -13, so
         // the reflective path supplies defaults for relatesTo and newContent.
         if (mask0 == -61) {
            return new MessageEmoteContent(msgType, body, format, formattedBody, relatesTo, newContent);
         } else {
            Constructor<MessageEmoteContent> constructor = this.constructorRef;
            if (constructor == null) {
               Class<MessageEmoteContent> contentClass = MessageEmoteContent.class;
               Class<?>[] parameterTypes = new Class[8];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = String.class;
               parameterTypes[3] = String.class;
               parameterTypes[4] = RelationDefaultContent.class;
               parameterTypes[5] = Map.class;
               parameterTypes[6] = Integer.TYPE;
               parameterTypes[7] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               // The parameter types must match the defaults constructor exactly: six properties,
               // then the int mask, then the marker. A mismatch surfaces as NoSuchMethodException
               // through sneakyThrow.
               constructor = contentClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            Object[] arguments = new Object[8];
            arguments[0] = msgType;
            arguments[1] = body;
            arguments[2] = format;
            arguments[3] = formattedBody;
            arguments[4] = relatesTo;
            arguments[5] = newContent;
            // The set bits select which of the passed nulls are replaced by defaults.
            arguments[6] = mask0;
            arguments[7] = null;
            return (MessageEmoteContent)constructor.newInstance(arguments);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable MessageEmoteContent value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected rather than written as a JSON null, so nullable use needs
      // nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All six keys are written in the options order. Whether keys with null values appear
         // depends on the writer's serializeNulls setting.
         writer.beginObject();
         writer.name("msgtype");
         this.stringAdapter.toJson(writer, value_.getMsgType());
         writer.name("body");
         this.stringAdapter.toJson(writer, value_.getBody());
         writer.name("format");
         this.nullableStringAdapter.toJson(writer, value_.getFormat());
         writer.name("formatted_body");
         this.nullableStringAdapter.toJson(writer, value_.getFormattedBody());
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
      // The unchecked cast lets checked exceptions pass out undeclared. The RuntimeException
      // return type only serves the "throw sneakyThrow(...)" form.
      throw (T) thrown;
   }
}
