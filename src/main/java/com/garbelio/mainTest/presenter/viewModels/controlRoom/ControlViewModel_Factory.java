/*
 * Builds ControlViewModel for dependency injection. The light use case provider and the two send
 * use case providers are stored at construction, and get pulls one value from each and hands them
 * to newInstance, which calls the ControlViewModel constructor.
 */
package com.garbelio.mainTest.presenter.viewModels.controlRoom;

import com.garbelio.mainTest.domain.useCase.SendMQTTData;
import com.garbelio.mainTest.domain.useCase.SendSocketData;
import com.garbelio.mainTest.domain.useCase.controlRoom.LightUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlViewModel_Factory implements Factory<ControlViewModel> {
  private final Provider<LightUseCase> lightUseCaseProvider;

  private final Provider<SendMQTTData> sendMQTTDataProvider;

  private final Provider<SendSocketData> sendSocketDataProvider;

  public ControlViewModel_Factory(Provider<LightUseCase> lightUseCaseProvider,
      Provider<SendMQTTData> sendMQTTDataProvider, Provider<SendSocketData> sendSocketDataProvider) {
    this.lightUseCaseProvider = lightUseCaseProvider;
    this.sendMQTTDataProvider = sendMQTTDataProvider;
    this.sendSocketDataProvider = sendSocketDataProvider;
  }

  @Override
  public ControlViewModel get() {
    // Each call queries all three providers afresh, in constructor order. No instance is held
    // here, so any sharing comes only from the providers' bindings.
    return newInstance(lightUseCaseProvider.get(), sendMQTTDataProvider.get(), sendSocketDataProvider.get());
  }

  public static ControlViewModel_Factory create(Provider<LightUseCase> lightUseCaseProvider,
      Provider<SendMQTTData> sendMQTTDataProvider,
      Provider<SendSocketData> sendSocketDataProvider) {
    return new ControlViewModel_Factory(lightUseCaseProvider, sendMQTTDataProvider, sendSocketDataProvider);
  }

  /**
   * Static path for building a ControlViewModel when its dependencies are already resolved.
   */
  public static ControlViewModel newInstance(LightUseCase lightUseCase,
      SendMQTTData sendMQTTData, SendSocketData sendSocketData) {
    return new ControlViewModel(lightUseCase, sendMQTTData, sendSocketData);
  }
}
