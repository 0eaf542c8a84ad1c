/*
 * Describes a file the user picked as a Parcelable so it can pass between Android components.
 * writeToParcel writes the size, the name, the URI string, the media type and the kind's name, in
 * that order. CREATOR reads them back in the same order, parsing the URI and looking the kind up
 * by its name.
 */
package org.gallarel.android.sdk.api.session.content

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A file that the user picked to send: where to read it, its name, media type and size.
 */
data class ContentAttachmentData(
        val size: Long = 0,
        val name: String? = null,
        val queryUri: Uri,
        val mimeType: String?,
        val type: Type,
) : Parcelable {

    enum class Type {
        FILE,
        IMAGE,
        AUDIO,
        VIDEO,
    }

    override fun describeContents() = 0

    /**
     * createFromParcel reads the fields in this exact write order. If you add or move a field
     * here, change it in the same place there too, or values end up in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(size)
        dest.writeString(name)
        dest.writeString(queryUri.toString())
        dest.writeString(mimeType)
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<ContentAttachmentData> {
        override fun createFromParcel(source: Parcel) = ContentAttachmentData(
                size = source.readLong(),
                name = source.readString(),
                queryUri = Uri.parse(source.readString()),
                mimeType = source.readString(),
                type = Type.valueOf(source.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<ContentAttachmentData>(size)
    }
}
