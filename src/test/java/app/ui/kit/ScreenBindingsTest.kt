package app.ui.kit

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.GlobalComponents
import app.theme.DefaultTheme
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import sk.it.app.base.AppRunner
import sk.it.app.databinding.FragmentAuthBinding
import sk.it.app.databinding.FragmentDashboardBinding
import sk.it.app.databinding.FragmentImportOnboardingBinding
import sk.it.app.databinding.FragmentPinRegistrationBinding
import sk.it.app.databinding.FragmentSecurityInfoBinding
import sk.it.greenpass.R

@RunWith(AppRunner::class)
class ScreenBindingsTest {

    @Test
    fun screenBindingsBindTheAppLayouts() {
        GlobalComponents.theme = DefaultTheme()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        fun inflate(layout: Int) = inflater.inflate(layout, null, false)

        FragmentSecurityInfoBinding.bind(inflate(R.layout.fragment_security_info)).run {
            assertSame(subtitleText, tvForgotPwdSubtitle)
            assertSame(primaryButton, btnNextPrimary)
            assertSame(warningButton, btnNextWarning)
        }
        FragmentAuthBinding.bind(inflate(R.layout.fragment_auth)).run {
            assertSame(pinPad, pinpad)
            assertSame(actionButtonsGroup, groupLock)
            assertSame(subtitle, tvLockDescription)
        }
        FragmentPinRegistrationBinding.bind(inflate(R.layout.fragment_pin_registration)).run {
            assertSame(pinPadProgress, pinpadprogress)
        }
        FragmentImportOnboardingBinding.bind(inflate(R.layout.fragment_import_onboarding)).run {
            assertSame(nextButton, btnNext)
            assertSame(progressBar, pbFullscreenLoader)
        }
        FragmentDashboardBinding.bind(inflate(R.layout.fragment_dashboard)).run {
            assertSame(thirdButton, btnQr)
            assertSame(header.text1, layoutIconInfo.tvAddDocumentDescription)
            assertSame(viewsList, rvDocuments)
        }
    }
}
