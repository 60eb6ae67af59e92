package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.di.activity.BaseActivityInjector;

/**
 * One per activity: injects the activities, gives the view model factory and builds fragment
 * components.
 */
public abstract class AppActivityComponent implements GeneratedComponent, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityInjector,
        BaseActivityInjector {
}
