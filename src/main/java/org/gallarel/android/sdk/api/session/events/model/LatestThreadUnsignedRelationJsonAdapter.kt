/*
 * Converts LatestThreadUnsignedRelation to and from a JSON object with the keys limited, count,
 * latest_event and current_user_participated, passing each value to a nullable adapter from the
 * Moshi instance. fromJson records in a bit mask which keys appeared and picks a constructor from
 * it. When all four were read it calls the primary constructor; otherwise it calls a defaults
 * constructor found by reflection and cached for later calls. toJson writes the four keys in a
 * fixed order.
 */
package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LatestThreadUnsignedRelationJsonAdapter(moshi: Moshi) : JsonAdapter<LatestThreadUnsignedRelation>() {
  /**
   * Positions in this list are the indexes selectName returns in fromJson, so reordering it means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limited", "count", "latest_event",
      "current_user_participated")

  /**
   * Shared by both boolean keys, limited and current_user_participated.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "limited")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

  private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter(Event::class.java, emptySet(), "event")

  /**
   * Looked up on the first partial read and reused after that; Volatile makes the stored value
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<LatestThreadUnsignedRelation>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LatestThreadUnsignedRelation)"

  override fun fromJson(reader: JsonReader): LatestThreadUnsignedRelation {
    var limited: Boolean? = null
    var count: Int? = null
    var event: Event? = null
    var isUserParticipating: Boolean? = null
    // Starts with every bit set, and each key read clears its own bit: limited 1, count 2,
    // latest_event 4, current_user_participated 8. A repeated key clears the same bit again, and
    // its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          limited = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          event = nullableEventAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          isUserParticipating = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read: use the primary constructor, otherwise the synthetic defaults one
    return if (mask0 == 0xfffffff0.toInt()) {
      // Example: reading all four keys clears bits 1, 2, 4 and 8 from -1, giving 0xfffffff0, so
      // this branch runs.
      LatestThreadUnsignedRelation(
          limited = limited,
          count = count,
          event = event,
          isUserParticipating = isUserParticipating
      )
    } else {
      // The synthetic constructor receives mask0, whose set low bits mark the parameters that take
      // their declared defaults, and the trailing marker argument is passed as null. Example:
      // reading only count gives 0xfffffffd, so limited, event and isUserParticipating take their
      // defaults.
      val localConstructor: Constructor<LatestThreadUnsignedRelation> = this.constructorRef ?:
          LatestThreadUnsignedRelation::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Event::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          limited,
          count,
          event,
          isUserParticipating,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, relation: LatestThreadUnsignedRelation?) {
    // Null input is rejected here; callers that must write null wrap this adapter with nullSafe.
    if (relation == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limited")
    nullableBooleanAdapter.toJson(writer, relation.limited)
    writer.name("count")
    nullableIntAdapter.toJson(writer, relation.count)
    writer.name("latest_event")
    nullableEventAdapter.toJson(writer, relation.event)
    writer.name("current_user_participated")
    nullableBooleanAdapter.toJson(writer, relation.isUserParticipating)
    writer.endObject()
  }
}
