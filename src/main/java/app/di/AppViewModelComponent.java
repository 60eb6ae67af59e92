package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per view model: gives the Hilt view model factory its map of view model providers.
 */
public abstract class AppViewModelComponent implements GeneratedComponent, ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return a();
    }

    public abstract Map<String, Provider<ViewModel>> a();
}
