/*
 * Produces KinesisResults objects, each built around the ThresholdMonitor that its provider
 * returns when get is called; create wraps the provider in a new factory, and newKinesisResults
 * builds directly from a monitor the caller already holds.
 */
package io.bribevia.sdk.aws.kinesis;

import dagger.internal.Factory;

import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

public final class KinesisResults_Factory implements Factory<KinesisResults> {
  private final Provider<ThresholdMonitor> thresholdMonitorProvider;

  public KinesisResults_Factory(Provider<ThresholdMonitor> thresholdMonitorProvider) {
    this.thresholdMonitorProvider = thresholdMonitorProvider;
  }

  @Override
  public KinesisResults get() {
    return provideInstance(thresholdMonitorProvider);
  }

  public static KinesisResults provideInstance(Provider<ThresholdMonitor> thresholdMonitorProvider) {
    // Every call returns a new KinesisResults, and the monitor is not kept between calls.
    return new KinesisResults(thresholdMonitorProvider.get());
  }

  public static KinesisResults_Factory create(Provider<ThresholdMonitor> thresholdMonitorProvider) {
    return new KinesisResults_Factory(thresholdMonitorProvider);
  }

  public static KinesisResults newKinesisResults(ThresholdMonitor thresholdMonitor) {
    return new KinesisResults(thresholdMonitor);
  }
}
