package com.velvotro.mobile.features.matrixto

import javax.inject.Inject

/**
 * Renders the card of a space (avatar, name, topic, members) in sheets that show a space.
 */
class SpaceCardRenderer @Inject constructor()
