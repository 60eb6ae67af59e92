/*
 * Adds Hilt injection to a verification-error fragment built on AppBaseFragment. Both onAttach
 * overloads wrap the host context once in a fragment-scoped ContextWrapper. They then inject
 * through VerificationErrorInjector, taken from a lazily built FragmentComponentManager.
 * getContext, the layout inflater and the default ViewModel factory are all Hilt-aware, so views
 * and ViewModels resolve from this fragment's component.
 */
package sk.it.app.flows.pass_v2;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.flows.passv2.VerificationErrorInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import sk.it.cert_core.base.AppBaseFragment;

public abstract class Hilt_VerificationErrorFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built on first attach or the first non-null getContext call, then kept. onAttach(Activity)
     * compares any new host with its activity.
     */
    public ContextWrapper componentContext;
    /**
     * Lets injectIfNeeded run injection only once across both onAttach overloads.
     */
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        // flag the base onAttach as called
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper made for activity A sees a reattach to
        // activity B. A null wrapper passes.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context wrapper) {
        super.onAttach(wrapper);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    public void injectIfNeeded() {
        // The flag is raised before injecting, so repeated calls skip injection even after a
        // throw. The cast needs a VerificationErrorFragment.
        if (!injected) {
            injected = true;
            ((VerificationErrorInjector) generatedComponent()).inject((VerificationErrorFragment) Hilt_VerificationErrorFragment.this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // The wrapped context ties inflated views to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The volatile read skips locking once the manager exists. The inner check stops two
            // threads from each building one.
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
        // Hilt's factory supplies its own ViewModels and hands the rest to the base class's
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }
}
