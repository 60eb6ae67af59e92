/*
 * Handles clicks on the app error screen's buttons as one-argument Kotlin functions; kind picks
 * one of two actions, and both act on the current error held in the view state. Kind 1 branches on
 * the error's type: a mandatory update opens the store page for the host app's package, missing
 * config or outdated keys clear the view model's current error, and any other error is set again.
 * Kind 0 records the error as ignored in the trust settings, except an outdated-keys error, and
 * then sets it as current. Both cases reach the fragment through the holder's this$0 field and
 * return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;
import java.util.Objects;

import app.core.base.util.errors.ThrowableEvent;
import app.trust.settings.TrustSettings;
import app.missingkeys.MissingKeysViewState;
import app.core.logging.ErrorHandler;
import app.logging.LogRouter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logs.core.LogRegistry;
import sk.it.cert_core.entities.AppError;
import sk.it.cert_core.entities.preferences.IgnoredAppErrors;
import sk.it.cert_core.features.app_error.AppErrorViewModel;
import sk.it.cert_core.features.app_error.BaseAppErrorFragment;

// Click handlers for the app error screen's buttons
public final class ErrorActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final ErrorHolder holder;
    public final MissingKeysViewState error;

    @Override
    public final Object invoke(final Object val1) {
        switch (kind) {
            // Kinds other than 0 and 1 throw a NullPointerException.
            default: {
                throw null;
            }
            case 1: {
                final View it = (View)val1;
                Intrinsics.checkNotNullParameter(it, "it");
                // The error is read from the view state object held in error, not from the view
                // model, so the branch follows whatever that object holds when the click happens.
                final AppError currentError = this.error.currentError;
                if (currentError instanceof AppError.MandatoryUpdateAvailable) {
                    final Activity hostActivity = this.holder.this$0.getHostActivity();
                    // With no host activity there is nothing to launch, so the click only returns
                    // Unit.
                    if (hostActivity != null) {
                        Intrinsics.checkNotNullParameter(hostActivity, "$this$openPlayStore");
                        try {
                            final Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                    + hostActivity.getPackageName()));
                            // Setting the package limits the VIEW intent to the store app. If that
                            // app cannot take it, startActivity throws and the catch below reports
                            // the failure, so the app does not crash.
                            intent.setPackage("com.android.vending");
                            hostActivity.startActivity(intent);
                        } catch (Throwable throwable) {
                            // The logger count is read but not used
                            final List<LogRegistry.Logger> loggers = LogRegistry.loggers;
                            synchronized (loggers) {
                                loggers.size();
                            }
                            // The throwable is reported only when a global handler is registered;
                            // with none, the failure is silently dropped.
                            final ErrorHandler handler = LogRouter.handler;
                            if (handler != null) {
                                handler.report(new ThrowableEvent(throwable));
                            }
                        }
                    }
                }
                else if (currentError instanceof AppError.MissingConfig) {
                    // Missing config and outdated keys share the same action: the current error is
                    // set to null.
                    final BaseAppErrorFragment fragment = this.holder.this$0;
                    fragment.getViewModel().setCurrentError(null);
                }
                else if (currentError instanceof AppError.OutDatedKeys) {
                    final BaseAppErrorFragment fragment2 = this.holder.this$0;
                    fragment2.getViewModel().setCurrentError(null);
                }
                else {
                    // Any other error type goes here, including a null current error, because
                    // instanceof is false for null; the error is passed back to the view model
                    // unchanged.
                    final BaseAppErrorFragment fragment3 = this.holder.this$0;
                    fragment3.getViewModel().setCurrentError(this.error.currentError);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final View it2 = (View)val1;
                Intrinsics.checkNotNullParameter(it2, "it");
                final AppErrorViewModel viewModel4 = this.holder.this$0.getViewModel();
                final AppError currentError2 = this.error.currentError;
                Objects.requireNonNull(viewModel4);
                // An outdated-keys error is never added to the ignored list; it goes straight to
                // being set as current.
                if (!(currentError2 instanceof AppError.OutDatedKeys)) {
                    final TrustSettings trustSettings = viewModel4.trustSettings;
                    final IgnoredAppErrors ignoredAppErrors2 = trustSettings.getIgnoredAppErrors();
                    // toMutableList makes a new list, and the settings then receive a copy of
                    // IgnoredAppErrors built with that list, so the old object's list is left as
                    // it was.
                    final List mutableList = CollectionsKt.toMutableList(ignoredAppErrors2.ignoredErrors);
                    Intrinsics.checkNotNullParameter(mutableList, "$this$addNotNull");
                    // A null error adds nothing, but the settings are still written back with the
                    // unchanged list.
                    if (currentError2 != null) {
                        mutableList.add(currentError2);
                    }
                    trustSettings.setIgnoredAppErrors(ignoredAppErrors2.copy(mutableList));
                }
                // This runs for every error, whether or not it was added to the ignored list.
                viewModel4.setCurrentError(currentError2);
                return Unit.INSTANCE;
            }
        }
    }

    public ErrorActionHandler(final int kind, final ErrorHolder holder, final MissingKeysViewState error) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.error = error;
    }
}
