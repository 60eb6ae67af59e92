package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.auth.accesscode.AuthAccessCodeInjector;
import app.auth.accesscode.AuthBaseInjector;
import app.auth.accesscode.AuthCovidPassInfoInjector;
import app.auth.accesscode.AuthCovidPassInjector;
import app.auth.accesscode.AuthErrorInjector;
import app.auth.accesscode.AuthIdInfoInjector;
import app.auth.accesscode.AuthIdInjector;
import app.cert.debug.qr.BaseQrReaderDebugVerificationInjector;
import app.cert.debug.result.BaseResultDebugInjector;
import app.certificate.util.features.onboarding.OnBoardingFragment_GeneratedInjector;
import app.certificate.util.features.permission.BasePermissionFragment_GeneratedInjector;
import app.certificate.util.features.qr.QrReaderFragment_GeneratedInjector;
import app.certificate.util.features.result.BaseResultFragment_GeneratedInjector;
import app.certificate.util.features.sidemenu.BaseSideMenuFragment_GeneratedInjector;
import app.certificate.util.features.sidemenu_info.BaseSideMenuInfoFragment_GeneratedInjector;
import app.dashboard.directions.DashboardInjector;
import app.debug.qr.GreenPassQrDebugInjector;
import app.debug.serverimport.ServerImportDebugInjector;
import app.faq.FaqInjector;
import app.flows.apperror.GreenPassAppErrorInjector;
import app.flows.autologout.state.AutoLogoutSettingsInjector;
import app.flows.greenpass.nav.GreenPassStartInjector;
import app.flows.helpdesk.HelpdeskInjector;
import app.flows.imageimport.ImageImportInjector;
import app.flows.onboarding.GreenPassOnboardingInjector;
import app.flows.passv2.VerificationErrorInjector;
import app.flows.passv2.VerificationInjector;
import app.flows.passv2.details.PassDetailsInjector;
import app.flows.passv2.info.ExpiredInfoInjector;
import app.flows.passv2.info.InfoBeforeExpirationInjector;
import app.flows.passv2.info.UnverifiedInfoInjector;
import app.flows.passv2.info.UserIdInfoInjector;
import app.flows.passv2.overview.PassOverviewInjector;
import app.flows.permission.PermissionInjector;
import app.flows.pin.BasePinCreationInjector;
import app.flows.pin.auth.PinAuthInjector;
import app.flows.pin.change.PinChangeInjector;
import app.flows.pin.forgot.ForgotPinInjector;
import app.flows.pin.intro.BasePinIntroAndSuccessInjector;
import app.flows.pin.intro.PinChangeSuccessInjector;
import app.flows.pin.intro.PinIntroInjector;
import app.flows.pin.intro.PinSuccessInjector;
import app.flows.pin.registration.PinRegistrationInjector;
import app.flows.qrimport.QrImportInjector;
import app.flows.result.ExceededInjector;
import app.flows.result.GreenPassResultInjector;
import app.flows.result.TemporaryCertErrorInjector;
import app.flows.securityinfo.SecurityInfoInjector;
import app.flows.serverimport.ImportCertificatesEmptyInjector;
import app.flows.serverimport.ImportCertificatesInjector;
import app.flows.serverimport.ImportOnBoardingInjector;
import app.flows.settings.SettingsInjector;
import app.flows.settings.language.ChangeLanguageInjector;
import app.flows.sidemenu.SideMenuInfoInjector;
import app.flows.sidemenu.SideMenuInjector;
import app.info.InfoWithButtonInjector;
import injection.cert.core.features.BaseSimpleInfoInjector;
import injection.cert.core.features.apperror.BaseAppErrorInjector;
import injection.cert.core.features.helpdesk.BaseHelpdeskInjector;
import injection.cert.core.features.language.BaseChangeLanguageInjector;
import platform.arch.app.di.fragment.BaseStartFragmentInjector;

/**
 * One per fragment: gives the view model factory and injects every fragment type.
 */
public abstract class AppFragmentComponent implements GeneratedComponent, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        AuthAccessCodeInjector,
        AuthBaseInjector,
        AuthCovidPassInfoInjector,
        AuthCovidPassInjector,
        AuthErrorInjector,
        AuthIdInfoInjector,
        AuthIdInjector,
        BaseQrReaderDebugVerificationInjector,
        BaseResultDebugInjector,
        OnBoardingFragment_GeneratedInjector,
        BasePermissionFragment_GeneratedInjector,
        QrReaderFragment_GeneratedInjector,
        BaseResultFragment_GeneratedInjector,
        BaseSideMenuFragment_GeneratedInjector,
        BaseSideMenuInfoFragment_GeneratedInjector,
        DashboardInjector,
        GreenPassQrDebugInjector,
        ServerImportDebugInjector,
        FaqInjector,
        GreenPassAppErrorInjector,
        AutoLogoutSettingsInjector,
        GreenPassStartInjector,
        HelpdeskInjector,
        ImageImportInjector,
        GreenPassOnboardingInjector,
        VerificationErrorInjector,
        VerificationInjector,
        PassDetailsInjector,
        ExpiredInfoInjector,
        InfoBeforeExpirationInjector,
        UnverifiedInfoInjector,
        UserIdInfoInjector,
        PassOverviewInjector,
        PermissionInjector,
        BasePinCreationInjector,
        PinAuthInjector,
        PinChangeInjector,
        ForgotPinInjector,
        BasePinIntroAndSuccessInjector,
        PinChangeSuccessInjector,
        PinIntroInjector,
        PinSuccessInjector,
        PinRegistrationInjector,
        QrImportInjector,
        ExceededInjector,
        GreenPassResultInjector,
        TemporaryCertErrorInjector,
        SecurityInfoInjector,
        ImportCertificatesEmptyInjector,
        ImportCertificatesInjector,
        ImportOnBoardingInjector,
        SettingsInjector,
        ChangeLanguageInjector,
        SideMenuInfoInjector,
        SideMenuInjector,
        InfoWithButtonInjector,
        BaseSimpleInfoInjector,
        BaseAppErrorInjector,
        BaseHelpdeskInjector,
        BaseChangeLanguageInjector,
        BaseStartFragmentInjector {
}
