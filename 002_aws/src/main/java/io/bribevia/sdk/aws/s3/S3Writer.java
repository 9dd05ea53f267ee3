/*
 * Turns a compressed segment into an in-memory upload to the bucket named by aws.s3.bucket and
 * hands it to S3TransferManager, which adds the bot-name prefix to the key and reports the
 * pointer. Each InMemoryUpload gets a random name ending in .gz and carries the segment's offsets
 * into the resulting S3Payload.
 */
package io.bribevia.sdk.aws.s3;

import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.transfer.model.UploadResult;

import io.bribevia.sdk.ExecutorManager;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.payload.FileSegment;

import java.io.ByteArrayInputStream;
import java.util.UUID;

public class S3Writer {

  private final String bucket;

  private final S3TransferManager transferManager;

  public S3Writer(ConnectorConfig config, S3TransferManager transferManager, ExecutorManager executorManager) {
    this.bucket = config.value("aws.s3.bucket");
    this.transferManager = transferManager;
  }

  public void write(FileSegment segment) {
    // This blocks until the upload is done and its pointer written, because
    // S3TransferManager.upload waits for both.
    transferManager.upload(new InMemoryUpload(segment));
  }

  public void end() {
    transferManager.end();
  }

  private class InMemoryUpload implements PendingS3Upload {

    /**
     * A random UUID name keeps each segment's file distinct under the bot's prefix.
     */
    private final String filename = UUID.randomUUID() + ".gz";

    private final FileSegment segment;

    InMemoryUpload(FileSegment segment) {
      this.segment = segment;
    }

    @Override
    public String filename() {
      return filename;
    }

    @Override
    public PutObjectRequest s3PutRequest(String keyName) {
      // The bytes are copied through a duplicate, so the segment buffer's position stays where it
      // was and the request can be built again.
      byte[] data = new byte[segment.data().remaining()];
      segment.data().duplicate().get(data);
      ObjectMetadata metadata = new ObjectMetadata();
      // The content length is given up front because a plain input stream carries no size.
      metadata.setContentLength(data.length);
      return new PutObjectRequest(bucket, keyName, new ByteArrayInputStream(data), metadata);
    }

    @Override
    public S3Payload s3Payload(UploadResult uploadResult, String filename) {
      // Bucket and key are read from the upload result, and the offsets are the segment's, one per
      // event.
      return new S3Payload(uploadResult.getBucketName(), uploadResult.getKey(), segment.offsets());
    }
  }
}
