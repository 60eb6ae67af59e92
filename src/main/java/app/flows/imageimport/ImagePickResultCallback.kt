/*
 * Receives the image chosen from the gallery. A null result is ignored; otherwise
 * GalleryImageSelectedAction runs for that Uri via launchOnIo on the fragment's view model.
 */
package app.flows.imageimport

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.flows.passv2.overview.launchOnIo
import sk.it.app.flows.image_import.ImageImportFragment

class ImagePickResultCallback(private val owner: ImageImportFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        result?.let { uri ->
            val model = owner.viewModel
            model.launchOnIo { GalleryImageSelectedAction(model, uri)() }
        }
    }
}
