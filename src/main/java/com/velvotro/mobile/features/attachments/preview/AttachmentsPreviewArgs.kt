/*
 * Parcels the attachment list by hand: it is written as a typed list and read back with
 * ContentAttachmentData's CREATOR.
 */
package com.velvotro.mobile.features.attachments.preview

import android.os.Parcel
import android.os.Parcelable
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

data class AttachmentsPreviewArgs(val attachments: List<ContentAttachmentData>) : Parcelable {

    /**
     * The parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedList(attachments)

    companion object CREATOR : Parcelable.Creator<AttachmentsPreviewArgs> {
        override fun createFromParcel(source: Parcel) =
                AttachmentsPreviewArgs(source.createTypedArrayList(ContentAttachmentData.CREATOR).orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<AttachmentsPreviewArgs>(size)
    }
}
