package com.velvotro.mobile.features

import javax.inject.Inject

/** The feature switches of this build: [VectorFeatures] has none yet. */
class DefaultVectorFeatures @Inject constructor() : VectorFeatures
