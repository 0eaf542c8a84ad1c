/*
 * Converts MessageBeaconLocationDataContent to and from a JSON object with Moshi, with one
 * property for each key in the options table. The constructor resolves one child adapter for each
 * property type from the given Moshi. fromJson and toJson then hand each value to those adapters,
 * using one LocationInfo adapter for both location keys and one Long adapter for both timestamp
 * keys. fromJson records which keys it saw in a bit mask. It then either calls the constructor
 * directly, when every key was present, or looks up, caches and calls the defaults-aware
 * constructor by reflection. The cached constructor is the only state that changes after
 * construction.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

public final class MessageBeaconLocationDataContentJsonAdapter extends JsonAdapter<MessageBeaconLocationDataContent> {
   @NotNull
   public final Options options;
   @NotNull
   public final JsonAdapter<String> stringAdapter;
   @NotNull
   public final JsonAdapter<RelationDefaultContent> nullableRelationDefaultContentAdapter;
   @NotNull
   public final JsonAdapter<Map<String, Object>> nullableMapOfStringAnyAdapter;
   @NotNull
   public final JsonAdapter<LocationInfo> nullableLocationInfoAdapter;
   @NotNull
   public final JsonAdapter<Long> nullableLongAdapter;
   /**
    * The reflective constructor is looked up on first use and reused afterwards. Because the field
    * is volatile, other threads see the stored reference, and a race between threads only repeats
    * the lookup of the same constructor.
    */
   @Nullable
   public volatile Constructor<MessageBeaconLocationDataContent> constructorRef;

   public MessageBeaconLocationDataContentJsonAdapter(@NotNull Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The order of these names fixes the case numbers in fromJson, because selectName returns
      // the index, so "body" is case 0 and "m.ts" is case 6. Reordering this list without
      // renumbering the switch would swap properties.
      Options options = Options.of("body", "m.relates_to", "m.new_content", "org.gallarel.msc3488.location", "m.location", "org.gallarel.msc3488.ts", "m.ts");
      Intrinsics.checkNotNullExpressionValue(options, "of(...)");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "body");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(RelationDefaultContent.class, EmptySet.INSTANCE, "relatesTo");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableRelationDefaultContentAdapter = adapter;
      ParameterizedType mapType = Types.newParameterizedType(Map.class, String.class, Object.class);
      adapter = moshi.adapter(mapType, EmptySet.INSTANCE, "newContent");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableMapOfStringAnyAdapter = adapter;
      adapter = moshi.adapter(LocationInfo.class, EmptySet.INSTANCE, "unstableLocationInfo");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableLocationInfoAdapter = adapter;
      adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "unstableTimestampMillis");
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
      this.nullableLongAdapter = adapter;
   }

   @Override
   @NotNull
   public String toString() {
      // The capacity 54 is exactly the length of the description: 21 characters for the prefix up
      // to the opening parenthesis, 32 for the class name and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(54);
      String description = "GeneratedJsonAdapter(MessageBeaconLocationDataContent)";
      return builder.append(description).toString();
   }

   @Override
   @NotNull
   public MessageBeaconLocationDataContent fromJson(@NotNull JsonReader reader) {
      // Every failure leaves through sneakyThrow unchanged. This includes JsonDataException from
      // the null checks, IOException from the reader and the exceptions thrown by reflection.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks a property read from JSON; the others get their default values.
         int mask0 = -1;
         String body = null;
         RelationDefaultContent relatesTo = null;
         Map newContent = null;
         LocationInfo unstableLocationInfo = null;
         LocationInfo locationInfo = null;
         Long unstableTimestampMillis = null;
         Long timestampMillis = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            // Unknown keys, including msgtype, are skipped together with their values, so extra
            // fields never make parsing fail.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               body = (String)this.stringAdapter.fromJson(reader);
               // An explicit JSON null for body fails here. An absent body leaves its bit set, so
               // the class default applies. Every other key accepts null.
               if (body == null) {
                  throw Util.unexpectedNull("body", "body", reader);
               }

               // -3 clears bit 1, and each later case clears the next bit up, from -5 for bit 2 to
               // -129 for bit 7, following the constructor parameter order.
               mask0 &= -3;
               break;
            case 1:
               relatesTo = (RelationDefaultContent)this.nullableRelationDefaultContentAdapter.fromJson(reader);
               mask0 &= -5;
               break;
            case 2:
               newContent = (Map)this.nullableMapOfStringAnyAdapter.fromJson(reader);
               mask0 &= -9;
               break;
            case 3:
               unstableLocationInfo = (LocationInfo)this.nullableLocationInfoAdapter.fromJson(reader);
               mask0 &= -17;
               break;
            case 4:
               // This reuses the LocationInfo adapter from case 3, but the value fills a separate
               // parameter from the unstable key.
               locationInfo = (LocationInfo)this.nullableLocationInfoAdapter.fromJson(reader);
               mask0 &= -33;
               break;
            case 5:
               unstableTimestampMillis = (Long)this.nullableLongAdapter.fromJson(reader);
               mask0 &= -65;
               break;
            case 6:
               timestampMillis = (Long)this.nullableLongAdapter.fromJson(reader);
               mask0 &= -129;
            }
         }

         reader.endObject();
         // -255 has every bit cleared except bit 0, meaning all seven keys were seen, so the
         // direct call passes mask 1 and only the first parameter takes its default. For example,
         // an object with only body and m.location gives -1 & -3 & -33 = -35, which goes to the
         // reflective path instead.
         if (mask0 == -255) {
            return new MessageBeaconLocationDataContent(MessageType.MSGTYPE_BEACON_LOCATION_DATA, body, relatesTo, newContent, unstableLocationInfo, locationInfo, unstableTimestampMillis, timestampMillis);
         } else {
            Constructor<MessageBeaconLocationDataContent> constructor = this.constructorRef;
            if (constructor == null) {
               Class<MessageBeaconLocationDataContent> contentClass = MessageBeaconLocationDataContent.class;
               Class<?>[] parameterTypes = new Class[10];
               parameterTypes[0] = String.class;
               parameterTypes[1] = String.class;
               parameterTypes[2] = RelationDefaultContent.class;
               parameterTypes[3] = Map.class;
               parameterTypes[4] = LocationInfo.class;
               parameterTypes[5] = LocationInfo.class;
               parameterTypes[6] = Long.class;
               parameterTypes[7] = Long.class;
               parameterTypes[8] = Integer.TYPE;
               parameterTypes[9] = Util.DEFAULT_CONSTRUCTOR_MARKER;
               // This parameter list must match the class's defaults constructor exactly: the
               // eight properties, then the int mask, then the marker. Any mismatch throws
               // NoSuchMethodException, which passes out through sneakyThrow.
               constructor = contentClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            Object[] arguments = new Object[10];
            // Null is passed here while bit 0 stays set, so the first property takes its default.
            arguments[0] = null;
            arguments[1] = body;
            arguments[2] = relatesTo;
            arguments[3] = newContent;
            arguments[4] = unstableLocationInfo;
            arguments[5] = locationInfo;
            arguments[6] = unstableTimestampMillis;
            arguments[7] = timestampMillis;
            // The full int is passed. Each set bit names a parameter whose supplied null is
            // replaced by that parameter's default.
            arguments[8] = mask0;
            arguments[9] = null;
            return (MessageBeaconLocationDataContent)constructor.newInstance(arguments);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable MessageBeaconLocationDataContent value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // This throws on null instead of writing a JSON null, so callers need a nullSafe() wrapper
      // for nullable values.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All seven keys are written in the options order. Null values go through the nullable
         // adapters, and whether their keys appear depends on the writer's serializeNulls setting.
         // The first constructor property is never written, so a round trip relies on its default.
         writer.beginObject();
         writer.name("body");
         this.stringAdapter.toJson(writer, value_.getBody());
         writer.name("m.relates_to");
         this.nullableRelationDefaultContentAdapter.toJson(writer, value_.getRelatesTo());
         writer.name("m.new_content");
         this.nullableMapOfStringAnyAdapter.toJson(writer, value_.getNewContent());
         writer.name("org.gallarel.msc3488.location");
         this.nullableLocationInfoAdapter.toJson(writer, value_.getUnstableLocationInfo());
         writer.name("m.location");
         this.nullableLocationInfoAdapter.toJson(writer, value_.getLocationInfo());
         writer.name("org.gallarel.msc3488.ts");
         this.nullableLongAdapter.toJson(writer, value_.getUnstableTimestampMillis());
         writer.name("m.ts");
         this.nullableLongAdapter.toJson(writer, value_.getTimestampMillis());
         writer.endObject();
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception escape methods that do not declare it. The
      // RuntimeException return type only exists so callers can write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
