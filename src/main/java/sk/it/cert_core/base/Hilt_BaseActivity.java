/*
 * Lazily builds one Hilt activity component per activity and injects the activity from it at most
 * once. generatedComponent creates the ActivityComponentManager on first use, and inject casts the
 * result to BaseActivityInjector. An ActivityContextListener for this activity is registered while
 * it is constructed.
 */
package sk.it.cert_core.base;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.activity.ActivityContextListener;
import app.di.activity.BaseActivityInjector;
import app.ui.base.BaseNavActivity;

public abstract class Hilt_BaseActivity extends BaseNavActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a thread that reads it outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public void inject() {
        // The flag is set before the inject call, so a repeated or reentrant call skips injection.
        if (!injected) {
            this.injected = true;
            ((BaseActivityInjector) generatedComponent())
                    .inject(((BaseActivity) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null){
            synchronized (componentLock) {
                // The second null check stops two threads that both saw null from each creating a
                // manager.
                if(this.componentManager == null){
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The Hilt factory builds view models from the component's map and hands every other class
        // to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    {
        // Registered during construction, so the listener is in place before the activity's
        // context becomes available.
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }
}
