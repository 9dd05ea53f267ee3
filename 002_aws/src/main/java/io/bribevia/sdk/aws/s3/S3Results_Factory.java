/*
 * Builds S3Results objects for Dagger from providers of a compression writer, a Kinesis producer
 * writer and a threshold monitor. The constructor and create() only store the providers, and
 * nothing is resolved until get(). Each get() call asks every provider for a value and constructs
 * a new S3Results. S3TransferManager's constructor takes an S3Results as its results processor.
 */
package io.bribevia.sdk.aws.s3;

import dagger.internal.Factory;

import io.bribevia.sdk.aws.kinesis.KinesisProducerWriter;
import io.bribevia.sdk.aws.payload.CompressionWriter;
import io.bribevia.sdk.payload.ThresholdMonitor;

import javax.inject.Provider;

public final class S3Results_Factory implements Factory<S3Results> {
  private final Provider<CompressionWriter> compressionWriterProvider;

  private final Provider<KinesisProducerWriter> kinesisProvider;

  private final Provider<ThresholdMonitor> thresholdMonitorProvider;

  /**
   * Keeps the providers as given, with no null checks.
   */
  public S3Results_Factory(Provider<CompressionWriter> compressionWriterProvider, Provider<KinesisProducerWriter> kinesisProvider, Provider<ThresholdMonitor> thresholdMonitorProvider) {  
    this.compressionWriterProvider = compressionWriterProvider;
    this.kinesisProvider = kinesisProvider;
    this.thresholdMonitorProvider = thresholdMonitorProvider;
  }

  @Override
  public S3Results get() {  
    return provideInstance(compressionWriterProvider, kinesisProvider, thresholdMonitorProvider);
  }

  /**
   * The compression writer provider is called first and the threshold monitor provider last. An
   * exception from any of them stops construction before S3Results is created.
   */
  public static S3Results provideInstance(Provider<CompressionWriter> compressionWriterProvider, Provider<KinesisProducerWriter> kinesisProvider, Provider<ThresholdMonitor> thresholdMonitorProvider) {  
    return new S3Results(compressionWriterProvider.get(), kinesisProvider.get(), thresholdMonitorProvider.get());
  }

  public static S3Results_Factory create(Provider<CompressionWriter> compressionWriterProvider, Provider<KinesisProducerWriter> kinesisProvider, Provider<ThresholdMonitor> thresholdMonitorProvider) {  
    return new S3Results_Factory(compressionWriterProvider, kinesisProvider, thresholdMonitorProvider);
  }

  public static S3Results newS3Results(CompressionWriter compressionWriter, KinesisProducerWriter kinesis, ThresholdMonitor thresholdMonitor) {  
    return new S3Results(compressionWriter, kinesis, thresholdMonitor);
  }
}
