package sk.it.app.flows.settings.autologout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;


import app.flows.autologout.state.AutoLogoutSettingsInjector;

import sk.it.app.databinding.FragmentSettingsAutologoutBinding;
import sk.it.cert_core.base.AppBaseFragment;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AutoLogoutSettingsFragment extends AppBaseFragment<FragmentSettingsAutologoutBinding> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    /**
     * Creates the wrapper on first use and keeps it. Repeated calls from onAttach(Activity),
     * onAttach(Context) and getContext() never replace it.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // The condition is true when no wrapper exists yet, or when
        // FragmentComponentManager.findActivity of the existing wrapper equals this activity.
        // Attaching again to another activity makes it false.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // onAttach(Activity) and onAttach(Context) both call this, and the flag is set first, so
        // injection happens at most once per instance.
        if (!componentInjected) {
            this.componentInjected = true;
            ((AutoLogoutSettingsInjector) generatedComponent())
                    .inject(((AutoLogoutSettingsFragment) this));
        }
    }

    public volatile FragmentComponentManager elements;
    public final Object elementLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on elementLock. Because the field is volatile, a thread never
        // sees a partly built instance.
        if(this.elements == null){
            synchronized (elementLock) {
                if(this.elements == null){
                    this.elements = new FragmentComponentManager(this);
                }
            }
        }
        return this.elements.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    public boolean hasBottomNavigation() {
        return true;
    }

    public Integer getAccentColor() {
        return null;
    }

    public void bindViewModel() {
    }

    @Override
    public void observeViewModel() {
        bindViewModel();
    }
}
