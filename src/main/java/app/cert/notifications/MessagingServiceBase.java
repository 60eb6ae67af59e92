/*
 * Base Firebase messaging service that lazily builds a Hilt ServiceComponentManager for itself
 * and, in onCreate, injects itself through that component before calling super.onCreate. The
 * component is cast to AppFirebaseMessagingInjector and this to AppFirebaseMessagingService, so
 * the running instance must be of that type.
 */
package app.cert.notifications;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import sk.it.cert_core.entities.notifications.AppFirebaseMessagingService;

public abstract class MessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    // -- -- -- Injection -- -- --
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the second check inside the lock stops two threads each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject the service once, before the framework creates it
        if (!injected) {
            // Set before injecting so a repeated onCreate call skips injection.
            injected = true;
            ((AppFirebaseMessagingInjector) this.generatedComponent()).inject((AppFirebaseMessagingService) this);
        }

        super.onCreate();
    }
}
