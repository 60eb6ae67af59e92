package app.flows.imageimport

import android.view.View
import androidx.activity.result.ActivityResultLauncher

class PickImageClickListener(private val launcher: ActivityResultLauncher<String>) : (View) -> Unit {
    override fun invoke(view: View) {
        // The MIME filter limits the picker to images; the clicked view is unused.
        launcher.launch("image/*")
    }
}
