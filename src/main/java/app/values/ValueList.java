/*
 * Defines a protobuf-lite message whose only field is a repeated list of Value elements, with a
 * Builder that edits it. Builder reads go straight to b. Builder mutators call Em() first, then
 * pass b to public static helpers that call the message's final mutators. The in-place mutators
 * call ensureValuesIsMutable before changing values_, so an unmodifiable list is copied before any
 * edit. Framework operations go through dynamicMethod: new instances and builders, schema info,
 * the default instance and a lazily created parser. All parse entry points start from
 * DEFAULT_INSTANCE.
 */
package app.values;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ValueList extends GeneratedMessageLite<ValueList, ValueList.Builder> implements
    ValueListOrBuilder {

  /**
   * Every mutator calls Em() before touching b and returns this for chaining.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<ValueList, ValueList.Builder> implements
      ValueListOrBuilder {

    @Override
    public Value getValues(int index) {
      return b.getValues(index);
    }

    @Override
    public int getValuesCount() {
      return b.getValuesCount();
    }

    public Builder addAllValues(Iterable<? extends Value> values) {
      Em();
      addAllValuesTo(b, values);

      return this;
    }

    /**
     * The builder argument is built during this call, and the resulting Value is what gets stored.
     */
    public Builder setValues(int index, Value.Builder builderForValue) {
      Em();
      setValuesAt(b, index, builderForValue.build());

      return this;
    }

    public Builder setValues(int index, Value value) {
      Em();
      setValuesAt(b, index, value);

      return this;
    }

    public Builder addValues(Value.Builder builderForValue) {
      Em();
      addValuesTo(b, builderForValue.build());

      return this;
    }

    public Builder addValues(Value value) {
      Em();
      addValuesTo(b, value);

      return this;
    }

    @Override
    public List<Value> getValuesList() {
      // The list is wrapped in an unmodifiable view, so callers can change it only through the
      // mutators below.
      return Collections.unmodifiableList(((ValueList) b).getValuesList());
    }

    public Builder clearValues() {
      Em();
      clearValuesOf(b);

      return this;
    }

    /**
     * removeValues(0) on [a, v, b] leaves [v, b].
     */
    public Builder removeValues(int index) {
      Em();
      removeValuesAt(b, index);

      return this;
    }

    /**
     * Inserts before index and shifts later elements: addValues(1, v) on [a, b] gives [a, v, b];
     * an index equal to the size appends.
     */
    public Builder addValues(int index, Value.Builder builderForValue) {
      Em();
      addValuesAt(b, index, builderForValue.build());

      return this;
    }

    public Builder addValues(int index, Value value) {
      Em();
      addValuesAt(b, index, value);

      return this;
    }

    /**
     * Starts from the shared instance returned by defaultInstance().
     */
    public Builder() {
      super(defaultInstance());
    }
  }

  /**
   * Shared empty message used as the prototype for parsing and builders, and registered in the
   * static block below.
   */
  private static final ValueList DEFAULT_INSTANCE = new ValueList();

  public static final int VALUES_FIELD_NUMBER = 1;

  /**
   * Created lazily in dynamicMethod. It is volatile so the double-checked locking there publishes
   * a fully built parser.
   */
  private static volatile Parser<ValueList> PARSER;

  /**
   * Before any in-place change, ensureValuesIsMutable swaps this for a mutable copy if it is not
   * modifiable.
   */
  private Internal.ProtobufList<Value> values_ = emptyProtobufList();

  static {
    // Registers DEFAULT_INSTANCE with the runtime under this class when the class initializes.
    registerDefaultInstance(ValueList.class, DEFAULT_INSTANCE);
  }

  /**
   * These static helpers let Builder reach the message's mutators. An index outside the list fails
   * with the list's IndexOutOfBoundsException.
   */
  public static void setValuesAt(ValueList message, int index, Value value) {
    message.setValues(index, value);
  }

  public static void addValuesTo(ValueList message, Value value) {
    message.addValues(value);
  }

  public static void addValuesAt(ValueList message, int index, Value value) {
    message.addValues(index, value);
  }

  public static void addAllValuesTo(ValueList message, Iterable values) {
    message.addAllValues(values);
  }

  public static void clearValuesOf(ValueList message) {
    message.clearValues();
  }

  public static void removeValuesAt(ValueList message, int index) {
    message.removeValues(index);
  }

  @Override
  public Value getValues(int i) {
    return values_.get(i);
  }

  @Override
  public int getValuesCount() {
    return values_.size();
  }

  @Override
  public List<Value> getValuesList() {
    return values_;
  }

  /**
   * Returns the same element as getValues, seen through its ValueOrBuilder type.
   */
  public ValueOrBuilder getValuesOrBuilder(int i) {
    return values_.get(i);
  }

  public java.util.List<? extends ValueOrBuilder> getValuesOrBuilderList() {
    return values_;
  }

  /**
   * New elements are appended after the current ones, in the order the Iterable yields them.
   */
  public final void addAllValues(Iterable<? extends Value> values) {
    ensureValuesIsMutable();
    addAll(values, values_);
  }

  public final void addValues(int index, Value value) {
    // Dereferencing value throws NullPointerException on null before the list is touched, so a
    // null never enters values_.
    value.getClass();
    ensureValuesIsMutable();
    values_.add(index, value);
  }

  public final void addValues(Value value) {
    value.getClass();
    ensureValuesIsMutable();
    values_.add(value);
  }

  /**
   * Replaces the list instead of clearing it in place, so a list object returned earlier by
   * getValuesList keeps its elements. The next in-place edit goes through ensureValuesIsMutable
   * again.
   */
  public final void clearValues() {
    values_ = emptyProtobufList();
  }

  /**
   * Copy-on-write: only an unmodifiable list is replaced with a mutable copy, and a list that is
   * already modifiable is edited directly.
   */
  public final void ensureValuesIsMutable() {
    Internal.ProtobufList<Value> tmp = values_;
    if (!tmp.isModifiable()) {
      values_ = mutableCopy(tmp);
    }
  }

  public final void removeValues(int index) {
    ensureValuesIsMutable();
    values_.remove(index);
  }

  public final void setValues(int index, Value value) {
    value.getClass();
    ensureValuesIsMutable();
    values_.set(index, value);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ValueList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // Names the backing field and its element class for the schema that newMessageInfo builds.
        Object[] objects = new Object[] {
            "values_",
            Value.class
        };
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Reads the volatile field once and locks only when it is unset. It re-checks inside the
        // lock, so at most one parser is ever created.
        Parser<ValueList> tmpPARSER = PARSER;
        if (tmpPARSER == null) {
          synchronized (ValueList.class) {
            tmpPARSER = PARSER;
            if (tmpPARSER == null) {
              PARSER = tmpPARSER = new DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return tmpPARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized, so the set case below does nothing.
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.jm();
  }

  public static Builder newBuilder(ValueList prototype) {
    return (Builder) DEFAULT_INSTANCE.km(prototype);
  }

  /**
   * Every parse overload starts from DEFAULT_INSTANCE. Stream inputs declare IOException, while
   * ByteString, ByteBuffer and byte[] inputs declare only InvalidProtocolBufferException.
   */
  public static ValueList parseFrom(InputStream input) throws IOException {
    return Tm(DEFAULT_INSTANCE, input);
  }

  public static ValueList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return Um(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ValueList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return Vm(DEFAULT_INSTANCE, data);
  }

  public static ValueList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return Wm(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ValueList parseFrom(CodedInputStream input) throws IOException {
    return Xm(DEFAULT_INSTANCE, input);
  }

  public static ValueList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return Ym(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ValueList parseDelimitedFrom(InputStream input) throws IOException {
    return Zm(DEFAULT_INSTANCE, input);
  }

  public static ValueList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return an(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ValueList parseFrom(ByteBuffer data) throws
      InvalidProtocolBufferException {
    return bn(DEFAULT_INSTANCE, data);
  }

  public static ValueList parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return cn(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ValueList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return dn(DEFAULT_INSTANCE, data);
  }

  public static ValueList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return en(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Returns the parser that getParserForType gives for the default instance.
   */
  public static Parser<ValueList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ValueList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same object as getDefaultInstance; the Builder constructor calls this one.
   */
  public static ValueList defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
