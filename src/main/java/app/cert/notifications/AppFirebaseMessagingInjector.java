/*
 * Implemented by the service's generated component; MessagingServiceBase calls inject from
 * onCreate.
 */
package app.cert.notifications;

import sk.it.cert_core.entities.notifications.AppFirebaseMessagingService;

public interface AppFirebaseMessagingInjector {
    public void inject(AppFirebaseMessagingService injectedServiceInstance);
}
