package sk.it.cert_core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic
import sk.it.app.databinding.LayoutBannerBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource

class FragmentResultBinding(
    private val rootView: View,
    @JvmField val toolbar: MainToolbarV0,
    @JvmField val layoutExpiredKeys: LayoutBannerBinding,
    @JvmField val pbResultLoader: ProgressBarV1,
    @JvmField val ivIllustration: ImageView,
    @JvmField val tvResultTitle: TextViewV1,
    @JvmField val tvSubtitle: TextViewV1,
    @JvmField val tvBody: TextViewV1,
    @JvmField val rvCertData: RecyclerView,
    @JvmField val etDate: EditTextV0,
    @JvmField val etUserid: FrameLayout,
    @JvmField val etInput: EditTextV0,
    @JvmField val btnMain: PrimaryButtonBasic,
    @JvmField val btnSupport: TextButtonBasic
) : ViewBinding {

    override fun getRoot(): View = rootView

    val button: PrimaryButtonBasic
        get() = btnMain

    val editText: UserIdField = UserIdField(etInput)

    /**
     * The user id field with its input and error text.
     */
    class UserIdField(private val edit: EditTextV0) {
        val input
            get() = edit.input

        var error: StringResource? = null
            @JvmName("assignError")
            set(value) {
                field = value
                edit.setError(value)
            }

        fun setError(value: StringResource?) {
            error = value
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentResultBinding {
            val root = inflater.inflate(R.layout.fragment_result, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentResultBinding = inflate(inflater, null, false)

        @JvmStatic
        fun bind(rootView: View): FragmentResultBinding = FragmentResultBinding(
            rootView,
            ViewCompat.requireViewById(rootView, R.id.toolbar),
            LayoutBannerBinding.bind(ViewCompat.requireViewById(rootView, R.id.layout_expired_keys)),
            ViewCompat.requireViewById(rootView, R.id.pb_result_loader),
            ViewCompat.requireViewById(rootView, R.id.iv_illustration),
            ViewCompat.requireViewById(rootView, R.id.tv_result_title),
            ViewCompat.requireViewById(rootView, R.id.tv_subtitle),
            ViewCompat.requireViewById(rootView, R.id.tv_body),
            ViewCompat.requireViewById(rootView, R.id.rv_cert_data),
            ViewCompat.requireViewById(rootView, R.id.et_date),
            ViewCompat.requireViewById(rootView, R.id.et_userid),
            ViewCompat.requireViewById(ViewCompat.requireViewById<View>(rootView, R.id.et_userid), R.id.et_input),
            ViewCompat.requireViewById(rootView, R.id.btn_main),
            ViewCompat.requireViewById(rootView, R.id.btn_support)
        )
    }
}
