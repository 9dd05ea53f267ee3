/*
 * Supplies KinesisResults by fetching a ThresholdMonitor and passing it to
 * AWSModule.provideKinesisResults. The path runs get(), then provideInstance, then
 * proxyProvideKinesisResults, and only that last step calls the module and checks for null.
 * create() just stores the provider for later.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.aws.kinesis.KinesisResults;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

public final class AWSModule_ProvideKinesisResultsFactory implements Factory<KinesisResults> {
  private final Provider<ThresholdMonitor> thresholdMonitorProvider;

  public AWSModule_ProvideKinesisResultsFactory(
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    this.thresholdMonitorProvider = thresholdMonitorProvider;
  }

  @Override
  public KinesisResults get() {
    return provideInstance(thresholdMonitorProvider);
  }

  public static KinesisResults provideInstance(
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    return proxyProvideKinesisResults(thresholdMonitorProvider.get());
  }

  public static AWSModule_ProvideKinesisResultsFactory create(
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    return new AWSModule_ProvideKinesisResultsFactory(thresholdMonitorProvider);
  }

  public static KinesisResults proxyProvideKinesisResults(ThresholdMonitor thresholdMonitor) {
    // Throws NullPointerException with the given message if the module method returns null. The
    // check sits here so both the provider-based path and direct callers are covered.
    return Preconditions.checkNotNull(AWSModule.provideKinesisResults(thresholdMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
