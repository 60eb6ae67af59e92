package sk.it.app.flows.auth;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.auth.accesscode.AuthIdInjector;



/**
 * Keeps its own wrapper and injection flag, apart from the superclass fields.
 */
public abstract class Hilt_AuthIdFragment extends AuthBaseFragment {

  public ContextWrapper componentContext3;
  public boolean injected6 = false;

  private void initComponentContext3() {
    if (componentContext3 == null) {
      componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // Runs first, so the superclass wrapper exists before componentContext3 wraps super.getContext().
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext3;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext3();
    // If the superclass already called inject(), it dispatched here and this call does nothing.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext3();
    inject();
  }

  @Override
  public void inject() {
    if (!injected6) {
      injected6 = true;
      ((AuthIdInjector) generatedComponent()).inject((AuthIdFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call wraps super.onGetLayoutInflater(bundle) twice in fresh wrappers; nothing is cached.
    inflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    initComponentContext3();
    return componentContext3;
  }
}
