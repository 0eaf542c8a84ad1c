/*
 * Binds one radio row for the space-members join rule in a recycler list. bind copies the model's
 * attributes onto the views that Holder looks up. The radio and the upgrade notice follow two
 * flags. The space names are joined into one line, which is hidden when the list is empty, and up
 * to three avatar slots are filled from the list's first entries. The row's view is handed the
 * click listener on every bind.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The "space members" join rule: a radio row that shows the spaces whose members may join (first ones' avatars and
 * all names), and whether the room needs an upgrade for it.
 */
@EpoxyModelClass
abstract class SpaceJoinRuleItem : VectorEpoxyModel<SpaceJoinRuleItem.Holder>(R.layout.item_space_join_rule) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var restrictedList: List<MatrixItem>
    @EpoxyAttribute @JvmField var selected: Boolean = false
    @EpoxyAttribute @JvmField var needUpgrade: Boolean = false
    /**
     * Left out of the hash, so a new lambda on each build does not by itself mark the row as
     * changed. Equality only checks whether a listener is set.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var listener: Function1<@JvmWildcard View, Unit>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.radioButton.isChecked = selected
        holder.upgradeText.visibility = if (needUpgrade) View.VISIBLE else View.GONE
        holder.spacesText.text = restrictedList.joinToString(", ") { it.getBestName() }
        holder.spacesText.visibility = if (restrictedList.isEmpty()) View.GONE else View.VISIBLE
        // Visibility is set for every slot on each bind because rows are reused. For example, two
        // spaces show slots 0 and 1 and hide slot 2, while five spaces fill all three slots and
        // the text line still names all five.
        holder.avatars.forEachIndexed { index, imageView ->
            val item = restrictedList.getOrNull(index)
            imageView.visibility = if (item == null) View.GONE else View.VISIBLE
            if (item != null) avatarRenderer.render(item, imageView)
        }
        holder.view.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val radioButton by bind<RadioButton>(R.id.spaceJoinRuleRadio)
        val upgradeText by bind<TextView>(R.id.spaceJoinRuleUpgrade)
        val spacesText by bind<TextView>(R.id.spaceJoinRuleSpaces)
        private val avatar1 by bind<ImageView>(R.id.spaceJoinRuleAvatar1)
        private val avatar2 by bind<ImageView>(R.id.spaceJoinRuleAvatar2)
        private val avatar3 by bind<ImageView>(R.id.spaceJoinRuleAvatar3)
        val avatars: List<ImageView> get() = listOf(avatar1, avatar2, avatar3)
    }
}
