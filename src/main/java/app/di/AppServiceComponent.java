/*
 * Hilt component for services: the final inject method required by AppFirebaseMessagingInjector
 * forwards the messaging service to injectAppFirebaseMessagingService, which a concrete subclass
 * of this abstract class implements.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.cert.notifications.AppFirebaseMessagingInjector;

import sk.it.cert_core.entities.notifications.AppFirebaseMessagingService;

public abstract class AppServiceComponent implements GeneratedComponent, ServiceComponent,
        AppFirebaseMessagingInjector {

    @Override
    public final void inject(AppFirebaseMessagingService instance) {
        injectAppFirebaseMessagingService(instance);
    }

    public abstract void injectAppFirebaseMessagingService(AppFirebaseMessagingService instance);
}
