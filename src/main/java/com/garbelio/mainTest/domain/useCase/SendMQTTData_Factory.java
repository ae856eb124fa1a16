/*
 * Builds SendMQTTData objects from an MqttRepository. The stored provider is read on each get, and
 * its result goes to the static newInstance, which calls the SendMQTTData constructor, so every
 * get returns a new object.
 */
package com.garbelio.mainTest.domain.useCase;

import com.garbelio.mainTest.data.repository.MqttRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMQTTData_Factory implements Factory<SendMQTTData> {
  private final Provider<MqttRepository> mqttRepositoryProvider;

  public SendMQTTData_Factory(Provider<MqttRepository> mqttRepositoryProvider) {
    this.mqttRepositoryProvider = mqttRepositoryProvider;
  }

  @Override
  public SendMQTTData get() {
    // The provider is asked again on every call, so instances share a repository only when the
    // provider returns the same one.
    return newInstance(mqttRepositoryProvider.get());
  }

  public static SendMQTTData_Factory create(Provider<MqttRepository> mqttRepositoryProvider) {
    return new SendMQTTData_Factory(mqttRepositoryProvider);
  }

  public static SendMQTTData newInstance(MqttRepository mqttRepository) {
    return new SendMQTTData(mqttRepository);
  }
}
