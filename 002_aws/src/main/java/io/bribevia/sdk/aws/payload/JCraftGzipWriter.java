/*
 * Gzips events and S3 pointers into in-memory buffers. compressWithOffsets writes each event, as
 * its bus entity JSON plus a newline, as a separate gzip member in one byte array and records
 * where each member starts. compress gzips one pointer's JSON as a single member.
 */
package io.bribevia.sdk.aws.payload;

import com.jcraft.jzlib.GZIPOutputStream;

import io.bribevia.sdk.aws.s3.S3Payload;
import io.bribevia.sdk.payload.EventPayload;
import io.bribevia.sdk.payload.FileSegment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gzip through jzlib. Each event is its own gzip member, one entity JSON line, so the segment reads as one
 * file of lines and each offset is where an event's member starts.
 */
public class JCraftGzipWriter implements CompressionWriter {

  private final S3JsonPayload streamJson;

  public JCraftGzipWriter(S3JsonPayload streamJson) {
    this.streamJson = streamJson;
  }

  @Override
  public FileSegment compressWithOffsets(final Collection<EventPayload> payloads) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    List<Long> offsets = new ArrayList<>();
    for (EventPayload payload : payloads) {
      // The offset is the byte count so far, taken before the member is written; for example, if
      // the first member takes 120 bytes, the offsets begin 0, 120.
      offsets.add((long) out.size());
      // toEntity stamps the loading bot's names and the current time, so the timestamp is when
      // compression ran.
      gzip(out, streamJson.toJsonString(streamJson.toEntity(payload)) + "\n");
    }
    // An empty collection gives an empty buffer and no offsets.
    return new FileSegment(ByteBuffer.wrap(out.toByteArray()), offsets);
  }

  @Override
  public ByteBuffer compress(final S3Payload payload) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The pointer JSON carries bucket, key and offsets; S3Results puts this compressed form on
    // Kinesis.
    gzip(out, streamJson.toJsonString(payload));
    return ByteBuffer.wrap(out.toByteArray());
  }

  private static void gzip(ByteArrayOutputStream out, String text) {
    // Closing the gzip stream finishes this member, and ByteArrayOutputStream stays usable after
    // close, so later members can follow.
    try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
      gzip.write(text.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
