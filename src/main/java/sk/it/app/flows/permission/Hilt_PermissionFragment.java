package sk.it.app.flows.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.flows.permission.PermissionInjector;

import sk.it.cert_core.features.permission.BasePermissionFragment;

/**
 * Only PermissionFragment may extend this class. inject() casts this to it, so any other subclass
 * fails with ClassCastException.
 */
public abstract class Hilt_PermissionFragment extends BasePermissionFragment {

    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public void Q(Activity activity) {
        super.Q(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first call, when no wrapper exists yet, or when the stored
        // wrapper resolves to the same activity passed in.
        a1.d.a.d.x.d.W(contextWrapper == null || b1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.o(), because o() calls back into this method and would recurse.
            Context context = super.o();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before injecting and never reset, so repeated calls from Q and R inject only
            // once.
            this.injected = true;
            PermissionInjector injector = (PermissionInjector) e();
            injector.inject((PermissionFragment) this);
        }
    }

    @Override
    public LayoutInflater a0(Bundle bundle) {
        LayoutInflater layoutInflaterX = x();
        LayoutInflater wrappedInflater = LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflaterX, this));
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(wrappedInflater, this));
    }

    @Override
    public Context o() {
        // Returns null only while neither super.o() nor a wrapper exists. After that, the same
        // wrapper is always returned.
        if (super.o() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
