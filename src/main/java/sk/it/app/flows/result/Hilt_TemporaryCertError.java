/*
 * Supplies TemporaryCertError with its injection setup and two hooks that subclasses may override.
 * On either onAttach overload the superclass attaches, a fragment-bound context wrapper is cached,
 * and injectIfNeeded injects once through TemporaryCertErrorInjector. That injector comes from
 * generatedComponent(), backed by a FragmentComponentManager that the class creates lazily and
 * keeps for the instance's lifetime. getDefaultViewModelProviderFactory routes view model creation
 * through the same component, and onViewCreated runs observeState only after the superclass
 * returns.
 */
package sk.it.app.flows.result;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.flows.result.TemporaryCertErrorInjector;


import sk.it.cert_core.base.AppBaseFragment;


public abstract class Hilt_TemporaryCertError<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it outside the lock. This makes a manager assigned
     * by one thread visible, fully constructed, to the others.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads through injectIfNeeded, so a second attach call on the
     * same instance skips injection.
     */
    public boolean injected = false;

    public final void attachContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be reattached to a different activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check covers a thread that passed the first null check while another
                // thread was creating the manager. It keeps the instance to a single manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, so view models outside the
        // fragment's component still fall back to the default creation.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        }
        attachContextWrapper();
        return this.contextWrapper;
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so onAttach(Activity) and onAttach(Context) inject once
        // between them and a throwing injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((TemporaryCertErrorInjector) generatedComponent()).inject((TemporaryCertError) Hilt_TemporaryCertError.this);
        }
    }

  /**
   * The screen's state observers, set up once its views exist.
   */
  public void observeState() {
  }

  /**
   * Whether the toolbar shows a back button.
   */
  public boolean shouldShowBackButton() {
    // Defaults to true. A subclass returns false to hide the back button.
    return true;
  }

  @Override
  public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Ordered after the superclass call so that observers attach only to views the superclass has
    // already set up.
    observeState();
  }
}
