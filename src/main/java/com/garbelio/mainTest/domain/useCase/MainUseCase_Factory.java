/*
 * Builds MainUseCase objects from an MQTT repository and a socket repository. The constructor
 * stores one provider for each repository. get pulls a value from both providers and passes them
 * to the static newInstance, which calls the MainUseCase constructor, so each get returns a new
 * use case.
 */
package com.garbelio.mainTest.domain.useCase;

import com.garbelio.mainTest.data.repository.MqttRepository;
import com.garbelio.mainTest.data.repository.SocketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainUseCase_Factory implements Factory<MainUseCase> {
  private final Provider<MqttRepository> mqttRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  public MainUseCase_Factory(Provider<MqttRepository> mqttRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    this.mqttRepositoryProvider = mqttRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  @Override
  public MainUseCase get() {
    // Both providers are queried on every call, MQTT first, so whether use cases share
    // repositories depends entirely on what those providers return.
    return newInstance(mqttRepositoryProvider.get(), socketRepositoryProvider.get());
  }

  public static MainUseCase_Factory create(Provider<MqttRepository> mqttRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    return new MainUseCase_Factory(mqttRepositoryProvider, socketRepositoryProvider);
  }

  /**
   * The argument order here must match the MainUseCase constructor: MQTT repository first, then
   * socket repository.
   */
  public static MainUseCase newInstance(MqttRepository mqttRepository,
      SocketRepository socketRepository) {
    return new MainUseCase(mqttRepository, socketRepository);
  }
}
