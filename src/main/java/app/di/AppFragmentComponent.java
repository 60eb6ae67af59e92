/*
 * Base for the fragment-scoped Dagger Hilt component, joining the default view-model factory entry
 * point with one injector interface per fragment type. Each interface's inject overload is
 * implemented as a final one-line forward to an abstract method named inject plus the fragment's
 * class name, and a concrete subclass implements those abstract methods and a(). Java picks the
 * inject overload from the declared argument type at the call site. Adding a fragment means adding
 * its injector to the implements list and writing a matching pair: a final inject override and an
 * abstract inject method for the new type.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import sk.it.app.debug.GreenPassQrDebugFragment;
import sk.it.app.debug.server_import.ServerImportDebugFragment;
import sk.it.app.flows.app_error.GreenPassAppErrorFragment;
import sk.it.app.flows.auth.AuthAccessCodeFragment;
import sk.it.app.flows.auth.AuthBaseFragment;
import sk.it.app.flows.auth.AuthCovidPassFragment;
import sk.it.app.flows.auth.AuthCovidPassInfoFragment;
import sk.it.app.flows.auth.AuthErrorFragment;
import sk.it.app.flows.auth.AuthIdFragment;
import sk.it.app.flows.auth.AuthIdInfoFragment;
import sk.it.app.flows.dashboard.DashboardFragment;
import sk.it.app.flows.faq.FaqFragment;
import sk.it.app.flows.helpdesk.HelpdeskFragment;
import sk.it.app.flows.image_import.ImageImportFragment;
import sk.it.app.flows.keys_update.GreenPassStartFragment;
import sk.it.app.flows.onboarding.GreenPassOnboardingFragment;
import sk.it.app.flows.pass_v2.VerificationErrorFragment;
import sk.it.app.flows.pass_v2.VerificationFragment;
import sk.it.app.flows.pass_v2.details.PassDetailsFragment;
import sk.it.app.flows.pass_v2.info.ExpiredInfoFragment;
import sk.it.app.flows.pass_v2.info.InfoBeforeExpirationFragment;
import sk.it.app.flows.pass_v2.info.UnverifiedInfoFragment;
import sk.it.app.flows.pass_v2.info.UserIdInfo;
import sk.it.app.flows.pass_v2.overview.PassOverviewFragment;
import sk.it.app.flows.permission.PermissionFragment;
import sk.it.app.flows.pin.BasePinCreationFragment;
import sk.it.app.flows.pin.auth.AuthFragment;
import sk.it.app.flows.pin.change.PinChangeFragment;
import sk.it.app.flows.pin.forgot_pin.ForgotPinFragment;
import sk.it.app.flows.pin.pin_intro_and_success.BasePinIntroAndSuccessFragment;
import sk.it.app.flows.pin.pin_intro_and_success.PinChangeSuccessFragment;
import sk.it.app.flows.pin.pin_intro_and_success.PinIntroFragment;
import sk.it.app.flows.pin.pin_intro_and_success.PinSuccessFragment;
import sk.it.app.flows.pin.registration.PinRegistrationFragment;
import sk.it.app.flows.qr_import.QrImportFragment;
import sk.it.app.flows.result.ExceededFragment;
import sk.it.app.flows.result.GreenPassResultFragment;
import sk.it.app.flows.result.TemporaryCertError;
import sk.it.app.flows.security_info_fragment.SecurityInfoFragment;
import sk.it.app.flows.server_import.ImportCertificatesEmptyFragment;
import sk.it.app.flows.server_import.ImportCertificatesFragment;
import sk.it.app.flows.server_import.ImportOnBoardingFragment;
import sk.it.app.flows.settings.SettingsFragment;
import sk.it.app.flows.settings.autologout.AutoLogoutSettingsFragment;
import sk.it.app.flows.settings.change_language.ChangeLanguageFragment;
import sk.it.app.flows.side_menu.SideMenuFragment;
import sk.it.app.flows.side_menu.SideMenuInfoFragment;
import sk.it.app.info.InfoWithButtonFragment;
import sk.it.cert_core.entities.debug.qr.BaseQrReaderDebugVerificationFragment;
import sk.it.cert_core.entities.debug.result.BaseResultDebugFragment;
import sk.it.cert_core.features.BaseSimpleInfoFragment;
import sk.it.cert_core.features.app_error.BaseAppErrorFragment;
import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment;
import sk.it.cert_core.features.helpdesk.BaseHelpdeskFragment;
import sk.it.cert_core.features.onboarding.OnBoardingFragment;
import sk.it.cert_core.features.permission.BasePermissionFragment;
import sk.it.cert_core.features.qr.AbstractQrReaderFragment;
import sk.it.cert_core.features.result.BaseResultFragment;
import sk.it.cert_core.features.sidemenu.BaseSideMenuFragment;
import sk.it.cert_core.features.sidemenu_info.BaseSideMenuInfoFragment;
import sk.it.cert_core.features.start.BaseStartFragment;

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

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hands back what a() returns, untouched, so the fragment view-model factory comes wholly
        // from the subclass.
        return a();
    }

    public abstract DefaultViewModelFactories.InternalFactoryFactory a();

    // The @Override compiles only because AuthAccessCodeInjector declares
    // inject(AuthAccessCodeFragment); removing that interface from the implements list turns this
    // into an error.
    @Override
    public final void inject(AuthAccessCodeFragment instance) {
        injectAuthAccessCodeFragment(instance);
    }

    // The subclass implements this and receives the very instance passed to inject.
    public abstract void injectAuthAccessCodeFragment(AuthAccessCodeFragment instance);

    // A separate overload for AuthBaseFragment; if an argument's declared type also matches a more
    // specific overload here, Java calls the more specific one.
    @Override
    public final void inject(AuthBaseFragment instance) {
        injectAuthBaseFragment(instance);
    }

    public abstract void injectAuthBaseFragment(AuthBaseFragment instance);

    // Being final keeps this forwarding fixed, so the subclass shapes only
    // injectAuthCovidPassInfoFragment.
    @Override
    public final void inject(AuthCovidPassInfoFragment instance) {
        injectAuthCovidPassInfoFragment(instance);
    }

    public abstract void injectAuthCovidPassInfoFragment(AuthCovidPassInfoFragment instance);

    // Only the parameter type separates this from the info-fragment overload above; both forward
    // to methods named after their fragment class.
    @Override
    public final void inject(AuthCovidPassFragment instance) {
        injectAuthCovidPassFragment(instance);
    }

    public abstract void injectAuthCovidPassFragment(AuthCovidPassFragment instance);

    // No null check: a null instance reaches injectAuthErrorFragment unchanged, and what follows
    // depends on the subclass.
    @Override
    public final void inject(AuthErrorFragment instance) {
        injectAuthErrorFragment(instance);
    }

    public abstract void injectAuthErrorFragment(AuthErrorFragment instance);

    // Serves AuthIdInfoInjector, which sits with the other auth injectors in app.auth.accesscode.
    @Override
    public final void inject(AuthIdInfoFragment instance) {
        injectAuthIdInfoFragment(instance);
    }

    public abstract void injectAuthIdInfoFragment(AuthIdInfoFragment instance);

    // Renaming injectAuthIdFragment means renaming the subclass implementation too, or the
    // concrete subclass no longer compiles.
    @Override
    public final void inject(AuthIdFragment instance) {
        injectAuthIdFragment(instance);
    }

    public abstract void injectAuthIdFragment(AuthIdFragment instance);

    // Injects a debug QR verification fragment from the cert_core debug package through the same
    // component as the app's own fragments.
    @Override
    public final void inject(BaseQrReaderDebugVerificationFragment instance) {
        injectBaseQrReaderDebugVerificationFragment(instance);
    }

    // As a base type, this also accepts any subclass whose declared type has no overload of its
    // own.
    public abstract void injectBaseQrReaderDebugVerificationFragment(BaseQrReaderDebugVerificationFragment instance);

    // Debug result fragment path; like its QR counterpart, its injector lives under
    // app.cert.debug.
    @Override
    public final void inject(BaseResultDebugFragment instance) {
        injectBaseResultDebugFragment(instance);
    }

    public abstract void injectBaseResultDebugFragment(BaseResultDebugFragment instance);

    // The dashboard fragment's injector comes from app.dashboard.directions, while the fragment
    // comes from sk.it.app.flows.dashboard; only the parameter type links them.
    @Override
    public final void inject(DashboardFragment instance) {
        injectDashboardFragment(instance);
    }

    public abstract void injectDashboardFragment(DashboardFragment instance);

    // A debug QR fragment from the app's own debug package, distinct from the cert_core debug
    // fragment above; each has its own injector and overload.
    @Override
    public final void inject(GreenPassQrDebugFragment instance) {
        injectGreenPassQrDebugFragment(instance);
    }

    public abstract void injectGreenPassQrDebugFragment(GreenPassQrDebugFragment instance);

    // The server-import debug fragment gets its members through this forward; the instance passes
    // without change.
    @Override
    public final void inject(ServerImportDebugFragment instance) {
        injectServerImportDebugFragment(instance);
    }

    public abstract void injectServerImportDebugFragment(ServerImportDebugFragment instance);

    // FAQ screen: the parameter type must match FaqInjector's declared inject parameter exactly,
    // or @Override fails.
    @Override
    public final void inject(FaqFragment instance) {
        injectFaqFragment(instance);
    }

    public abstract void injectFaqFragment(FaqFragment instance);

    // The app's error fragment; if its declared type is also a BaseAppErrorFragment, this more
    // specific overload wins over the base one further down.
    @Override
    public final void inject(GreenPassAppErrorFragment instance) {
        injectGreenPassAppErrorFragment(instance);
    }

    public abstract void injectGreenPassAppErrorFragment(GreenPassAppErrorFragment instance);

    // Auto-logout settings fragment, reached through AutoLogoutSettingsInjector from
    // app.flows.autologout.state.
    @Override
    public final void inject(AutoLogoutSettingsFragment instance) {
        injectAutoLogoutSettingsFragment(instance);
    }

    public abstract void injectAutoLogoutSettingsFragment(AutoLogoutSettingsFragment instance);

    // GreenPassStartFragment comes from the keys_update package, while its injector lives in
    // app.flows.greenpass.nav.
    @Override
    public final void inject(GreenPassStartFragment instance) {
        injectGreenPassStartFragment(instance);
    }

    public abstract void injectGreenPassStartFragment(GreenPassStartFragment instance);

    // The app's helpdesk fragment; BaseHelpdeskFragment has its own overload below, and the more
    // specific declared type decides between them.
    @Override
    public final void inject(HelpdeskFragment instance) {
        injectHelpdeskFragment(instance);
    }

    public abstract void injectHelpdeskFragment(HelpdeskFragment instance);

    // Image import fragment; forwarded as is to its abstract counterpart.
    @Override
    public final void inject(ImageImportFragment instance) {
        injectImageImportFragment(instance);
    }

    public abstract void injectImageImportFragment(ImageImportFragment instance);

    // Onboarding fragment of the app, with its own injector, distinct from the onboarding fragment
    // type in cert_core.
    @Override
    public final void inject(GreenPassOnboardingFragment instance) {
        injectGreenPassOnboardingFragment(instance);
    }

    public abstract void injectGreenPassOnboardingFragment(GreenPassOnboardingFragment instance);

    // Verification error fragment from the pass_v2 flow.
    @Override
    public final void inject(VerificationErrorFragment instance) {
        injectVerificationErrorFragment(instance);
    }

    public abstract void injectVerificationErrorFragment(VerificationErrorFragment instance);

    // Verification fragment from the same pass_v2 flow; it shares the package with the error
    // fragment above but not the overload.
    @Override
    public final void inject(VerificationFragment instance) {
        injectVerificationFragment(instance);
    }

    public abstract void injectVerificationFragment(VerificationFragment instance);

    // Pass details fragment; the interface order in the implements list has no bearing on which
    // method runs, only the signatures do.
    @Override
    public final void inject(PassDetailsFragment instance) {
        injectPassDetailsFragment(instance);
    }

    public abstract void injectPassDetailsFragment(PassDetailsFragment instance);

    // Info screen for an expired pass; the three pass_v2 info fragments each get their own
    // overload.
    @Override
    public final void inject(ExpiredInfoFragment instance) {
        injectExpiredInfoFragment(instance);
    }

    public abstract void injectExpiredInfoFragment(ExpiredInfoFragment instance);

    // Info screen shown before expiration, forwarded to its own abstract method.
    @Override
    public final void inject(InfoBeforeExpirationFragment instance) {
        injectInfoBeforeExpirationFragment(instance);
    }

    public abstract void injectInfoBeforeExpirationFragment(InfoBeforeExpirationFragment instance);

    // Info screen for an unverified pass.
    @Override
    public final void inject(UnverifiedInfoFragment instance) {
        injectUnverifiedInfoFragment(instance);
    }

    public abstract void injectUnverifiedInfoFragment(UnverifiedInfoFragment instance);

    // UserIdInfo has no Fragment suffix, so the abstract method is named injectUserIdInfo to match
    // the class name as it stands.
    @Override
    public final void inject(UserIdInfo instance) {
        injectUserIdInfo(instance);
    }

    public abstract void injectUserIdInfo(UserIdInfo instance);

    // Pass overview fragment, through PassOverviewInjector.
    @Override
    public final void inject(PassOverviewFragment instance) {
        injectPassOverviewFragment(instance);
    }

    public abstract void injectPassOverviewFragment(PassOverviewFragment instance);

    // The app's permission fragment; its injector comes from app.flows.permission.
    @Override
    public final void inject(PermissionFragment instance) {
        injectPermissionFragment(instance);
    }

    public abstract void injectPermissionFragment(PermissionFragment instance);

    // Base type of the pin creation flow: arguments declared as BasePinCreationFragment land here,
    // whatever their runtime class.
    @Override
    public final void inject(BasePinCreationFragment instance) {
        injectBasePinCreationFragment(instance);
    }

    public abstract void injectBasePinCreationFragment(BasePinCreationFragment instance);

    // This AuthFragment is the pin flow's class, served by PinAuthInjector, and is unrelated by
    // name to the Auth*Fragment types of the auth flow above.
    @Override
    public final void inject(AuthFragment instance) {
        injectAuthFragment(instance);
    }

    public abstract void injectAuthFragment(AuthFragment instance);

    // Pin change fragment; the parameter type must match PinChangeInjector's declared inject
    // parameter exactly.
    @Override
    public final void inject(PinChangeFragment instance) {
        injectPinChangeFragment(instance);
    }

    public abstract void injectPinChangeFragment(PinChangeFragment instance);

    // Forgot-pin fragment, passed through without checks.
    @Override
    public final void inject(ForgotPinFragment instance) {
        injectForgotPinFragment(instance);
    }

    public abstract void injectForgotPinFragment(ForgotPinFragment instance);

    // Base type of the pin intro and success screens; a more specific declared type among the
    // three overloads below takes precedence.
    @Override
    public final void inject(BasePinIntroAndSuccessFragment instance) {
        injectBasePinIntroAndSuccessFragment(instance);
    }

    public abstract void injectBasePinIntroAndSuccessFragment(BasePinIntroAndSuccessFragment instance);

    // Success screen after a pin change.
    @Override
    public final void inject(PinChangeSuccessFragment instance) {
        injectPinChangeSuccessFragment(instance);
    }

    public abstract void injectPinChangeSuccessFragment(PinChangeSuccessFragment instance);

    // Pin intro screen, forwarded to injectPinIntroFragment.
    @Override
    public final void inject(PinIntroFragment instance) {
        injectPinIntroFragment(instance);
    }

    public abstract void injectPinIntroFragment(PinIntroFragment instance);

    // Success screen after pin creation; note that PinChangeSuccessFragment above has its own
    // overload.
    @Override
    public final void inject(PinSuccessFragment instance) {
        injectPinSuccessFragment(instance);
    }

    public abstract void injectPinSuccessFragment(PinSuccessFragment instance);

    // Pin registration fragment from the registration package.
    @Override
    public final void inject(PinRegistrationFragment instance) {
        injectPinRegistrationFragment(instance);
    }

    public abstract void injectPinRegistrationFragment(PinRegistrationFragment instance);

    // QR import fragment; its injector sits in app.flows.qrimport.
    @Override
    public final void inject(QrImportFragment instance) {
        injectQrImportFragment(instance);
    }

    public abstract void injectQrImportFragment(QrImportFragment instance);

    // ExceededFragment from the result flow.
    @Override
    public final void inject(ExceededFragment instance) {
        injectExceededFragment(instance);
    }

    public abstract void injectExceededFragment(ExceededFragment instance);

    // Green pass result fragment; the cert_core BaseResultFragment type has no overload in this
    // class.
    @Override
    public final void inject(GreenPassResultFragment instance) {
        injectGreenPassResultFragment(instance);
    }

    public abstract void injectGreenPassResultFragment(GreenPassResultFragment instance);

    // Like UserIdInfo, TemporaryCertError lacks a Fragment suffix, and injectTemporaryCertError
    // follows the class name.
    @Override
    public final void inject(TemporaryCertError instance) {
        injectTemporaryCertError(instance);
    }

    public abstract void injectTemporaryCertError(TemporaryCertError instance);

    // Security info fragment.
    @Override
    public final void inject(SecurityInfoFragment instance) {
        injectSecurityInfoFragment(instance);
    }

    public abstract void injectSecurityInfoFragment(SecurityInfoFragment instance);

    // Empty state of server import; its own overload keeps it apart from the list fragment below.
    @Override
    public final void inject(ImportCertificatesEmptyFragment instance) {
        injectImportCertificatesEmptyFragment(instance);
    }

    public abstract void injectImportCertificatesEmptyFragment(ImportCertificatesEmptyFragment instance);

    // Server import list fragment.
    @Override
    public final void inject(ImportCertificatesFragment instance) {
        injectImportCertificatesFragment(instance);
    }

    public abstract void injectImportCertificatesFragment(ImportCertificatesFragment instance);

    // Onboarding for server import, distinct from the app's main onboarding fragment.
    @Override
    public final void inject(ImportOnBoardingFragment instance) {
        injectImportOnBoardingFragment(instance);
    }

    public abstract void injectImportOnBoardingFragment(ImportOnBoardingFragment instance);

    // Settings fragment; the auto-logout and language screens under settings each have their own
    // overloads.
    @Override
    public final void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
    }

    public abstract void injectSettingsFragment(SettingsFragment instance);

    // The app's language screen; BaseChangeLanguageFragment has a separate overload at the end,
    // and the more specific declared type wins.
    @Override
    public final void inject(ChangeLanguageFragment instance) {
        injectChangeLanguageFragment(instance);
    }

    public abstract void injectChangeLanguageFragment(ChangeLanguageFragment instance);

    // Side menu info fragment, through SideMenuInfoInjector.
    @Override
    public final void inject(SideMenuInfoFragment instance) {
        injectSideMenuInfoFragment(instance);
    }

    public abstract void injectSideMenuInfoFragment(SideMenuInfoFragment instance);

    // Side menu fragment; both side-menu injectors come from app.flows.sidemenu.
    @Override
    public final void inject(SideMenuFragment instance) {
        injectSideMenuFragment(instance);
    }

    public abstract void injectSideMenuFragment(SideMenuFragment instance);

    // Info screen with a button, from sk.it.app.info.
    @Override
    public final void inject(InfoWithButtonFragment instance) {
        injectInfoWithButtonFragment(instance);
    }

    public abstract void injectInfoWithButtonFragment(InfoWithButtonFragment instance);

    // cert_core base info fragment; arguments declared with this base type land here.
    @Override
    public final void inject(BaseSimpleInfoFragment instance) {
        injectBaseSimpleInfoFragment(instance);
    }

    public abstract void injectBaseSimpleInfoFragment(BaseSimpleInfoFragment instance);

    // cert_core base error fragment; only arguments declared as this base type reach it, since
    // GreenPassAppErrorFragment has its own overload.
    @Override
    public final void inject(BaseAppErrorFragment instance) {
        injectBaseAppErrorFragment(instance);
    }

    public abstract void injectBaseAppErrorFragment(BaseAppErrorFragment instance);

    // cert_core base helpdesk fragment, the fallback overload when the declared type is the base
    // class.
    @Override
    public final void inject(BaseHelpdeskFragment instance) {
        injectBaseHelpdeskFragment(instance);
    }

    public abstract void injectBaseHelpdeskFragment(BaseHelpdeskFragment instance);

    // cert_core base language fragment; its injector comes from
    // injection.cert.core.features.language, unlike the app's own injectors.
    @Override
    public final void inject(BaseChangeLanguageFragment instance) {
        injectBaseChangeLanguageFragment(instance);
    }

    // The last abstract counterpart; a new fragment type needs a pair like this one and the
    // override above it.
    public abstract void injectBaseChangeLanguageFragment(BaseChangeLanguageFragment instance);
}
