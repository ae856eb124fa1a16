/*
 * Creates PhotoViewModel through its no-argument constructor, as it needs no dependencies; create
 * hands out one shared factory.
 */
package com.garbelio.mainTest.presenter.viewModels.photoFrame;

import dagger.internal.Factory;

public final class PhotoViewModel_Factory implements Factory<PhotoViewModel> {
  @Override
  public PhotoViewModel get() {
    return newInstance();
  }

  public static PhotoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoViewModel newInstance() {
    return new PhotoViewModel();
  }

  /**
   * Holder idiom: INSTANCE is built once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final PhotoViewModel_Factory INSTANCE = new PhotoViewModel_Factory();
  }
}
