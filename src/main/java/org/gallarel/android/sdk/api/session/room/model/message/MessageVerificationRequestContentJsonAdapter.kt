/*
 * Converts between JSON objects and MessageVerificationRequestContent with Moshi: fromJson reads
 * each known key through a per-type adapter, and toJson writes the fields back under the same
 * keys. While reading, a bit mask records which parameters that have defaults were actually
 * present. If all of them were present, the plain constructor is called. Otherwise a defaults
 * constructor is found by reflection, cached in constructorRef, and given the mask so it can fill
 * in the missing values.
 */
package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

class MessageVerificationRequestContentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MessageVerificationRequestContent>() {
    /**
     * The key order here fixes the indices that selectName returns, so the branches in fromJson
     * must keep the same numbering; any other key gives -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("msgtype", "body", "from_device", "methods", "to", "timestamp",
                    "format", "formatted_body", "m.relates_to", "m.new_content", "transactionId")
    /**
     * Shared by msgtype, body and to, which are all non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msgType")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fromDevice")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "methods")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
    private val nullableRelationDefaultContentAdapter: JsonAdapter<RelationDefaultContent?> =
            moshi.adapter(RelationDefaultContent::class.java, emptySet(), "relatesTo")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
                    "newContent")

    /**
     * Volatile so that other threads see the cached constructor; if two threads race, each just
     * looks up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MessageVerificationRequestContent>? = null

    /**
     * The 55 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("MessageVerificationRequestContent")
        append(')') }

    override fun fromJson(reader: JsonReader): MessageVerificationRequestContent {
        // Starts with every bit set; bits 0 and 6 to 10 are cleared as msgtype, format,
        // formatted_body, m.relates_to, m.new_content and transactionId are read, and a set bit
        // later means "use the default".
        var _mask1 = -1
        return reader.run {
        beginObject()
        var msgType: String? = null
            var body: String? = null
            var fromDevice: String? = null
            var methods: List<String>? = null
            var toUserId: String? = null
            var timestamp: Long? = null
            var format: String? = null
            var formattedBody: String? = null
            var relatesTo: RelationDefaultContent? = null
            var newContent: Map<String, Any>? = null
            var transactionId: String? = null
                while (hasNext()) {
          when (selectName(options)) {
          0 -> {
              // An explicit JSON null fails here at once, while a missing key is only caught when
              // the object is built.
              msgType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("msgType", "msgtype",
                      this)
            _mask1 = _mask1 and 1.inv()
          }
          // body, methods and to have no mask bit, so if they are absent, missingProperty is
          // thrown in either construction path.
          1 -> body = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("body", "body",
                  this)
          2 -> {
              // fromDevice and timestamp have no mask bit, so they are passed as read, and are
              // null when absent.
              fromDevice = nullableStringAdapter.fromJson(this)
          }
          3 -> methods = listOfStringAdapter.fromJson(this) ?: throw Util.unexpectedNull("methods",
                  "methods", this)
          4 -> toUserId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("toUserId",
                  "to", this)
          5 -> {
              timestamp = nullableLongAdapter.fromJson(this)
          }
          6 -> {
              format = nullableStringAdapter.fromJson(this)
            _mask1 = _mask1 and 0x40.inv()
          }
          7 -> {
              formattedBody = nullableStringAdapter.fromJson(this)
            _mask1 = _mask1 and 0x80.inv()
          }
          8 -> {
              relatesTo = nullableRelationDefaultContentAdapter.fromJson(this)
            _mask1 = _mask1 and 0x100.inv()
          }
          9 -> {
              newContent = nullableMapOfStringAnyAdapter.fromJson(this)
            _mask1 = _mask1 and 0x200.inv()
          }
          10 -> {
              transactionId = nullableStringAdapter.fromJson(this)
            _mask1 = _mask1 and 0x400.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            // Both the name and its value must be consumed to keep the reader aligned for the next
            // key.
            skipValue()
          }
          }
        }
        endObject()
        // 0xfffff83e is -1 with bits 0 and 6 to 10 cleared, so equality means all six defaulted
        // parameters were present; bit 0 is cleared only after a non-null msgType, which is why
        // the non-null assertion below holds.
        if (_mask1 == 0xfffff83e.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return@run MessageVerificationRequestContent(
          msgType!!,
          body ?: throw Util.missingProperty("body", "body", reader),
          fromDevice,
          methods ?: throw Util.missingProperty("methods", "methods", reader),
          toUserId ?: throw Util.missingProperty("toUserId", "to", reader),
          timestamp,
          format,
          formattedBody,
          relatesTo,
          newContent,
          transactionId)
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<MessageVerificationRequestContent> =
          this@MessageVerificationRequestContentJsonAdapter.constructorRef ?:
                  
            MessageVerificationRequestContent::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                RelationDefaultContent::class.java,
                Map::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The cache is filled only on this path; the signature is the eleven parameter types
            // plus the int mask and the marker argument.
            this@MessageVerificationRequestContentJsonAdapter.constructorRef = it
        }
        // For example, with only msgtype, body, methods and to present, the mask is 0xfffffffe;
        // bits 6 to 10 stay set, so format through transactionId take their defaults instead of
        // the nulls passed here.
        return localConstructor.newInstance(
          msgType,
          body ?: throw Util.missingProperty("body", "body", reader),
          fromDevice,
          methods ?: throw Util.missingProperty("methods", "methods", reader),
          toUserId ?: throw Util.missingProperty("toUserId", "to", reader),
          timestamp,
          format,
          formattedBody,
          relatesTo,
          newContent,
          transactionId,
          _mask1,
          null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MessageVerificationRequestContent?) {
        if (value_ == null) {
            // This adapter does not accept a null value; callers who need to write null must use
            // the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        return writer.run {
        beginObject()
        // Every key is written, nullable ones included; whether null values actually appear in the
        // output depends on the writer's serializeNulls setting.
        name("msgtype")
        stringAdapter.toJson(writer, value_.msgType)
        name("body")
        stringAdapter.toJson(writer, value_.body)
        name("from_device")
        nullableStringAdapter.toJson(writer, value_.fromDevice)
        name("methods")
        listOfStringAdapter.toJson(writer, value_.methods)
        name("to")
        stringAdapter.toJson(writer, value_.toUserId)
        name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        name("format")
        nullableStringAdapter.toJson(writer, value_.format)
        name("formatted_body")
        nullableStringAdapter.toJson(writer, value_.formattedBody)
        name("m.relates_to")
        nullableRelationDefaultContentAdapter.toJson(writer, value_.relatesTo)
        name("m.new_content")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.newContent)
        name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        endObject()
        }
    }
}
