/*
 * Extends StreamJsonPayload with a method that renders an S3Payload as a JSON string.
 */
package io.bribevia.sdk.aws.payload;

import io.bribevia.sdk.aws.s3.S3Payload;
import io.bribevia.sdk.payload.StreamJsonPayload;

public interface S3JsonPayload extends StreamJsonPayload {
    String toJsonString(final S3Payload payload);
}
