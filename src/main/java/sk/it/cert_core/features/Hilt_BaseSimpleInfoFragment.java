/*
 * Makes a fragment injectable: both attach callbacks build one context wrapper around the host
 * context and then inject the fragment once through a lazily created component manager. getContext
 * and the layout inflater return that wrapper, and the default view-model factory is swapped for
 * one that can build injected view models.
 */
package sk.it.cert_core.features;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.cert.core.features.BaseSimpleInfoInjector;


import sk.it.cert_core.base.AppBaseFragment;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base class: wraps the fragment context and injects the fragment once.
 */
public abstract class Hilt_BaseSimpleInfoFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set before the inject call, so whichever attach callback runs second, or a nested call
     * during injection, does nothing; a failed injection is not retried.
     */
    public boolean injected = false;
    /**
     * Volatile so the unlocked read in generatedComponent() never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Guards only the creation of componentManager; once it is set, the volatile field is read
     * without locking.
     */
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment's wrapped context instead of the
        // raw host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the wrapper kept from an earlier attach belongs to a
        // different activity, since ensureContextWrapper never replaces it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Casts generatedComponent() to the feature injector and this to BaseSimpleInfoFragment, so a
     * subclass of any other type fails with ClassCastException on first attach.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BaseSimpleInfoInjector) generatedComponent()).inject((BaseSimpleInfoFragment) this);
        }
    }
}
