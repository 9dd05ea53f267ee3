/*
 * Supplies an OffloadingStream by fetching an ExecutorManager, an OffloadingBot and a DynamoReader
 * and passing them to AWSModule.provideOffloadingStream. Unlike the loading-side factories it
 * takes no AsyncWorkQueue; its other inputs are a bot and a reader. get() forwards to
 * provideInstance, which resolves the providers and calls proxyProvideOffloadingStream for the
 * module call and the null check. create() only stores the providers.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.OffloadingStream;
import io.bribevia.sdk.aws.dynamo.DynamoReader;
import io.bribevia.sdk.bus.OffloadingBot;

import javax.inject.Provider;

public final class AWSModule_ProvideOffloadingStreamFactory implements Factory<OffloadingStream> {
  private final Provider<ExecutorManager> executorManagerProvider;

  private final Provider<OffloadingBot> botProvider;

  private final Provider<DynamoReader> readerProvider;

  public AWSModule_ProvideOffloadingStreamFactory(
      Provider<ExecutorManager> executorManagerProvider,
      Provider<OffloadingBot> botProvider, Provider<DynamoReader> readerProvider) {
    this.executorManagerProvider = executorManagerProvider;
    this.botProvider = botProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public OffloadingStream get() {
    return provideInstance(executorManagerProvider, botProvider, readerProvider);
  }

  public static OffloadingStream provideInstance(
      Provider<ExecutorManager> executorManagerProvider,
      Provider<OffloadingBot> botProvider, Provider<DynamoReader> readerProvider) {
    // The argument order must match the module method's parameters: executor manager, then bot,
    // then reader.
    return proxyProvideOffloadingStream(executorManagerProvider.get(), botProvider.get(), readerProvider.get());
  }

  public static AWSModule_ProvideOffloadingStreamFactory create(
      Provider<ExecutorManager> executorManagerProvider,
      Provider<OffloadingBot> botProvider, Provider<DynamoReader> readerProvider) {
    return new AWSModule_ProvideOffloadingStreamFactory(executorManagerProvider, botProvider, readerProvider);
  }

  public static OffloadingStream proxyProvideOffloadingStream(ExecutorManager executorManager,
      OffloadingBot bot, DynamoReader reader) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AWSModule.provideOffloadingStream(executorManager, bot, reader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
