/*
 * Defines a protocol buffers lite message that holds a repeated list of Value messages and a
 * boolean before flag, along with its builder. The builder changes its own instance only through
 * the static ...Of accessors, and it calls copyOnWrite first so that messages it has already built
 * stay unchanged. The values list starts as the shared empty list and is copied into a mutable
 * list on its first write. The default instance created in the static initializer drives builder
 * creation, parsing and runtime metadata through dynamicMethod.
 */
package app.values;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ValueBatch extends GeneratedMessageLite<ValueBatch, ValueBatch.ValueBatchBuilder> implements ValueBatchOrBuilder {
   public static final int BEFORE_FIELD_NUMBER = 2;
   private static final ValueBatch DEFAULT_INSTANCE;
   /**
    * Lazily set by the GET_PARSER branch of dynamicMethod. It is volatile so that the
    * double-checked lock publishes a fully built parser.
    */
   private static volatile Parser<ValueBatch> PARSER;
   public static final int VALUES_FIELD_NUMBER = 1;
   /**
    * Starts false, which is also what clearBefore and clearBeforeOf restore.
    */
   private boolean before_;
   /**
    * Starts as the shared unmodifiable empty list, so every mutator copies it through
    * ensureValuesIsMutable before writing.
    */
   private Internal.ProtobufList<Value> values_ = ProtobufArrayList.emptyList();

   public final void addAllValues(Iterable<? extends Value> values) {
      this.ensureValuesIsMutable();
      AbstractMessageLite.Builder.addAll(values, this.values_);
   }

   public final void addValues(int index, Value value) {
      // Throws NullPointerException on a null value before the list is copied or changed.
      value.getClass();
      this.ensureValuesIsMutable();
      // Inserts at the index and shifts later elements right. On [a, b], addValues(1, v) gives [a,
      // v, b]. The index may range from 0 to count.
      this.values_.add(index, value);
   }

   public final void addValues(Value value) {
      value.getClass();
      this.ensureValuesIsMutable();
      this.values_.add(value);
   }

   public final void clearBefore() {
      this.before_ = false;
   }

   public final void clearValues() {
      // Swaps in the shared empty list, so a list returned earlier by getValuesList keeps its
      // contents.
      this.values_ = ProtobufArrayList.emptyList();
   }

   public final void ensureValuesIsMutable() {
      Internal.ProtobufList<Value> values = this.values_;
      // Only the first write copies the list. After that the copy is modifiable and gets reused.
      if (!values.isModifiable()) {
         this.values_ = GeneratedMessageLite.mutableCopy(values);
      }

   }

   public static ValueBatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ValueBatch.ValueBatchBuilder newBuilder() {
      return (ValueBatch.ValueBatchBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ValueBatch.ValueBatchBuilder newBuilder(ValueBatch prototype) {
      // The builder starts with the prototype's values and flag. copyOnWrite keeps the prototype
      // itself unchanged.
      return (ValueBatch.ValueBatchBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ValueBatch parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.Zm(DEFAULT_INSTANCE, input);
   }

   public static ValueBatch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.an(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ValueBatch parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.Tm(DEFAULT_INSTANCE, input);
   }

   public static ValueBatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.Um(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ValueBatch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      // Each whole-buffer parseFrom throws InvalidProtocolBufferException on malformed bytes.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ValueBatch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ValueBatch parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.Xm(DEFAULT_INSTANCE, input);
   }

   public static ValueBatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.Ym(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ValueBatch parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ValueBatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ValueBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ValueBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<ValueBatch> parser() {
      // Goes through the GET_PARSER branch of dynamicMethod, so all callers share one parser.
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static ValueBatch defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Static accessors through which the builder mutates its message.
   public static void setValuesOf(ValueBatch message, int index, Value value) {
      // The index must be between 0 and count minus 1. The builder calls this after copyOnWrite.
      message.setValues(index, value);
   }

   public static void addValuesOf(ValueBatch message, Value value) {
      message.addValues(value);
   }

   public static void addValuesAtOf(ValueBatch message, int index, Value value) {
      // Here the index may equal the count, which appends at the end. Anything outside 0 to count
      // throws IndexOutOfBoundsException.
      message.addValues(index, value);
   }

   public static void addAllValuesOf(ValueBatch message, Iterable values) {
      message.addAllValues(values);
   }

   public static void clearValuesOf(ValueBatch message) {
      message.clearValues();
   }

   public static void removeValuesOf(ValueBatch message, int index) {
      message.removeValues(index);
   }

   public static void setBeforeOf(ValueBatch message, boolean before) {
      // Writes the field directly, which has the same effect as setBefore.
      message.before_ = before;
   }

   public static void clearBeforeOf(ValueBatch message) {
      message.before_ = false;
   }

   public final void removeValues(int index) {
      this.ensureValuesIsMutable();
      // Removes the element and shifts later ones left. On [a, v, b], removing index 0 leaves [v,
      // b].
      this.values_.remove(index);
   }

   public final void setBefore(boolean before) {
      this.before_ = before;
   }

   public final void setValues(int index, Value value) {
      // The null check comes before the copy and the set. An index equal to the count is rejected
      // by the list, unlike addValues.
      value.getClass();
      this.ensureValuesIsMutable();
      this.values_.set(index, value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Entry point the protobuf runtime uses for instances, builders, field metadata, the parser
      // and initialization state.
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ValueBatch();
      case NEW_BUILDER:
         return new ValueBatch.ValueBatchBuilder();
      case BUILD_MESSAGE_INFO:
         // Field names for reflective access. Value.class follows values_ to give the runtime the
         // element type of the repeated message field.
         Object[] objects = new Object[]{"values_", Value.class, "before_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // The second read inside the lock stops two threads from each creating a parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ValueBatch.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Reports the message as initialized unconditionally, so nothing needs to be stored when
         // SET is asked for.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         // Any other method kind is not handled by this message.
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean getBefore() {
      return this.before_;
   }

   @Override
   public Value getValues(int index) {
      return this.values_.get(index);
   }

   @Override
   public int getValuesCount() {
      return this.values_.size();
   }

   @Override
   public List<Value> getValuesList() {
      // Returns the field's list object itself rather than a copy.
      return this.values_;
   }

   public Value2 getValuesOrBuilder(int index) {
      // Returns the same element as getValues, typed as Value2.
      return this.values_.get(index);
   }

   public List<? extends Value2> getValuesOrBuilderList() {
      return this.values_;
   }

   static {
      // Creates and registers the default instance when the class loads, before any builder or
      // parser needs it.
      ValueBatch instance = new ValueBatch();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ValueBatch.class, instance);
   }

   /**
    * Mutable front end for ValueBatch. Each mutator runs copyOnWrite, delegates to a static ...Of
    * accessor and returns this.
    */
   public static final class ValueBatchBuilder extends GeneratedMessageLite.Builder<ValueBatch, ValueBatch.ValueBatchBuilder> implements ValueBatchOrBuilder {
      public ValueBatchBuilder() {
         // Starts from the shared default instance. copyOnWrite ensures that instance is never
         // changed through the builder.
         super(ValueBatch.defaultInstance());
      }

      public ValueBatch.ValueBatchBuilder addAllValues(Iterable<? extends Value> values) {
         // Prevents the change from reaching a message that build() has already returned from this
         // builder.
         this.copyOnWrite();
         ValueBatch.addAllValuesOf(this.instance, values);
         return this;
      }

      public ValueBatch.ValueBatchBuilder addValues(int index, Value.ValueBuilder builder) {
         this.copyOnWrite();
         // Builds the given builder's message at the time of the call and stores that message, not
         // the builder.
         ValueBatch.addValuesAtOf(this.instance, index, builder.build());
         return this;
      }

      public ValueBatch.ValueBatchBuilder addValues(int index, Value value) {
         this.copyOnWrite();
         ValueBatch.addValuesAtOf(this.instance, index, value);
         return this;
      }

      public ValueBatch.ValueBatchBuilder addValues(Value.ValueBuilder builder) {
         this.copyOnWrite();
         // Stores the message built now, not the builder, so later changes to that builder do not
         // reach this batch.
         ValueBatch.addValuesOf(this.instance, builder.build());
         return this;
      }

      public ValueBatch.ValueBatchBuilder addValues(Value value) {
         this.copyOnWrite();
         ValueBatch.addValuesOf(this.instance, value);
         return this;
      }

      public ValueBatch.ValueBatchBuilder clearBefore() {
         this.copyOnWrite();
         ValueBatch.clearBeforeOf(this.instance);
         return this;
      }

      public ValueBatch.ValueBatchBuilder clearValues() {
         this.copyOnWrite();
         ValueBatch.clearValuesOf(this.instance);
         return this;
      }

      @Override
      public boolean getBefore() {
         // Reads go straight to the current instance without copyOnWrite, since they change
         // nothing.
         return this.instance.getBefore();
      }

      @Override
      public Value getValues(int index) {
         return this.instance.getValues(index);
      }

      @Override
      public int getValuesCount() {
         return this.instance.getValuesCount();
      }

      @Override
      public List<Value> getValuesList() {
         // Wrapped read-only so callers cannot change values without going through a builder
         // method that runs copyOnWrite.
         return Collections.unmodifiableList(((ValueBatch)this.instance).getValuesList());
      }

      public ValueBatch.ValueBatchBuilder removeValues(int index) {
         this.copyOnWrite();
         // The index must be between 0 and count minus 1, and the elements after it shift left.
         ValueBatch.removeValuesOf(this.instance, index);
         return this;
      }

      public ValueBatch.ValueBatchBuilder setBefore(boolean before) {
         this.copyOnWrite();
         ValueBatch.setBeforeOf(this.instance, before);
         return this;
      }

      public ValueBatch.ValueBatchBuilder setValues(int index, Value.ValueBuilder builder) {
         this.copyOnWrite();
         // The builder is built right away, and the resulting message replaces the element at that
         // index.
         ValueBatch.setValuesOf(this.instance, index, builder.build());
         return this;
      }

      public ValueBatch.ValueBatchBuilder setValues(int index, Value value) {
         this.copyOnWrite();
         ValueBatch.setValuesOf(this.instance, index, value);
         return this;
      }
   }
}
