/*
 * Puts PhotoViewModel into Hilt's ViewModel multibindings. BindsModule maps its class key to the
 * injected instance, and KeyModule adds that key to the key set Hilt checks.
 */
package com.garbelio.mainTest.presenter.viewModels.photoFrame;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoViewModel_HiltModules {
  private PhotoViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * No body is needed because Dagger uses the injected parameter as the map value.
     */
    @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(PhotoViewModel.class)
    public abstract ViewModel binds(PhotoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(PhotoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
