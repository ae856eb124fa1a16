/*
 * Builds MainViewModel for dependency injection. The three providers are kept from construction,
 * and each get call asks every provider for a value and passes the values to newInstance, which
 * runs the MainViewModel constructor.
 */
package com.garbelio.mainTest.presenter.viewModels;

import com.garbelio.mainTest.domain.useCase.MainUseCase;
import com.garbelio.mainTest.domain.useCase.SendMQTTData;
import com.garbelio.mainTest.domain.useCase.SendSocketData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<SendMQTTData> sendMQTTDataProvider;

  private final Provider<SendSocketData> sendSocketDataProvider;

  public MainViewModel_Factory(Provider<MainUseCase> mainUseCaseProvider,
      Provider<SendMQTTData> sendMQTTDataProvider, Provider<SendSocketData> sendSocketDataProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.sendMQTTDataProvider = sendMQTTDataProvider;
    this.sendSocketDataProvider = sendSocketDataProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read on every call, in constructor argument order. This factory caches
    // nothing, so whether instances are shared depends on the providers' own bindings.
    return newInstance(mainUseCaseProvider.get(), sendMQTTDataProvider.get(), sendSocketDataProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainUseCase> mainUseCaseProvider,
      Provider<SendMQTTData> sendMQTTDataProvider, Provider<SendSocketData> sendSocketDataProvider) {
    return new MainViewModel_Factory(mainUseCaseProvider, sendMQTTDataProvider, sendSocketDataProvider);
  }

  /**
   * Builds a MainViewModel directly from dependencies already in hand, without going through the
   * providers.
   */
  public static MainViewModel newInstance(MainUseCase mainUseCase, SendMQTTData sendMQTTData,
      SendSocketData sendSocketData) {
    return new MainViewModel(mainUseCase, sendMQTTData, sendSocketData);
  }
}
