/*
 * Dagger Factory for AWSOffloadingStream that calls its constructor directly rather than a module
 * method, passing an ExecutorManager, an OffloadingBot and a DynamoReader. Each get() resolves the
 * three providers and creates a new stream. Reusing one stream requires a caching provider around
 * this factory.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.aws.dynamo.DynamoReader;
import io.bribevia.sdk.bus.OffloadingBot;

import javax.inject.Provider;

public final class AWSOffloadingStream_Factory implements Factory<AWSOffloadingStream> {
  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<OffloadingBot> botProvider;

  private final Provider<DynamoReader> readerProvider;

  public AWSOffloadingStream_Factory(Provider<ExecutorManager> executorManagerProvider,
      Provider<OffloadingBot> botProvider, Provider<DynamoReader> readerProvider) {
    this.executorManagerProvider = executorManagerProvider;
    this.botProvider = botProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public AWSOffloadingStream get() {
    return provideInstance(executorManagerProvider, botProvider, readerProvider);
  }

  public static AWSOffloadingStream provideInstance(Provider<ExecutorManager> executorManagerProvider,
      Provider<OffloadingBot> botProvider, Provider<DynamoReader> readerProvider) {
    // No null check is needed here, unlike the module-backed factories, because a constructor call
    // cannot yield null.
    return new AWSOffloadingStream(executorManagerProvider.get(), botProvider.get(), readerProvider.get());
  }

  public static AWSOffloadingStream_Factory create(Provider<ExecutorManager> executorManagerProvider,
      Provider<OffloadingBot> botProvider, Provider<DynamoReader> readerProvider) {
    return new AWSOffloadingStream_Factory(executorManagerProvider, botProvider, readerProvider);
  }

  /**
   * Builds the stream from dependencies that are already resolved, in the same argument order as
   * the constructor.
   */
  public static AWSOffloadingStream newAWSOffloadingStream(ExecutorManager executorManager,
      OffloadingBot bot, DynamoReader reader) {
    return new AWSOffloadingStream(executorManager, bot, reader);
  }
}
