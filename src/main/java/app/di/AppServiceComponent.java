package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.cert.notifications.AppFirebaseMessagingInjector;

public abstract class AppServiceComponent implements GeneratedComponent, ServiceComponent,
        AppFirebaseMessagingInjector {
}
