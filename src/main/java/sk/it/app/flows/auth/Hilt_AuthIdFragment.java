/*
 * Wraps the base fragment's context for Hilt and injects the concrete fragment on attach. Both
 * onAttach overloads run super first, then build the wrapper and call inject(). The authIdInjected
 * flag prevents injecting a second time. getContext() hands out that same wrapper, while
 * onGetLayoutInflater builds fresh wrappers on every call.
 */
package sk.it.app.flows.auth;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.auth.accesscode.AuthIdInjector;



public abstract class Hilt_AuthIdFragment extends AuthBaseFragment {

  public ContextWrapper authIdComponentContext;
  public boolean authIdInjected = false;

  /**
   * The null check makes creation one-time, so the wrapper keeps the context seen at first attach.
   */
  private void initAuthIdComponentContext() {
    if (authIdComponentContext == null) {
      authIdComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // Runs first, so the superclass wrapper exists before authIdComponentContext wraps
    // super.getContext().
    super.onAttach(activity);
    ContextWrapper contextWrapper = authIdComponentContext;
    // On a repeat attach the existing wrapper must lead back to the same activity. Otherwise
    // checkState fails with the message shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initAuthIdComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initAuthIdComponentContext();
    inject();
  }

  @Override
  public void inject() {
    // Setting the flag first means a second call returns at once, even if the injector call below
    // threw.
    if (!authIdInjected) {
      authIdInjected = true;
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
    // When no base context is present yet, this returns null and builds no wrapper.
    if (super.getContext() == null) {
      return null;
    }
    initAuthIdComponentContext();
    return authIdComponentContext;
  }
}
