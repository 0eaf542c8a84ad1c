/*
 * Renders one joined space in the space list. bind copies the attributes set by the controller
 * onto the views of Holder: selection and indentation on the row, the avatar through
 * AvatarRenderer, and the unread badge from countState. It also shows or hides the chevron, more
 * button, drag handle and separator according to their flags.
 */
package com.velvotro.mobile.features.spaces

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A space of the space list: avatar, name, unread badge, and the chevron that expands its sub-spaces.
 */
@EpoxyModelClass
abstract class SpaceSummaryItem : VectorEpoxyModel<SpaceSummaryItem.Holder>(R.layout.item_space) {

    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    /**
     * The renderer and the click listeners are marked DoNotHash, so only whether they are null
     * takes part in equality.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute var description: String? = null
    /**
     * Must be set before bind; reading an unset lateinit throws.
     */
    @EpoxyAttribute lateinit var countState: UnreadCounterBadgeView.State
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var hasChildren: Boolean = false
    @EpoxyAttribute var canDrag: Boolean = false
    @EpoxyAttribute var showSeparator: Boolean = false
    /**
     * Nesting depth, applied as a multiple of the space_indent dimension.
     */
    @EpoxyAttribute var indent: Int = 0
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var toggleExpand: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onMore: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.isSelected = selected
        holder.view.onClick(listener)
        // Only the start padding is set; top, end and bottom become 0. Example: indent 2 with a
        // 16px dimension gives 32px.
        holder.view.setPaddingRelative(indent * holder.view.resources.getDimensionPixelSize(R.dimen.space_indent), 0, 0, 0)
        avatarRenderer.render(matrixItem, holder.avatar)
        holder.name.text = matrixItem.getBestName()
        holder.description.text = description
        // Hidden when description is null or empty, so it takes no space in the row.
        holder.description.isVisible = !description.isNullOrEmpty()
        holder.badge.render(countState)
        holder.chevron.isVisible = hasChildren
        // The chevron is shown only when hasChildren is true, and its activated state mirrors
        // expanded.
        holder.chevron.isActivated = expanded
        holder.chevron.onClick(toggleExpand)
        // The more button appears only when an onMore listener is set.
        holder.more.isVisible = onMore != null
        holder.more.onClick(onMore)
        holder.dragHandle.isVisible = canDrag
        holder.separator.isVisible = showSeparator
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.spaceAvatar)
        val name by bind<TextView>(R.id.spaceName)
        val description by bind<TextView>(R.id.spaceDescription)
        val badge by bind<UnreadCounterBadgeView>(R.id.spaceUnreadCounterBadge)
        val chevron by bind<ImageView>(R.id.spaceChevron)
        val more by bind<ImageView>(R.id.spaceMore)
        val dragHandle by bind<View>(R.id.spaceDragHandle)
        val separator by bind<View>(R.id.spaceSeparator)
    }
}
