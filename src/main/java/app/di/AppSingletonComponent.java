/*
 * Application-scoped Hilt component. Each Hilt entry-point method for the service and
 * activity-retained builders forwards to a short-named abstract method, so a concrete subclass
 * supplies the real builders and the application injection.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import sk.it.app.base.BaseApplication;

/**
 * The application-wide component: builds the activity-retained and service components and
 * injects the application.
 */
public abstract class AppSingletonComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    public abstract void injectBaseApplication(BaseApplication application);

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // This method is final, so a subclass changes the builder by implementing a() and cannot
        // override the entry point.
        return a();
    }

    public abstract ServiceComponentBuilder a();

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Forwards in the same way to c().
        return c();
    }

    public abstract ActivityRetainedComponentBuilder c();
}
