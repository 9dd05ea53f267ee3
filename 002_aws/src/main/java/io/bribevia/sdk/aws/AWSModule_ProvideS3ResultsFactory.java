/*
 * Supplies S3Results by fetching a CompressionWriter, a KinesisProducerWriter and a
 * ThresholdMonitor and passing them to AWSModule.provideS3Results. The S3 and Kinesis types meet
 * here: the writer type it takes is the one the Kinesis write factory yields, and the S3Results it
 * yields is what the S3 transfer manager factory requests. get() runs provideInstance and then
 * proxyProvideS3Results, which calls the module and rejects a null result.
 */
package io.bribevia.sdk.aws;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.bribevia.sdk.aws.kinesis.KinesisProducerWriter;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.aws.s3.S3Results;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

public final class AWSModule_ProvideS3ResultsFactory implements Factory<S3Results> {
  private final Provider<CompressionWriter> compressionProvider;

  private final Provider<KinesisProducerWriter> kinesisProvider;

  private final Provider<ThresholdMonitor> thresholdMonitorProvider;

  public AWSModule_ProvideS3ResultsFactory(Provider<CompressionWriter> compressionProvider,
      Provider<KinesisProducerWriter> kinesisProvider,
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    this.compressionProvider = compressionProvider;
    this.kinesisProvider = kinesisProvider;
    this.thresholdMonitorProvider = thresholdMonitorProvider;
  }

  @Override
  public S3Results get() {
    return provideInstance(compressionProvider, kinesisProvider, thresholdMonitorProvider);
  }

  public static S3Results provideInstance(Provider<CompressionWriter> compressionProvider,
      Provider<KinesisProducerWriter> kinesisProvider,
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    // Each call resolves all three providers afresh, compression first, then Kinesis writer, then
    // threshold monitor.
    return proxyProvideS3Results(compressionProvider.get(), kinesisProvider.get(), thresholdMonitorProvider.get());
  }

  public static AWSModule_ProvideS3ResultsFactory create(
      Provider<CompressionWriter> compressionProvider,
      Provider<KinesisProducerWriter> kinesisProvider,
      Provider<ThresholdMonitor> thresholdMonitorProvider) {
    return new AWSModule_ProvideS3ResultsFactory(compressionProvider, kinesisProvider, thresholdMonitorProvider);
  }

  public static S3Results proxyProvideS3Results(CompressionWriter compression,
      KinesisProducerWriter kinesis, ThresholdMonitor thresholdMonitor) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(AWSModule.provideS3Results(compression, kinesis, thresholdMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
