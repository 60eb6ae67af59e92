/*
 * Base for the activity-scoped Dagger Hilt component: every interface method here is final and
 * forwards to an abstract counterpart that a concrete subclass implements, so the subclass decides
 * what is supplied while the entry points stay fixed.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.di.activity.BaseActivityInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import sk.it.app.base.MainActivityMobileCert;
import sk.it.cert_core.base.BaseActivity;

/**
 * One per activity: injects the activities, gives the view model factory and builds fragment
 * components.
 */
public abstract class AppActivityComponent implements GeneratedComponent, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityInjector,
        BaseActivityInjector {

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hands back what a() returns, untouched.
        return a();
    }

    public abstract DefaultViewModelFactories.InternalFactoryFactory a();

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return c();
    }

    public abstract FragmentComponentBuilder c();

    /**
     * Java picks between the two inject overloads by the argument's declared type at the call
     * site, not by its runtime class.
     */
    @Override
    public final void inject(MainActivityMobileCert instance) {
        injectMainActivityMobileCert(instance);
    }

    public abstract void injectMainActivityMobileCert(MainActivityMobileCert instance);

    /**
     * Passes the base activity through without checks; a null instance reaches injectBaseActivity
     * as is.
     */
    @Override
    public final void inject(BaseActivity instance) {
        injectBaseActivity(instance);
    }

    public abstract void injectBaseActivity(BaseActivity instance);
}
