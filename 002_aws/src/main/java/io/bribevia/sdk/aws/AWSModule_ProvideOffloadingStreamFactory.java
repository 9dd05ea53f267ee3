package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.OffloadingStream;

import javax.inject.Provider;

public final class AWSModule_ProvideOffloadingStreamFactory implements Factory<OffloadingStream> {
  private final Provider<ExecutorManager> executorManagerProvider;

  public AWSModule_ProvideOffloadingStreamFactory(
      Provider<ExecutorManager> executorManagerProvider) {
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public OffloadingStream get() {
    return provideInstance(executorManagerProvider);
  }

  public static OffloadingStream provideInstance(
      Provider<ExecutorManager> executorManagerProvider) {
    return proxyProvideOffloadingStream(executorManagerProvider.get());
  }

  public static AWSModule_ProvideOffloadingStreamFactory create(
      Provider<ExecutorManager> executorManagerProvider) {
    return new AWSModule_ProvideOffloadingStreamFactory(executorManagerProvider);
  }

  public static OffloadingStream proxyProvideOffloadingStream(ExecutorManager executorManager) {
    return Preconditions.checkNotNull(AWSModule.provideOffloadingStream(executorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
