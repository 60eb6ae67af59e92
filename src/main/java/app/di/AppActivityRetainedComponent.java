/*
 * Base for the activity-retained Dagger Hilt component, whose two entry points each forward to an
 * abstract method that a concrete subclass implements: one supplies the builder for activity
 * components, the other the retained lifecycle.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lives as long as an activity across configuration changes: builds activity components and
 * holds the retained lifecycle.
 */
public abstract class AppActivityRetainedComponent implements GeneratedComponent,
        ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Hands back what a() returns; being final, this leaves the subclass control only over
        // a().
        return a();
    }

    public abstract ActivityComponentBuilder a();

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Forwards likewise to b(), untouched.
        return b();
    }

    public abstract ActivityRetainedLifecycle b();
}
