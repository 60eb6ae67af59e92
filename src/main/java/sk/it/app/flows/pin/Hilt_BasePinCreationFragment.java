/*
 * Sets up Hilt member injection for a view-bound fragment. On attach it wraps the base context
 * once in contextWrapper, then injects itself through the component held by a
 * FragmentComponentManager that is created on first use. Later context and inflater requests get
 * contexts wrapped around this fragment. The default ViewModel factory is passed through
 * DefaultViewModelFactories.
 */
package sk.it.app.flows.pin;



import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.flows.pin.BasePinCreationInjector;

import sk.it.cert_core.base.AppBaseFragment;

/**
 * Injects the fragment's members once, from whichever of onAttach(Activity) or onAttach(Context)
 * runs first.
 */
public abstract class Hilt_BasePinCreationFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * volatile makes the double-checked locking in generatedComponent() work: a thread that reads
     * a non-null manager outside the lock also sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This check runs before ensureContextWrapper, so it compares against a wrapper left from
        // an earlier attach. A first attach passes with null. Attaching to activity B after a
        // wrapper was made under activity A fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Runs before the wrapper is built, because the wrapper keeps whatever super.getContext()
        // returns at that moment and is never rebuilt here.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    // Member injection runs only once per instance.
    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so an injection that throws is not retried
            // by later onAttach calls.
            injected = true;
            ((BasePinCreationInjector) generatedComponent()).inject((BasePinCreationFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Unlike getContext(), this builds a new wrapper on every call, around the inflater's
        // context, so views inflated with it are tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        // If onAttach has not built the wrapper yet, it is built here. Every later call returns
        // that same instance.
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
