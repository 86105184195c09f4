/*
 * Defines a protocol buffers lite message that holds a list of collection id strings and a
 * next-page token string, along with its builder. Reads go straight to the two fields. The builder
 * changes its own instance through the static ...Of accessors, and it calls copyOnWrite before
 * every change so that messages it has already built are left alone. The repeated field starts as
 * the shared empty list and is swapped for a mutable copy on its first write. Parsing, builder
 * creation and runtime metadata all work from the default instance that the static initializer
 * creates, and they reach it through dynamicMethod.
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

public final class CollectionIdPage extends GeneratedMessageLite<CollectionIdPage, CollectionIdPage.CollectionIdPageBuilder> implements CollectionIdPageOrBuilder {
   public static final int COLLECTION_IDS_FIELD_NUMBER = 1;
   public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
   private static final CollectionIdPage DEFAULT_INSTANCE;
   /**
    * Filled in lazily by the GET_PARSER branch of dynamicMethod. It is volatile so that the
    * double-checked lock there hands other threads a fully constructed parser.
    */
   private static volatile Parser<CollectionIdPage> PARSER;
   /**
    * Starts as the shared unmodifiable empty list, so every write must go through
    * ensureCollectionIdsIsMutable first.
    */
   private Internal.ProtobufList<String> collectionIds_ = ProtobufArrayList.emptyList();
   private String nextPageToken_ = "";

   public final void addAllCollectionIds(Iterable<String> values) {
      // The copy must happen before the library helper appends, because that helper writes
      // straight into collectionIds_.
      this.ensureCollectionIdsIsMutable();
      AbstractMessageLite.Builder.addAll(values, this.collectionIds_);
   }

   public final void addCollectionIds(String value) {
      // Forces a NullPointerException on a null value before the list is copied or changed, so a
      // rejected call leaves the message as it was.
      value.getClass();
      this.ensureCollectionIdsIsMutable();
      this.collectionIds_.add(value);
   }

   public final void addCollectionIdsBytes(ByteString value) {
      // Throws on bytes that are not valid UTF-8 before anything is added. The id is stored as a
      // decoded String, so getCollectionIdsBytes has to encode it again on every call.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureCollectionIdsIsMutable();
      this.collectionIds_.add(value.toStringUtf8());
   }

   public final void clearCollectionIds() {
      // Swaps in the shared empty list instead of clearing in place, so a list that
      // getCollectionIdsList returned earlier keeps its old contents.
      this.collectionIds_ = ProtobufArrayList.emptyList();
   }

   public final void clearNextPageToken() {
      // Resets to the default instance's token, so a cleared token reads the same as one that was
      // never set.
      this.nextPageToken_ = DEFAULT_INSTANCE.nextPageToken_;
   }

   public final void ensureCollectionIdsIsMutable() {
      Internal.ProtobufList<String> ids = this.collectionIds_;
      // For example, the first add on a fresh message finds the shared empty list unmodifiable and
      // copies it. The second add finds the copy modifiable and writes to it directly.
      if (!ids.isModifiable()) {
         this.collectionIds_ = GeneratedMessageLite.mutableCopy(ids);
      }

   }

   public static CollectionIdPage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CollectionIdPage.CollectionIdPageBuilder newBuilder() {
      // The builder starts from the default instance, so every field starts unset.
      return (CollectionIdPage.CollectionIdPageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CollectionIdPage.CollectionIdPageBuilder newBuilder(CollectionIdPage prototype) {
      // The builder starts with the prototype's field values merged in. Later builder changes
      // never reach the prototype, because copyOnWrite runs first.
      return (CollectionIdPage.CollectionIdPageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static CollectionIdPage parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.Zm(DEFAULT_INSTANCE, input);
   }

   public static CollectionIdPage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.an(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CollectionIdPage parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.Tm(DEFAULT_INSTANCE, input);
   }

   public static CollectionIdPage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.Um(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CollectionIdPage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      // Each parseFrom over a complete buffer, array or ByteString throws
      // InvalidProtocolBufferException when the bytes are malformed.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CollectionIdPage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CollectionIdPage parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.Xm(DEFAULT_INSTANCE, input);
   }

   public static CollectionIdPage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.Ym(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CollectionIdPage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CollectionIdPage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CollectionIdPage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CollectionIdPage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<CollectionIdPage> parser() {
      // Ends up in the GET_PARSER branch of dynamicMethod, so every caller shares one lazily
      // created parser.
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static CollectionIdPage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Static accessors through which the builder mutates its message.
   public static void setCollectionIdsOf(CollectionIdPage message, int index, String value) {
      // The index must be between 0 and count minus 1. The builder calls this only after
      // copyOnWrite.
      message.setCollectionIds(index, value);
   }

   public static void addCollectionIdsOf(CollectionIdPage message, String value) {
      message.addCollectionIds(value);
   }

   public static void addAllCollectionIdsOf(CollectionIdPage message, Iterable values) {
      message.addAllCollectionIds(values);
   }

   public static void clearCollectionIdsOf(CollectionIdPage message) {
      message.clearCollectionIds();
   }

   public static void addCollectionIdsBytesOf(CollectionIdPage message, ByteString value) {
      message.addCollectionIdsBytes(value);
   }

   public static void setNextPageTokenOf(CollectionIdPage message, String value) {
      message.setNextPageToken(value);
   }

   public static void clearNextPageTokenOf(CollectionIdPage message) {
      message.clearNextPageToken();
   }

   public static void setNextPageTokenBytesOf(CollectionIdPage message, ByteString value) {
      message.setNextPageTokenBytes(value);
   }

   public final void setCollectionIds(int index, String value) {
      // The null check runs before the copy. An out-of-range index, such as 2 on a two-element
      // list, still fails inside the list's set with IndexOutOfBoundsException.
      value.getClass();
      this.ensureCollectionIdsIsMutable();
      this.collectionIds_.set(index, value);
   }

   public final void setNextPageToken(String value) {
      // Rejects null with a NullPointerException, so the token always stays a non-null String.
      value.getClass();
      this.nextPageToken_ = value;
   }

   public final void setNextPageTokenBytes(ByteString value) {
      // Invalid UTF-8 is rejected before assignment, so the old token survives a failed call.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.nextPageToken_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // The protobuf runtime calls this to create instances and builders, to get field metadata
      // and the parser, and to query initialization state.
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CollectionIdPage();
      case NEW_BUILDER:
         return new CollectionIdPage.CollectionIdPageBuilder();
      case BUILD_MESSAGE_INFO:
         // Lists the Java field names the runtime uses when it reads and writes this message's
         // fields by reflection.
         Object[] objects = new Object[]{"collectionIds_", "nextPageToken_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking: the unsynchronized read handles the common case, and the second
         // read inside the lock stops two threads from each creating a parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(CollectionIdPage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Reports the message as initialized unconditionally, so the SET branch has nothing to
         // store.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         // Any other method kind is not handled by this message.
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public String getCollectionIds(int index) {
      return this.collectionIds_.get(index);
   }

   @Override
   public int getCollectionIdsCount() {
      return this.collectionIds_.size();
   }

   @Override
   public ByteString getCollectionIdsBytes(int index) {
      // Builds a new ByteString from the stored String on each call. An id of "ab", for example,
      // gives a fresh two-byte string every time.
      return ByteString.copyFromUtf8(this.collectionIds_.get(index));
   }

   @Override
   public List<String> getCollectionIdsList() {
      // Returns the field's list object itself rather than a copy.
      return this.collectionIds_;
   }

   @Override
   public String getNextPageToken() {
      return this.nextPageToken_;
   }

   @Override
   public ByteString getNextPageTokenBytes() {
      return ByteString.copyFromUtf8(this.nextPageToken_);
   }

   static {
      // Creates the default instance and registers it with the runtime when the class loads,
      // before any parser or builder can ask for it.
      CollectionIdPage instance = new CollectionIdPage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(CollectionIdPage.class, instance);
   }

   /**
    * Mutable front end for CollectionIdPage. Each mutator calls copyOnWrite and then the matching
    * static ...Of accessor, and it returns this so calls can be chained.
    */
   public static final class CollectionIdPageBuilder extends GeneratedMessageLite.Builder<CollectionIdPage, CollectionIdPage.CollectionIdPageBuilder> implements CollectionIdPageOrBuilder {
      public CollectionIdPageBuilder() {
         // Starts from the shared default instance, which is never written to directly, because
         // copyOnWrite runs before every change.
         super(CollectionIdPage.defaultInstance());
      }

      public CollectionIdPage.CollectionIdPageBuilder addAllCollectionIds(Iterable<String> values) {
         // Makes sure the instance being changed is not shared with a message that build() has
         // already returned.
         this.copyOnWrite();
         CollectionIdPage.addAllCollectionIdsOf(this.instance, values);
         return this;
      }

      public CollectionIdPage.CollectionIdPageBuilder addCollectionIds(String value) {
         this.copyOnWrite();
         CollectionIdPage.addCollectionIdsOf(this.instance, value);
         return this;
      }

      public CollectionIdPage.CollectionIdPageBuilder addCollectionIdsBytes(ByteString value) {
         this.copyOnWrite();
         CollectionIdPage.addCollectionIdsBytesOf(this.instance, value);
         return this;
      }

      public CollectionIdPage.CollectionIdPageBuilder clearCollectionIds() {
         this.copyOnWrite();
         CollectionIdPage.clearCollectionIdsOf(this.instance);
         return this;
      }

      public CollectionIdPage.CollectionIdPageBuilder clearNextPageToken() {
         this.copyOnWrite();
         CollectionIdPage.clearNextPageTokenOf(this.instance);
         return this;
      }

      @Override
      public String getCollectionIds(int index) {
         // Reads go straight to the current instance without copyOnWrite, since they change
         // nothing.
         return this.instance.getCollectionIds(index);
      }

      @Override
      public int getCollectionIdsCount() {
         return this.instance.getCollectionIdsCount();
      }

      @Override
      public ByteString getCollectionIdsBytes(int index) {
         return this.instance.getCollectionIdsBytes(index);
      }

      @Override
      public List<String> getCollectionIdsList() {
         // Wrapped read-only so callers cannot change the list without going through a builder
         // method that runs copyOnWrite.
         return Collections.unmodifiableList(((CollectionIdPage)this.instance).getCollectionIdsList());
      }

      @Override
      public String getNextPageToken() {
         return this.instance.getNextPageToken();
      }

      @Override
      public ByteString getNextPageTokenBytes() {
         return this.instance.getNextPageTokenBytes();
      }

      public CollectionIdPage.CollectionIdPageBuilder setCollectionIds(int index, String value) {
         this.copyOnWrite();
         CollectionIdPage.setCollectionIdsOf(this.instance, index, value);
         return this;
      }

      public CollectionIdPage.CollectionIdPageBuilder setNextPageToken(String value) {
         this.copyOnWrite();
         CollectionIdPage.setNextPageTokenOf(this.instance, value);
         return this;
      }

      public CollectionIdPage.CollectionIdPageBuilder setNextPageTokenBytes(ByteString value) {
         this.copyOnWrite();
         CollectionIdPage.setNextPageTokenBytesOf(this.instance, value);
         return this;
      }
   }
}
