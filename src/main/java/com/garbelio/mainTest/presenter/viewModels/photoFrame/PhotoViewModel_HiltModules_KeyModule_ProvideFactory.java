/*
 * Provides PhotoViewModel's key-set entry as a Factory. get boxes the value from provide, which
 * forwards to the KeyModule method, and create returns one shared, stateless instance.
 */
package com.garbelio.mainTest.presenter.viewModels.photoFrame;

import dagger.internal.Factory;

public final class PhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised once, only when create first runs.
   */
  private static final class InstanceHolder {
    private static final PhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
