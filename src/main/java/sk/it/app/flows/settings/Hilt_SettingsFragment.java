package sk.it.app.flows.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;


import app.flows.settings.SettingsInjector;

import sk.it.app.databinding.FragmentSettingsBinding;
import sk.it.cert_core.base.AppBaseFragment;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SettingsFragment extends AppBaseFragment<FragmentSettingsBinding> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if super.getContext()
     * has changed since.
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
        // The condition holds before the first attach, or when
        // FragmentComponentManager.findActivity of the existing wrapper is this activity.
        // Re-attaching to a different activity makes it false.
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
        // The flag is set before the cast and inject call, so whichever of onAttach(Activity) and
        // onAttach(Context) runs second does nothing.
        if (!componentInjected) {
            this.componentInjected = true;
            ((SettingsInjector) generatedComponent()).inject(((SettingsFragment) this));
        }
    }

    public volatile FragmentComponentManager elements;
    public final Object elementLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets other threads see the instance only once
        // it is fully built, and only one instance is ever created.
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

    public boolean shouldShowBottomBar() {
        return true;
    }

    public FragmentSettingsBinding getVBinding() {
        return getFragmentBinding();
    }
}
