/*
 * Adds a map below the shared message chrome. After AbsMessageItem's bind, the map view is resized
 * to mapWidth by mapHeight, takes the location URL as its content description, and is rendered
 * with at most one place taken from that URL. An optional pin avatar is drawn with the same
 * AvatarRenderer that the header uses.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider
import com.velvotro.mobile.features.location.toLocationData
import maprenderer.MapPlace
import maprenderer.MapView
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Base of the items that show a location on a map of [mapWidth] × [mapHeight] pixels, marked with the
 * avatar of [pinMatrixItem].
 */
abstract class AbsMessageLocationItem<H : AbsMessageLocationItem.Holder>(@LayoutRes layoutId: Int) : AbsMessageItem<H>(layoutId) {

    @EpoxyAttribute var locationUrl: String? = null
    @EpoxyAttribute var pinMatrixItem: MatrixItem? = null
    /**
     * DoNotHash keeps the provider out of the model's hash, so replacing it alone does not count
     * as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var locationPinProvider: LocationPinProvider? = null
    @EpoxyAttribute var mapWidth: Int = 0
    @EpoxyAttribute var mapHeight: Int = 0

    override fun bind(holder: H) {
        super.bind(holder)
        holder.mapView.updateLayoutParams {
            width = mapWidth
            height = mapHeight
        }
        holder.mapView.contentDescription = locationUrl
        // When the URL is null or toLocationData gives null, the list is empty and the map is
        // rendered with no place.
        holder.mapView.render(null, listOfNotNull(locationUrl?.toLocationData()?.let { MapPlace(it.latitude, it.longitude) }))
        val pin = pinMatrixItem
        holder.pinView.isVisible = pin != null
        if (pin != null) attributes.avatarRenderer.render(pin, holder.pinView)
    }

    abstract class Holder : AbsMessageItem.Holder() {
        val mapView by bind<MapView>(com.velvotro.mobile.R.id.locationMapView)
        val pinView by bind<ImageView>(com.velvotro.mobile.R.id.locationPinView)
    }
}
