/*
 * Compresses payloads two ways: a collection of event payloads into a FileSegment, or one
 * S3Payload into a ByteBuffer.
 */
package io.bribevia.sdk.aws.payload;

import io.bribevia.sdk.aws.s3.S3Payload;
import io.bribevia.sdk.payload.EventPayload;
import io.bribevia.sdk.payload.FileSegment;

import java.nio.ByteBuffer;
import java.util.Collection;

public interface CompressionWriter {
    FileSegment compressWithOffsets(final Collection<EventPayload> payloads);
    ByteBuffer compress(final S3Payload payload);
}
