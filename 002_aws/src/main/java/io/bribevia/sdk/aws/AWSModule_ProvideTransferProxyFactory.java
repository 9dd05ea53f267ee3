/*
 * Dagger Factory for the AsyncWorkQueue that AWSModule.provideTransferProxy builds from the
 * WorkQueues set and the ThresholdMonitor. The instance method get() and the static
 * provideInstance share one path: resolve both providers, then call proxyProvideTransferProxy.
 * That last method can also be called directly when both dependencies are already at hand.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.AsyncWorkQueue;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

public final class AWSModule_ProvideTransferProxyFactory implements Factory<AsyncWorkQueue> {
  private final Provider<WorkQueues> workQueuesProvider;

  private final Provider<ThresholdMonitor> thresholdMonitorProvider;

  public AWSModule_ProvideTransferProxyFactory(Provider<WorkQueues> workQueuesProvider,
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    this.workQueuesProvider = workQueuesProvider;
    this.thresholdMonitorProvider = thresholdMonitorProvider;
  }

  @Override
  public AsyncWorkQueue get() {
    return provideInstance(workQueuesProvider, thresholdMonitorProvider);
  }

  public static AsyncWorkQueue provideInstance(Provider<WorkQueues> workQueuesProvider,
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    return proxyProvideTransferProxy(workQueuesProvider.get(), thresholdMonitorProvider.get());
  }

  public static AWSModule_ProvideTransferProxyFactory create(
      Provider<WorkQueues> workQueuesProvider, Provider<ThresholdMonitor> thresholdMonitorProvider) {
    return new AWSModule_ProvideTransferProxyFactory(workQueuesProvider, thresholdMonitorProvider);
  }

  public static AsyncWorkQueue proxyProvideTransferProxy(WorkQueues workQueues,
      ThresholdMonitor thresholdMonitor) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null queue.
    return Preconditions.checkNotNull(AWSModule.provideTransferProxy(workQueues, thresholdMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
