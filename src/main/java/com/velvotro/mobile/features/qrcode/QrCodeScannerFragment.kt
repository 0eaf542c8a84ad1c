package com.velvotro.mobile.features.qrcode

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import camera.CameraPreview
import com.airbnb.mvrx.activityViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The camera view of the scanner: each frame is decoded, and a code read goes to
 * [QrCodeScannerViewModel], which hands it back to the activity; a frame without one is skipped.
 */
class QrCodeScannerFragment : Hilt_QrCodeScannerFragment<ActivitySimpleBinding>() {

    private val viewModel: QrCodeScannerViewModel by activityViewModel()
    private lateinit var camera: CameraPreview

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ActivitySimpleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        camera = CameraPreview(requireContext())
        views.simpleFragmentContainer.addView(camera)
        viewModel.viewEvents.onEach { event ->
            val activity = activity as? QrCodeScannerActivity ?: return@onEach
            when (event) {
                is QrCodeScannerEvents.CodeParsed -> activity.setResultAndFinish(event.result, event.isQrCode)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        camera.start(::decode)
    }

    override fun onPause() {
        camera.stop()
        super.onPause()
    }

    /** Reads a code in [frame]; its bytes are kept as they are (ISO-8859-1), as codes may hold binary data. */
    private fun decode(frame: Bitmap) {
        val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        val result = try {
            MultiFormatReader().decode(bitmap, mapOf(DecodeHintType.CHARACTER_SET to Charsets.ISO_8859_1.name(), DecodeHintType.TRY_HARDER to true))
        } catch (e: ReaderException) {
            // No code in this frame; keep scanning the next ones.
            return
        }
        viewModel.handle(QrCodeScannerAction.CodeDecoded(result.text, result.barcodeFormat == BarcodeFormat.QR_CODE))
    }
}
