/*
 * Builds skinned UI-kit views directly in a Robolectric activity and drives them through their
 * public calls: a toolbar title and back click, PIN pad keys passed on to the progress view, an
 * error on a text field, button titles, and a bottom-sheet choice. setUp sets the default theme
 * and then builds a fresh activity for every test, since each view is constructed against that
 * activity.
 */
package app.ui.kit

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.GlobalComponents
import app.theme.DefaultTheme
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import app.ui.bottomsheet.InsetsConfig
import app.ui.skinned.BaseBindingLayout
import app.ui.skinned.ErrorTextField
import app.ui.skinned.PinButtonType
import app.ui.skinned.ToolbarHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sk.it.app.base.AppRunner
import org.robolectric.Shadows.shadowOf
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadProgressV0
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV0
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV1
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import sk.it.greenpass.R
import sk.it.utils.StringResource

@RunWith(AppRunner::class)
class UiKitViewsTest {
    private lateinit var activity: AppCompatActivity
    /**
     * A getter, not a stored value, so every access builds a new, empty attribute set.
     */
    private val attrs get() = Robolectric.buildAttributeSet().build()
    /**
     * Main.immediate runs work at once when already on the main thread. SupervisorJob keeps one
     * failing child from cancelling the others in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Before
    fun setUp() {
        GlobalComponents.theme = DefaultTheme()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun toolbar() {
        val toolbar = MainToolbarV0(activity)
        var back = 0
        toolbar.setTitle(StringResource.StringValueResource("Title"))
        toolbar.setupToolbar(onNavigationClick = { back++ })
        val b = ToolbarHelper.bindingOf(toolbar)
        assertEquals("Title", b.skitToolbarTvTitle.text.toString())
        assertEquals(View.VISIBLE, b.skitToolbarIvBackIcon.visibility)
        b.skitToolbarIvBackIcon.performClick()
        assertEquals(1, back)
    }

    @Test
    fun pinPad() {
        val pad = PinPadV0(activity, attrs)
        val keys = mutableListOf<PinButtonType>()
        // Each key the pad reports is collected into keys, not sent straight to the progress view.
        BaseBindingLayout.bindScope(pad, scope, false) { keys += it }
        val progress = PinPadProgressV0(activity, attrs)
        var entered = ""
        progress.bindPinPad(true, 4, scope) { pin, _ -> entered = pin }
        BaseBindingLayout.bindingOf(pad).btn7.performClick()
        // The click's delivery may be queued on the main looper; idling it runs that work so keys
        // is filled before it is forwarded.
        shadowOf(Looper.getMainLooper()).idle()
        // Forwarding the collected keys is what reaches the progress callback; after one press of
        // 7, entered holds "7".
        keys.forEach { progress.onPinButton(it) }
        assertEquals("7", entered)
    }

    @Test
    fun textFieldError() {
        val field = EditTextV0(activity, attrs)
        field.setError(StringResource.StringValueResource("Wrong"))
        assertEquals(ErrorTextField.State.ERROR, field.state)
        assertEquals(View.VISIBLE, field.customViewBinding.tvError.visibility)
    }

    @Test
    fun buttonsAndOthers() {
        val button = PrimaryButtonBasic(activity, attrs)
        button.setButtonTitle(StringResource.StringValueResource("Go"))
        assertEquals("Go", button.viewBinding.tvButtonTitle.text.toString())
        button.isEnabled = false
        // These views are only built and touched, so the test passes as long as none of them
        // throws with the default theme set.
        TextViewV1(activity, attrs).text = "x"
        ConstraintLayoutV0(activity, attrs)
        ImageViewV1(activity, attrs).setImageResource(R.drawable.ic_eye_on)
        ProgressBarV0(activity, attrs).setText(StringResource.StringValueResource("Loading"))
    }

    @Test
    fun bottomSheetChoice() {
        var chosen = 0
        val dialog = ButtonsBottomSheetDialog(R.layout.bottom_sheet_actions_dialog, activity, InsetsConfig.None, true, ButtonType.POSITIVE)
        dialog.showButtonFirst(R.string.SkitPinDeleteButton) { chosen++ }
        dialog.show()
        // The click goes to the positive action view found by id in the dialog's content view.
        dialog.contentView!!.findViewById<View>(R.id.skit_btn_positive_action).performClick()
        assertEquals(1, chosen)
        // The comparison is false when dialog is null, so the check passes only if a dialog exists
        // and the click has dismissed it.
        assertTrue(dialog.dialog?.isShowing == false)
    }
}
