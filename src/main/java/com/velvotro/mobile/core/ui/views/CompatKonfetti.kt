package com.velvotro.mobile.core.ui.views

import android.content.Context
import android.util.AttributeSet
import nl.dionsegijn.konfetti.xml.KonfettiView

/**
 * The view that shows confetti over the timeline (Konfetti's view).
 */
class CompatKonfetti @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        KonfettiView(context, attrs, defStyleAttr)
