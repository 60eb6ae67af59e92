/*
 * Hooks Hilt injection into the lifecycle of the pass details fragment. On attach it builds a
 * context wrapper once, then injects once through a lazily created FragmentComponentManager.
 * getContext() and onGetLayoutInflater() hand out contexts bound to this fragment. After view
 * state is restored, the certificate from the arguments goes into the view model before
 * observeStates() runs.
 */
package sk.it.app.flows.pass_v2.details;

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



import app.flows.passv2.details.PassDetailsInjector;

import sk.it.cert_core.base.AppBaseFragment;


public abstract class Hilt_PassDetailsFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach, or until the first getContext() call that finds a host context.
     * After that it is reused, and onAttach(Activity) checks its activity.
     */
    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and its activity differs from
        // the one attaching, as with a retained instance moved to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // onAttach(Activity) and onAttach(Context) both reach inject(). The injected flag turns the
        // later call into a no-op.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext(), not getContext(). getContext() calls initContextWrapper(),
            // so calling it here would recurse without end.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so if injection throws, the flag stays true and later calls do
            // not retry.
            this.injected = true;
            PassDetailsInjector injector = (PassDetailsInjector) generatedComponent();
            injector.inject((PassDetailsFragment) this);
        }
    }

    public boolean injected = false;
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterX = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterX, this));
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

    /**
     * Both default to true; a subclass overrides either method to report otherwise.
     */
    public boolean isFullscreen() {
        return true;
    }

    public boolean isToolbarVisible() {
        return true;
    }

    /**
     * Empty hook, called last in onViewStateRestored() once the certificate is set; a subclass
     * overrides it to start observing.
     */
    public void observeStates() {
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        PassDetailsFragment fragment = (PassDetailsFragment) this;
        // Runs on every view-state restore, so the view model gets the argument certificate again
        // whenever the view is recreated.
        fragment.getViewModel().setCertificateData(fragment.getArgs().getCertificate());
        observeStates();
    }
}
