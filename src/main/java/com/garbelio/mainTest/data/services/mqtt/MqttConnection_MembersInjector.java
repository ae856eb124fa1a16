/*
 * Fills the repository field of an MqttConnection that is already built. injectMembers asks the
 * stored provider for an MqttRepository on each call and passes it to the static injectRepository,
 * which writes the field directly.
 */
package com.garbelio.mainTest.data.services.mqtt;

import com.garbelio.mainTest.data.repository.MqttRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MqttConnection_MembersInjector implements MembersInjector<MqttConnection> {
  private final Provider<MqttRepository> repositoryProvider;

  public MqttConnection_MembersInjector(Provider<MqttRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MqttConnection> create(
      Provider<MqttRepository> repositoryProvider) {
    return new MqttConnection_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MqttConnection instance) {
    // A new provider lookup happens on every injection, so two connections share one repository
    // only if the provider returns the same object.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MqttConnection instance, MqttRepository repository) {
    // The direct write requires the repository field to be reachable from this package, so this
    // line stops compiling if the field is made private.
    instance.repository = repository;
  }
}
