/*
 * Builds the dependency graph lazily through an ApplicationComponentManager whose supplier creates
 * AppComponent from the listed modules and the application context. generatedComponent hands that
 * component out, and onCreate uses it to inject BaseApplication before the Application onCreate
 * chain continues. Injected fields are therefore set by the time subclass code after
 * super.onCreate runs.
 */
package sk.it.app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.common.module.BaseModule;
import app.core.common.module.CryptoModule;
import app.core.data.module.AppModule;
import app.core.mobile.config.ServiceModule;
import app.core.mobile.module.main.DataModule;
import app.certificate.util.di.NetworkModule;
import app.di.AppComponent;
import app.di.AppSingletonComponent;

import sk.it.app.base.BaseApplication;

/**
 * Application base that owns the application component and injects the application once, before
 * its own onCreate runs.
 */
public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Set before injecting, so a later onCreate call skips a second injection.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Hilt's manager calls this supplier on the first component request and returns the
            // same component afterwards.
            return new AppComponent(
                    new NetworkModule(),
                    new ApplicationContextModule(Hilt_BaseApplication.this),
                    new AppModule(),
                    new BaseModule(),
                    new CryptoModule(),
                    new ServiceModule(),
                    new DataModule(),
                    null);
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppSingletonComponent) generatedComponent()).injectBaseApplication((BaseApplication) this);
        }
        super.onCreate();
    }
}
