package sk.it.app.flows.side_menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;


import app.flows.sidemenu.SideMenuInfoInjector;

import sk.it.cert_core.features.sidemenu_info.BaseSideMenuInfoFragment;

public abstract class Hilt_SideMenuInfoFragment extends BaseSideMenuInfoFragment {

    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    /**
     * Builds the wrapper once. onAttach(Activity), onAttach(Context) and getContext() share it from
     * then on.
     */
    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // The condition is true on the first attach, or when FragmentComponentManager.findActivity
        // of the existing wrapper equals this activity. Otherwise it is false.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // The flag is set first, so of onAttach(Activity) and onAttach(Context), whichever runs
        // second does not inject again.
        if (!componentInjected) {
            this.componentInjected = true;
            ((SideMenuInfoInjector) generatedComponent())
                    .inject(((SideMenuInfoFragment) this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflater roInflater =  LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(roInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever super.getContext() is null, so a detached fragment reports no
        // context.
        if (super.getContext() == null) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }
}