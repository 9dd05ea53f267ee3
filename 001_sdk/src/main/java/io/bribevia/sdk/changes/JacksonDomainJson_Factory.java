/*
 * Dagger factory producing JacksonDomainJson from a ChangeSource. get() resolves the source
 * provider on each call and constructs a new instance; create only stores the provider, and
 * newJacksonDomainJson builds directly from a source the caller already has.
 */
package io.bribevia.sdk.changes;

import dagger.internal.Factory;

import io.bribevia.schema.ChangeSource;

import javax.inject.Provider;

public final class JacksonDomainJson_Factory implements Factory<JacksonDomainJson> {
  private final Provider<ChangeSource> sourceProvider;

  public JacksonDomainJson_Factory(Provider<ChangeSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public JacksonDomainJson get() {
    return provideInstance(sourceProvider);
  }

  public static JacksonDomainJson provideInstance(Provider<ChangeSource> sourceProvider) {
    return new JacksonDomainJson(sourceProvider.get());
  }

  public static JacksonDomainJson_Factory create(Provider<ChangeSource> sourceProvider) {
    return new JacksonDomainJson_Factory(sourceProvider);
  }

  public static JacksonDomainJson newJacksonDomainJson(ChangeSource source) {
    return new JacksonDomainJson(source);
  }
}
