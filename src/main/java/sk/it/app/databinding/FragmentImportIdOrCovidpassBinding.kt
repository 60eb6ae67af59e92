package sk.it.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.it.greenpass.R
import sk.it.utils.StringResource

class FragmentImportIdOrCovidpassBinding(
    private val rootView: View,
    @JvmField val mtToolbar: MainToolbarV0,
    @JvmField val tvTitle: TextViewV1,
    @JvmField val tvDescription: TextViewV1,
    @JvmField val tvLabel: TextViewV1,
    @JvmField val etInput: EditTextV0,
    @JvmField val tvMoreInfo: TextViewV1,
    @JvmField val tvVerifyBy: TextViewV1,
    @JvmField val btnNext: PrimaryButtonBasic,
    @JvmField val pbImportLoader: ProgressBarV1
) : ViewBinding {

    override fun getRoot(): View = rootView

    val input: EditTextV0
        get() = etInput

    val button: PrimaryButtonBasic
        get() = btnNext

    val errorText: ErrorText = ErrorText(etInput)

    /**
     * Sets the input field's error text.
     */
    class ErrorText(private val input: EditTextV0) {
        var error: StringResource? = null
            set(value) {
                field = value
                input.setError(value)
            }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentImportIdOrCovidpassBinding {
            val root = inflater.inflate(R.layout.fragment_import_id_or_covidpass, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentImportIdOrCovidpassBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentImportIdOrCovidpassBinding = FragmentImportIdOrCovidpassBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.mt_toolbar),
            ViewCompat.requireViewById(rootView, R.id.tv_title),
            ViewCompat.requireViewById(rootView, R.id.tv_description),
            ViewCompat.requireViewById(rootView, R.id.tv_label),
            ViewCompat.requireViewById(rootView, R.id.et_input),
            ViewCompat.requireViewById(rootView, R.id.tv_more_info),
            ViewCompat.requireViewById(rootView, R.id.tv_verify_by),
            ViewCompat.requireViewById(rootView, R.id.btn_next),
            ViewCompat.requireViewById(rootView, R.id.pb_import_loader)
        )
    }
}
