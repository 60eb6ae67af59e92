/*
 * Wraps the fragment's context in a Hilt ContextWrapper, creates the fragment's
 * FragmentComponentManager lazily, and injects the fragment once as a BaseStartFragment through
 * BaseStartFragmentInjector. Both onAttach overloads first make sure the wrapper exists and then
 * inject. getContext and onGetLayoutInflater pass the wrapped context to callers and to inflated
 * views. The default ViewModel factory is routed through Hilt's DefaultViewModelFactories.
 */
package sk.it.cert_core.features.start;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import platform.arch.app.di.fragment.BaseStartFragmentInjector;

import sk.it.cert_core.base.AppBaseFragment;

public abstract class Hilt_BaseStartFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager {
    /**
     * Created once from super.getContext() and then reused. It is never cleared, so
     * onAttach(Activity) compares the new activity against it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock held only while the manager is first created.
     */
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first injectIfNeeded call and is never reset.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A retained fragment must not be re-attached to a different activity.
        boolean sameActivity = false;
        // A null wrapper means this is the first attach; otherwise the activity behind the
        // existing wrapper must be the one now being attached.
        if (currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection, so the fragment already reports its wrapped
        // context when injection runs.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once, so later calls return the wrapper around the first attached
            // context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is raised before the injector runs, so any later attach skips injection.
            this.injected = true;
            ((BaseStartFragmentInjector) generatedComponent()).injectBaseStartFragment((BaseStartFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater from the superclass is rebuilt around a Hilt context wrapper tied to this
        // fragment, so inflated views receive that wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
