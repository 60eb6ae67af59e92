/*
 * Base for the server-import debug screen: it binds the fragment to its dependency component,
 * supplies view models through the component-aware factory, and sets up click listeners after view
 * state is restored. Attach creates the wrapped component context once, then injects once through
 * the lazily built FragmentComponentManager; getContext and the layout inflater hand out the
 * wrapped context. The toolbar stays off unless a subclass overrides isToolbarEnabled.
 */
package sk.it.app.debug.server_import;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.debug.serverimport.ServerImportDebugInjector;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import sk.it.cert_core.base.AppBaseFragment;

public abstract class Hilt_ServerImportDebugFragment<T extends ViewBinding>
        extends AppBaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when an earlier attach left a wrapper whose activity differs from the new one, so
        // a retained fragment is not injected into a different host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectMembers() {
        if (!injected) {
            // Set before the inject call, so a repeated attach does not inject a second time.
            injected = true;
            ((ServerImportDebugInjector) generatedComponent()).inject((ServerImportDebugFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked first check sees a fully built manager;
        // the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in to DefaultViewModelFactories, which returns the
        // factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Whether the screen shows the app toolbar.
     */
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * Wires the screen's click listeners once its views exist.
     */
    public void setupListeners() {
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after super restores view state, so listeners are set up on each restore once the
        // views exist.
        setupListeners();
    }
}
