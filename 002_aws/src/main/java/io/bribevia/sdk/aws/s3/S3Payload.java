package io.bribevia.sdk.aws.s3;

import java.util.List;

/** A pointer to a compressed file of events in S3, with the offset of each event in it. */
public class S3Payload {

  private final String bucket;

  private final String key;

  private final List<Long> offsets;

  public S3Payload(String bucket, String key, List<Long> offsets) {
    this.bucket = bucket;
    this.key = key;
    this.offsets = offsets;
  }

  public String bucket() {
    return bucket;
  }

  public String key() {
    return key;
  }

  public List<Long> offsets() {
    return offsets;
  }
}
