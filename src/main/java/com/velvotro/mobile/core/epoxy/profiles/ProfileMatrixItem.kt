/*
 * Shows a profile row for a matrix item: its best name as the title, its id as a subtitle when the
 * id differs from that name, and its avatar. The constructor uses layoutId when it is nonzero and
 * item_profile_matrix_item otherwise. The Holder finds its views by id in whichever layout is
 * used.
 */
package com.velvotro.mobile.core.epoxy.profiles

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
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
 * A row of a profile: the avatar, name and id of a matrix item, in [layoutId] (0: the default row).
 */
@EpoxyModelClass
abstract class ProfileMatrixItem @JvmOverloads constructor(@LayoutRes layoutId: Int = 0) :
        VectorEpoxyModel<ProfileMatrixItem.Holder>(if (layoutId != 0) layoutId else R.layout.item_profile_matrix_item) {

    /**
     * Both lateinit: bind throws unless avatarRenderer and matrixItem are set.
     */
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    /**
     * Defaults to true. When false, bind passes null instead of clickListener.
     */
    @EpoxyAttribute @JvmField var editable: Boolean = true
    @EpoxyAttribute @JvmField var userVerificationLevel: UserVerificationLevel? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var clickListener: Function1<@JvmWildcard View, Unit>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The name is read once and used twice: as the title and in the test for the subtitle.
        val bestName = matrixItem.getBestName()
        holder.titleView.text = bestName
        // The id is shown only when it differs from the title. For example, name "Ann" with id
        // "u1" shows both, while a name equal to the id leaves the subtitle null.
        holder.subtitleView.text = matrixItem.id.takeIf { it != bestName }
        // Reads the text back from the view: a null subtitle leaves no text, so the view is
        // hidden.
        holder.subtitleView.visibility = if (holder.subtitleView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A clickListener on a row that is not editable is replaced by null before it reaches
        // onClick.
        holder.view.onClick(clickListener?.takeIf { editable })
        // The avatar is rendered last, from the same matrix item as the text.
        avatarRenderer.render(matrixItem, holder.avatarImageView)
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.matrixItemTitle)
        val subtitleView by bind<TextView>(R.id.matrixItemSubtitle)
        val avatarImageView by bind<ImageView>(R.id.matrixItemAvatar)
        /**
         * powerLabel is found by id here, and subclasses fill it.
         */
        val powerLabel by bind<TextView>(R.id.matrixItemPowerLevelLabel)
        val presenceView by bind<View>(R.id.matrixItemPresence)
    }
}
