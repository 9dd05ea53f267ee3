/*
 * Supplies the SDK's singleton bindings for Dagger: a Typesafe-backed configuration, two executor
 * managers built the same way, the Null loading and offloading streams, and the chain that turns
 * table changes into payloads. A change reactor is a DomainObjectPayload over the domain resolver
 * and a BusWriter. The JSON domain data reads through whichever ChangeSource the component
 * supplies.
 */
package io.bribevia.sdk;

import dagger.Module;
import dagger.Provides;

import io.bribevia.schema.ChangeSource;
import io.bribevia.schema.Field;
import io.bribevia.sdk.changes.BusWriter;
import io.bribevia.sdk.changes.ChangeReactor;
import io.bribevia.sdk.changes.DomainObjectPayload;
import io.bribevia.sdk.changes.DomainResolver;
import io.bribevia.sdk.changes.JacksonDomainJson;
import io.bribevia.sdk.changes.JsonDomainData;
import io.bribevia.sdk.changes.PayloadWriter;
import io.bribevia.sdk.config.ConnectorConfig;
import io.bribevia.sdk.config.TypesafeConnectorConfig;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObjectBuilder;

@Module
public class SDKModule {

  /**
   * Every other provider here that takes a ConnectorConfig receives this single instance within a
   * component.
   */
  @Provides
  @Singleton
  public static ConnectorConfig provideConnectorConfig() {
    return new TypesafeConnectorConfig();
  }

  @Provides
  @Singleton
  @Named("internal")
  public static ExecutorManager provideInternalExecutorManager(ConnectorConfig config) {
    return new InternalExecutorManager(config);
  }

  /**
   * Each provider builds its own InternalExecutorManager, so the named and unnamed managers are
   * separate instances within one component.
   */
  @Provides
  @Singleton
  public static ExecutorManager provideExecutorManager(ConnectorConfig config) {
    return new InternalExecutorManager(config);
  }

  @Provides
  @Singleton
  public static LoadingStream provideNullLoadingStream() {
    return new NullLoadingStream();
  }

  @Provides
  @Singleton
  public static OffloadingStream provideNullOffloadingStream() {
    return new NullOffloadingStream();
  }

  /** Each changed row's fields become one JSON object; a field name seen again starts the next row. */
  @Provides
  @Singleton
  public static DomainResolver provideDomainResolver() {
    // Example: fields ID=1, TENANT=a, ID=2, TENANT=null. The second ID fails names.add, so
    // {ID:1,TENANT:a} is pushed and names restarts as {ID}. The final row is added at the end,
    // giving [{ID:1,TENANT:a},{ID:2,TENANT:null}].
    return (domain, fields) -> {
      JsonArrayBuilder rows = Json.createArrayBuilder();
      JsonObjectBuilder row = Json.createObjectBuilder();
      Set<String> names = new HashSet<>();
      for (Field field : fields) {
        if (!names.add(field.name())) {
          rows.add(row);
          row = Json.createObjectBuilder();
          names.clear();
          names.add(field.name());
        }
        // JsonObjectBuilder.add rejects a null value with NullPointerException, so null fields
        // must go through addNull.
        if (field.value() == null) {
          row.addNull(field.name());
        } else {
          row.add(field.name(), field.value());
        }
      }
      // With no fields at all, names stays empty and the result is an empty array rather than an
      // array holding one empty object.
      return names.isEmpty() ? rows.build() : rows.add(row).build();
    };
  }

  @Provides
  @Singleton
  public static ChangeReactor provideChangeReactor() {
    // Calls the provider methods directly, so the reactor gets its own resolver, BusWriter and
    // NullLoadingStream objects rather than the component's singleton instances.
    return new DomainObjectPayload(provideDomainResolver(), provideBusPayloadWriter(provideNullLoadingStream()));
  }

  @Provides
  @Singleton
  public static PayloadWriter provideBusPayloadWriter(LoadingStream stream) {
    return new BusWriter(stream);
  }

  @Provides
  @Singleton
  public static JsonDomainData provideJsonDomainData(ChangeSource source) {
    return new JacksonDomainJson(source);
  }
}
