/*
 * Checks that the SDK's Moshi instance reads and writes the JSON bodies of events, room messages,
 * calls, room creation, auth, crypto, sync, profile and user search. roundTrip parses a sample,
 * checks that the adapter is a generated one, writes the value and reads it again; its equality
 * check passes only if these types compare by value. The assertions after each round trip check
 * how JSON names map to properties, the defaults for missing keys, and nested types. The last test
 * pins the exact error messages for a missing or null required key and shows that unknown keys are
 * skipped.
 */
package org.gallarel.android.sdk.api

import com.squareup.moshi.JsonDataException
import org.gallarel.android.sdk.api.session.events.model.UnsignedData
import org.gallarel.android.sdk.api.session.events.model.content.EncryptedEventContent
import org.gallarel.android.sdk.api.session.room.model.call.CallAnswerContent
import org.gallarel.android.sdk.api.session.room.model.call.CallInviteContent
import org.gallarel.android.sdk.api.session.room.model.call.SdpType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.api.session.room.model.message.FileInfo
import org.gallarel.android.sdk.api.session.room.model.message.MessageFileContent
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import org.gallarel.android.sdk.internal.auth.login.ResetPasswordData
import org.gallarel.android.sdk.internal.crypto.model.rest.SignatureUploadResponse
import org.gallarel.android.sdk.internal.session.profile.DeleteThreePidBody
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.gallarel.android.sdk.internal.session.sync.job.SyncWorker
import org.gallarel.android.sdk.internal.session.sync.model.DevicesListResponse
import org.gallarel.android.sdk.internal.session.user.model.SearchUser
import org.gallarel.android.sdk.internal.session.user.model.SearchUsersResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class JsonWireFormatsTest {

    /**
     * Uses the parser's shared moshi, so the adapters and factories registered there are the ones
     * tested.
     */
    private val moshi = MatrixJsonParser.moshi

    /** Reads [json], checks that writing and reading it again gives the same value, and returns it. */
    private inline fun <reified T : Any> roundTrip(json: String): T {
        // Needs the reified T for T::class.java. This takes a plain class, so generic type
        // arguments are not carried to Moshi.
        val adapter = moshi.adapter(T::class.java)
        // Fails the test if Moshi gives anything other than a generated adapter for T.
        assertTrue(adapter.toString().startsWith("GeneratedJsonAdapter("))
        // The !! fails if the JSON is the literal null.
        val value = adapter.fromJson(json)!!
        // Compares a write-then-read copy with the first read, so a property that is read but
        // written under another name, or not written at all, shows up as a mismatch.
        assertEquals(value, adapter.fromJson(adapter.toJson(value)))
        return value
    }

    @Test
    fun `event and content bodies`() {
        // ${'$'} puts a literal $ into the raw string, where a bare $ would start a template.
        val unsigned = roundTrip<UnsignedData>("""{"age":1200,"transaction_id":"t1","m.relations":{"m.thread":{"count":3,
            "current_user_participated":true,"latest_event":{"type":"m.room.message","event_id":"${'$'}e2","sender":"@b:hs",
            "origin_server_ts":42,"content":{"body":"hi"}}}}}""")
        assertEquals(1200L, unsigned.age)
        // The m.thread object under m.relations maps to latestThread, and its latest_event to
        // event.
        val thread = unsigned.relations!!.latestThread!!
        assertEquals(3, thread.count)
        assertEquals("@b:hs", thread.event!!.senderId)
        assertEquals("hi", thread.event!!.content!!["body"])

        val encrypted = roundTrip<EncryptedEventContent>("""{"algorithm":"m.megolm.v1.aes-sha2","ciphertext":"AwgA",
            "session_id":"s","m.relates_to":{"rel_type":"m.thread","event_id":"${'$'}root"}}""")
        // m.relates_to maps to relatesTo, and its rel_type to type.
        assertEquals("m.thread", encrypted.relatesTo!!.type)
        assertEquals("\$root", encrypted.relatesTo!!.eventId)
    }

    @Test
    fun `room message bodies`() {
        // thumbnail_info's w and h map to width and height, thumbnail_file to an encrypted file
        // object whose key is kept as a map, and the top-level file to encryptedFileInfo.
        val file = roundTrip<MessageFileContent>("""{"msgtype":"m.file","body":"a.pdf","info":{"mimetype":"application/pdf",
            "size":2048,"thumbnail_info":{"w":64,"h":48,"size":300,"mimetype":"image/png"},
            "thumbnail_file":{"url":"mxc://hs/t","iv":"iv","hashes":{"sha256":"h"},"v":"v2","key":{"k":"x","ext":true}}},
            "file":{"url":"mxc://hs/f"}}""")
        val info: FileInfo = file.info!!
        assertEquals(2048L, info.size)
        assertEquals(64, info.thumbnailInfo!!.width)
        assertEquals(true, info.thumbnailFile!!.key!!["ext"])
        assertEquals("mxc://hs/f", file.encryptedFileInfo!!.url)

        // A poll start carries no msgtype: the class names it, and the poll definition keeps its kind and answers.
        val poll = roundTrip<MessagePollContent>("""{"body":"Q?","m.poll.start":{"question":{"m.text":"Q?"},
            "kind":"m.poll.undisclosed","max_selections":1,"answers":[{"id":"a","m.text":"Yes"}]}}""")
        assertEquals(MessageType.MSGTYPE_POLL_START, poll.msgType)
        // The kind string m.poll.undisclosed maps to PollType.UNDISCLOSED.
        assertEquals(PollType.UNDISCLOSED, poll.pollCreationInfo!!.kind)
        assertEquals("Yes", poll.pollCreationInfo!!.answers!!.single().answer)
    }

    @Test
    fun `call bodies`() {
        val invite = roundTrip<CallInviteContent>("""{"call_id":"c1","party_id":"p","version":"1","lifetime":60000,
            "offer":{"type":"offer","sdp":"v=0"},"capabilities":{"m.call.transferee":true}}""")
        // The offer's type string maps to SdpType.OFFER, and m.call.transferee under capabilities
        // maps to transferee.
        assertEquals(SdpType.OFFER, invite.offer!!.type)
        assertEquals(true, invite.capabilities!!.transferee)
        // Without a type, an answer is an answer.
        val answer = roundTrip<CallAnswerContent>("""{"call_id":"c1","version":"1","answer":{"sdp":"v=0"}}""")
        assertEquals(SdpType.ANSWER, answer.answer.type)
    }

    @Test
    fun `create room, auth, crypto, sync, profile and user bodies`() {
        val create = roundTrip<CreateRoomBody>("""{"visibility":"private","name":"R","invite":["@a:hs"],
            "invite_3pid":[{"id_server":"is","id_access_token":"t","medium":"email","address":"a@b.c"}],
            "initial_state":[{"type":"m.room.encryption","state_key":"","content":{"algorithm":"m.megolm.v1.aes-sha2"}}],
            "preset":"trusted_private_chat","is_direct":true,"power_level_content_override":{"users":{"@a:hs":100}}}""")
        // The preset string trusted_private_chat maps to its enum constant, and invite_3pid maps
        // to invite3pids.
        assertEquals(CreateRoomPreset.PRESET_TRUSTED_PRIVATE_CHAT, create.preset)
        assertEquals("a@b.c", create.invite3pids!!.single().address)
        assertEquals(100, create.powerLevelContentOverride!!.users!!["@a:hs"])

        // This body has a camelCase JSON key, while the nested object keeps the snake_case sid and
        // submit_url.
        val reset = roundTrip<ResetPasswordData>("""{"addThreePidRegistrationResponse":{"sid":"s1","submit_url":"https://is/submit"}}""")
        assertEquals("s1", reset.addThreePidRegistrationResponse.sid)

        // failures maps user id to device id to error, and errcode maps to errCode.
        val signatures = roundTrip<SignatureUploadResponse>("""{"failures":{"@a:hs":{"DEV":{"status":400,"errcode":"M_INVALID_SIGNATURE",
            "message":"bad"}}}}""")
        assertEquals("M_INVALID_SIGNATURE", signatures.failures!!["@a:hs"]!!["DEV"]!!.errCode)

        val devices = roundTrip<DevicesListResponse>("""{"devices":[{"device_id":"D1","display_name":"Phone","last_seen_ts":7}]}""")
        assertEquals(7L, devices.devices!!.single().lastSeenTs)
        // An empty object leaves devices null, not an empty list.
        assertNull(roundTrip<DevicesListResponse>("{}").devices)
        // A sync run's data keeps its defaults when only the session is named.
        val params = roundTrip<SyncWorker.Params>("""{"sessionId":"S"}""")
        assertEquals(SyncWorker.Params(sessionId = "S"), params)

        // Only written, not read back: this pins the exact JSON, key order included.
        assertEquals("""{"medium":"email","address":"a@b.c"}""",
                moshi.adapter(DeleteThreePidBody::class.java).toJson(DeleteThreePidBody("email", "a@b.c")))

        val users = roundTrip<SearchUsersResponse>("""{"limited":true,"results":[{"user_id":"@a:hs","display_name":"A"}]}""")
        // results maps to users.
        assertEquals("A", users.users.single().displayName)
        // With no results key, users is an empty list, unlike devices above.
        assertEquals(emptyList<SearchUser>(), roundTrip<SearchUsersResponse>("""{"limited":false}""").users)
    }

    @Test
    fun `required, non-null and unknown keys`() {
        // The adapter is taken directly, so the generated-adapter check is not made here.
        val users = moshi.adapter(SearchUser::class.java)
        // The message gives the property, its JSON name, and the JSON path, where $ is the root.
        assertDataError("Required value 'userId' (JSON name 'user_id') missing at \$") {
            users.fromJson("""{"display_name":"A"}""")
        }
        assertDataError("Non-null value 'userId' (JSON name 'user_id') was null at \$.user_id") {
            users.fromJson("""{"user_id":null}""")
        }
        // Unknown keys, nested ones included, are skipped. The expected value names only userId
        // and avatarUrl, so display_name, being absent, must keep its default.
        assertEquals(SearchUser("@a:hs", avatarUrl = "mxc://hs/a"),
                users.fromJson("""{"user_id":"@a:hs","extra":{"nested":[1,2]},"avatar_url":"mxc://hs/a"}"""))
    }

    /**
     * The fail call throws an AssertionError, which this catch doesn't take, so a block that
     * throws nothing still fails the test; any other exception also passes through.
     */
    private fun assertDataError(message: String, block: () -> Unit) {
        try {
            block()
            fail("expected a JsonDataException")
        } catch (e: JsonDataException) {
            assertEquals(message, e.message)
        }
    }
}
