/*
 * Creates TransferProxy instances from a WorkQueues and a ThresholdMonitor. get() and
 * provideInstance pull a value from each provider and build a new proxy on every call, with no
 * caching here. create wraps two providers into a factory, and newTransferProxy builds a proxy
 * directly from ready objects.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;

import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TransferProxy_Factory implements Factory<TransferProxy> {
  private final Provider<WorkQueues> workQueuesProvider;

  private final Provider<ThresholdMonitor> thresholdMonitorProvider;

  public TransferProxy_Factory(Provider<WorkQueues> workQueuesProvider, Provider<ThresholdMonitor> thresholdMonitorProvider) {  
    this.workQueuesProvider = workQueuesProvider;
    this.thresholdMonitorProvider = thresholdMonitorProvider;
  }

  @Override 
  public TransferProxy get() {  
    return provideInstance(workQueuesProvider, thresholdMonitorProvider);
  }

  public static TransferProxy provideInstance(Provider<WorkQueues> workQueuesProvider, Provider<ThresholdMonitor> thresholdMonitorProvider) {  
    // Java evaluates arguments left to right, so the work queues are fetched before the threshold
    // monitor.
    return new TransferProxy(workQueuesProvider.get(), thresholdMonitorProvider.get());
  }

  public static TransferProxy_Factory create(Provider<WorkQueues> workQueuesProvider, Provider<ThresholdMonitor> thresholdMonitorProvider) {  
    return new TransferProxy_Factory(workQueuesProvider, thresholdMonitorProvider);
  }

  public static TransferProxy newTransferProxy(WorkQueues workQueues, ThresholdMonitor thresholdMonitor) {  
    return new TransferProxy(workQueues, thresholdMonitor);
  }
}
