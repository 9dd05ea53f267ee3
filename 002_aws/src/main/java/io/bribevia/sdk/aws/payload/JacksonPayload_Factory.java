/*
 * Creates JacksonPayload objects, each given the LoadingBot that its provider yields at get time;
 * create wraps a provider, and newJacksonPayload takes a LoadingBot directly.
 */
package io.bribevia.sdk.aws.payload;

import dagger.internal.Factory;

import io.bribevia.sdk.bus.LoadingBot;

import javax.inject.Provider;

public final class JacksonPayload_Factory implements Factory<JacksonPayload> {
  private final Provider<LoadingBot> botProvider;

  public JacksonPayload_Factory(Provider<LoadingBot> botProvider) {
    this.botProvider = botProvider;
  }

  @Override
  public JacksonPayload get() {
    return provideInstance(botProvider);
  }

  public static JacksonPayload provideInstance(Provider<LoadingBot> botProvider) {
    // There is no caching: every call resolves the provider and constructs a new payload.
    return new JacksonPayload(botProvider.get());
  }

  public static JacksonPayload_Factory create(Provider<LoadingBot> botProvider) {
    return new JacksonPayload_Factory(botProvider);
  }

  public static JacksonPayload newJacksonPayload(LoadingBot bot) {
    return new JacksonPayload(bot);
  }
}
