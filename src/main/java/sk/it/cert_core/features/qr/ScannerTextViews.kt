package sk.it.cert_core.features.qr

import android.widget.TextView
import sk.it.utils.StringResource

/** Shows the resolved text; null clears it. */
internal fun TextView.setText(text: StringResource?) {
    this.text = text?.resolve(context)
}
