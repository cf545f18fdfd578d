package com.renmerio.ui.editwallpapers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Crops the picked photo (extra PHOTO, a uri) to the screen's proportions around its centre, saves
 * it in the app's files and returns the saved file's path in the extra CROP with result code 101.
 * A photo that cannot be read returns RESULT_CANCELED.
 */
class UcropperActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null PHOTO extra skips decoding and ends as a cancel.
        val photo = intent.getStringExtra("PHOTO")
        val source = try {
            photo?.let { path -> contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) } }
        } catch (e: IOException) {
            null
        }
        if (source == null) {
            // Finishing without setResult returns RESULT_CANCELED.
            finish()
            return
        }
        val metrics = resources.displayMetrics
        val screenRatio = metrics.widthPixels.toFloat() / metrics.heightPixels
        var width = source.width
        var height = source.height
        // The wider side is trimmed. A 1080×2400 screen has a ratio of 0.45, so a 4000×3000 photo
        // is cut to 1350×3000, starting at x 1325.
        if (width.toFloat() / height > screenRatio) {
            width = (height * screenRatio).toInt()
        } else {
            height = (width / screenRatio).toInt()
        }
        val cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        // The timestamp gives each crop its own file, so earlier crops stay in filesDir.
        val file = File(filesDir, "crop_" + System.currentTimeMillis() + ".jpg")
        // The stream is closed by use even if compress fails.
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        setResult(101, Intent().putExtra("CROP", file.absolutePath))
        finish()
    }
}
