package com.velvotro.mobile.features.spaces

import javax.inject.Inject

/**
 * Gives the spaces that the space list shows.
 */
class GetSpacesUseCase @Inject constructor()
