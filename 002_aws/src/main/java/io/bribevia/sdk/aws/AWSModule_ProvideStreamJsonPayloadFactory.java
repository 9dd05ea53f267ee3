/*
 * Dagger Factory that builds an S3JsonPayload from a LoadingBot. Each get() asks the held provider
 * for a bot and passes it to AWSModule.provideStreamJsonPayload, so any reuse of one payload
 * depends on the provider wrapping this factory.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.aws.payload.S3JsonPayload;
import io.bribevia.sdk.bus.LoadingBot;

import javax.inject.Provider;

public final class AWSModule_ProvideStreamJsonPayloadFactory implements Factory<S3JsonPayload> {
  private final Provider<LoadingBot> botProvider;

  public AWSModule_ProvideStreamJsonPayloadFactory(Provider<LoadingBot> botProvider) {
    this.botProvider = botProvider;
  }

  @Override
  public S3JsonPayload get() {
    return provideInstance(botProvider);
  }

  public static S3JsonPayload provideInstance(Provider<LoadingBot> botProvider) {
    return proxyProvideStreamJsonPayload(botProvider.get());
  }

  public static AWSModule_ProvideStreamJsonPayloadFactory create(Provider<LoadingBot> botProvider) {
    return new AWSModule_ProvideStreamJsonPayloadFactory(botProvider);
  }

  public static S3JsonPayload proxyProvideStreamJsonPayload(LoadingBot bot) {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(AWSModule.provideStreamJsonPayload(bot), "Cannot return null from a non-@Nullable @Provides method");
  }
}
