package sk.it.app.flows.side_menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.flows.sidemenu.SideMenuInjector;

import sk.it.cert_core.features.sidemenu.BaseSideMenuFragment;

public abstract class Hilt_SideMenuFragment extends BaseSideMenuFragment {

    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    /**
     * Builds the wrapper once. Q, R and o share it from then on.
     */
    private void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
        }
    }

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // The condition is true on the first attach, or when b1.a.a.c.c.f.b of the existing
        // wrapper equals this activity. Otherwise it is false.
        a1.d.a.d.x.d.W(currentWrapper == null || b1.a.a.c.c.f.b(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // The flag is set first, so of Q and R, whichever runs second does not inject again.
        if (!componentInjected) {
            this.componentInjected = true;
            ((SideMenuInjector) e())
                    .inject(((SideMenuFragment) this));
        }
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = this.x();
        LayoutInflater roInflater =  LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater,this));
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(roInflater, this));
    }

    @Override
    public Context o() {
        // Null only when there is no base context and no wrapper yet. Once built, the wrapper
        // keeps being returned.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        } else {
            initializeContextWrapper();
            return contextWrapper;
        }
    }
}
