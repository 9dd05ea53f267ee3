/*
 * Checks the segment layout of the gzip writer. Each event becomes its own gzip member holding one
 * JSON entity line with bot, queue, timestamp and payload. The offsets mark where each member
 * starts, and the whole buffer decompresses to the lines joined.
 */
package io.bribevia.sdk.aws.payload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.bribevia.sdk.bus.LoadingBot;
import io.bribevia.sdk.bus.StreamQueue;
import io.bribevia.sdk.payload.EventPayload;
import io.bribevia.sdk.payload.FileSegment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.json.Json;

import org.junit.jupiter.api.Test;

class JCraftGzipWriterTest {

  private final LoadingBot bot = new LoadingBot() {
    @Override
    public String name() {
      return "loader";
    }

    @Override
    public StreamQueue destination() {
      return () -> "orders";
    }
  };

  @Test
  void eachOffsetStartsOneEventOfTheSegment() throws IOException {
    FileSegment segment = new JCraftGzipWriter(new JacksonPayload(bot)).compressWithOffsets(List.of(
        new EventPayload(Json.createObjectBuilder().add("order", 1).build()),
        new EventPayload(Json.createObjectBuilder().add("order", 22).build())));
    byte[] data = segment.data().array();
    List<Long> offsets = segment.offsets();

    assertEquals(2, offsets.size());
    // The second offset equals the first member's compressed length, so slicing between offsets
    // gunzips exactly one event.
    assertEquals(0L, offsets.get(0));
    String first = gunzip(data, 0, offsets.get(1).intValue());
    String second = gunzip(data, offsets.get(1).intValue(), data.length);
    // The timestamp varies, so only the text around it is compared.
    assertTrue(first.startsWith("{\"bot\":\"loader\",\"queue\":\"orders\",\"timestamp\":"), first);
    assertTrue(first.endsWith(",\"payload\":{\"order\":1}}\n"), first);
    assertTrue(second.endsWith(",\"payload\":{\"order\":22}}\n"), second);
    // Gunzipping the whole buffer reads both members in turn.
    assertEquals(first + second, gunzip(data, 0, data.length));
  }

  /**
   * Decompresses data from index from up to, but not including, index to.
   */
  private static String gunzip(byte[] data, int from, int to) throws IOException {
    try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data, from, to - from))) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
