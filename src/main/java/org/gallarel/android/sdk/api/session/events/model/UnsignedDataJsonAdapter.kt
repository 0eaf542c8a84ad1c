/*
 * Converts UnsignedData to and from a JSON object with the keys age, redacted_because,
 * transaction_id, prev_content, m.relations and replaces_state, reading and writing each through a
 * nullable adapter from the Moshi instance. fromJson tracks keys 1 to 5 in a bit mask. When all
 * five appeared it uses the primary constructor; otherwise it uses a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all six keys in a fixed order, and nested
 * Event and AggregatedRelations values go through their own adapters.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnsignedDataJsonAdapter(moshi: Moshi) : JsonAdapter<UnsignedData>() {
  /**
   * The indexes of this list are the selectName results matched by the when branches, including
   * the dotted key m.relations.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age", "redacted_because", "transaction_id",
      "prev_content", "m.relations", "replaces_state")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "age")

  private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter(Event::class.java, emptySet(),
      "redactedEvent")

  /**
   * Shared by transaction_id and replaces_state.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")

  /**
   * Built for the parameterized type Map<String, Any>, so prev_content is read as a generic map of
   * JSON values.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "prevContent")

  private val nullableAggregatedRelationsAdapter: JsonAdapter<AggregatedRelations?> =
      moshi.adapter(AggregatedRelations::class.java, emptySet(), "relations")

  /**
   * Looked up on the first partial read and reused after that; Volatile makes the stored value
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UnsignedData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UnsignedData)"

  override fun fromJson(reader: JsonReader): UnsignedData {
    var age: Long? = null
    var redactedEvent: Event? = null
    var transactionId: String? = null
    var prevContent: Map<String, Any?>? = null
    var relations: AggregatedRelations? = null
    var replacesState: String? = null
    // All bits start set, and keys 1 to 5 clear bits 2, 4, 8, 16 and 32 in that order. Example:
    // reading all five gives 0xffffffc1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Reading age leaves mask0 unchanged, so age plays no part in choosing the constructor
          // below.
          age = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          redactedEvent = nullableEventAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          transactionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          prevContent = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          relations = nullableAggregatedRelationsAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          replacesState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read: use the primary constructor, otherwise the synthetic defaults one
    return if (mask0 == 0xffffffc1.toInt()) {
      // The cast only changes the static type; the map's entries are not checked at runtime.
      @Suppress("UNCHECKED_CAST")
      UnsignedData(
          age = age,
          redactedEvent = redactedEvent,
          transactionId = transactionId,
          prevContent = prevContent as Map<String, Any>?,
          relations = relations,
          replacesState = replacesState
      )
    } else {
      // Reached when any of keys 1 to 5 was absent. mask0 is passed as the synthetic constructor's
      // mask argument, and the trailing marker argument is null. Example: reading only
      // transaction_id gives 0xfffffffb.
      val localConstructor: Constructor<UnsignedData> = this.constructorRef ?:
          UnsignedData::class.java.getDeclaredConstructor(Long::class.javaObjectType, Event::class.java,
          String::class.java, Map::class.java, AggregatedRelations::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          age,
          redactedEvent,
          transactionId,
          prevContent,
          relations,
          replacesState,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, data: UnsignedData?) {
    // Null input throws; wrap this adapter with nullSafe to write nullable values.
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("age")
    nullableLongAdapter.toJson(writer, data.age)
    writer.name("redacted_because")
    nullableEventAdapter.toJson(writer, data.redactedEvent)
    writer.name("transaction_id")
    nullableStringAdapter.toJson(writer, data.transactionId)
    writer.name("prev_content")
    nullableMapOfStringAnyAdapter.toJson(writer, data.prevContent)
    writer.name("m.relations")
    nullableAggregatedRelationsAdapter.toJson(writer, data.relations)
    writer.name("replaces_state")
    nullableStringAdapter.toJson(writer, data.replacesState)
    writer.endObject()
  }
}
