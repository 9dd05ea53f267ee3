/*
 * Supplies JSDKGzipWriter objects built from two dependencies, an S3JsonPayload and a
 * ThresholdMonitor, each drawn from its provider only when get runs. get delegates to the static
 * provideInstance, create builds the factory from providers, and newJSDKGzipWriter builds a writer
 * directly from resolved values.
 */
package io.bribevia.sdk.aws.payload;

import dagger.internal.Factory;

import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

public final class JSDKGzipWriter_Factory implements Factory<JSDKGzipWriter> {
  private final Provider<S3JsonPayload> streamJsonProvider;

  private final Provider<ThresholdMonitor> thresholdMonitorProvider;

  public JSDKGzipWriter_Factory(
      Provider<S3JsonPayload> streamJsonProvider,
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    this.streamJsonProvider = streamJsonProvider;
    this.thresholdMonitorProvider = thresholdMonitorProvider;
  }

  @Override
  public JSDKGzipWriter get() {
    return provideInstance(streamJsonProvider, thresholdMonitorProvider);
  }

  public static JSDKGzipWriter provideInstance(Provider<S3JsonPayload> streamJsonProvider,
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    // Order matters: the JSON payload is the first constructor argument and the monitor the
    // second, and each call produces a new writer.
    return new JSDKGzipWriter(streamJsonProvider.get(), thresholdMonitorProvider.get());
  }

  public static JSDKGzipWriter_Factory create(Provider<S3JsonPayload> streamJsonProvider,
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    return new JSDKGzipWriter_Factory(streamJsonProvider, thresholdMonitorProvider);
  }

  public static JSDKGzipWriter newJSDKGzipWriter(S3JsonPayload streamJson,
      ThresholdMonitor thresholdMonitor) {
    return new JSDKGzipWriter(streamJson, thresholdMonitor);
  }
}
