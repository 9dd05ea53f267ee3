package io.bribevia.sdk.aws;

import dagger.internal.Factory;

import io.bribevia.sdk.ExecutorManager;

import javax.inject.Provider;

public final class AWSOffloadingStream_Factory implements Factory<AWSOffloadingStream> {
  private final Provider<ExecutorManager> executorManagerProvider;

  public AWSOffloadingStream_Factory(Provider<ExecutorManager> executorManagerProvider) {
    this.executorManagerProvider = executorManagerProvider;
  }

  @Override
  public AWSOffloadingStream get() {
    return provideInstance(executorManagerProvider);
  }

  public static AWSOffloadingStream provideInstance(Provider<ExecutorManager> executorManagerProvider) {
    return new AWSOffloadingStream(executorManagerProvider.get());
  }

  public static AWSOffloadingStream_Factory create(Provider<ExecutorManager> executorManagerProvider) {
    return new AWSOffloadingStream_Factory(executorManagerProvider);
  }

  public static AWSOffloadingStream newAWSOffloadingStream(ExecutorManager executorManager) {
    return new AWSOffloadingStream(executorManager);
  }
}
