/*
 * Binds one matrix item row: its best name as the title, its avatar through the renderer, a
 * progress bar shown only while inProgress is true, and a click listener that is wired only when
 * the row may be acted on.
 */
package com.velvotro.mobile.core.epoxy.profiles

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.crypto.model.UserVerificationLevel
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A matrix item row with a progress bar while an action on it runs.
 */
@EpoxyModelClass
abstract class ProfileMatrixItemWithProgress : VectorEpoxyModel<ProfileMatrixItemWithProgress.Holder>(R.layout.item_profile_matrix_item_progress) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute @JvmField var editable: Boolean = true
    @EpoxyAttribute @JvmField var inProgress: Boolean = false
    @EpoxyAttribute @JvmField var userVerificationLevel: UserVerificationLevel? = null
    /**
     * DoNotHash makes only the presence of the listener count when models are compared, so a new
     * lambda on each build does not mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var clickListener: Function1<@JvmWildcard View, Unit>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = matrixItem.getBestName()
        // GONE rather than INVISIBLE, so an idle row keeps no space for the bar.
        holder.progressBar.visibility = if (inProgress) View.VISIBLE else View.GONE
        // takeIf passes the listener on only when editable is true and inProgress is false; e.g.
        // editable true with inProgress true hands onClick null.
        holder.view.onClick(clickListener?.takeIf { editable && !inProgress })
        avatarRenderer.render(matrixItem, holder.avatarImageView)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.matrixItemTitle)
        val avatarImageView by bind<ImageView>(R.id.matrixItemAvatar)
        val progressBar by bind<ProgressBar>(R.id.matrixItemProgress)
    }
}
