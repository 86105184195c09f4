/*
 * Read accessors shared by CollectionIdPage and its builder, so code can read ids and the page
 * token from either one.
 */
package app.values;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CollectionIdPageOrBuilder extends MessageLiteOrBuilder {
   String getCollectionIds(int index);

   ByteString getCollectionIdsBytes(int index);

   int getCollectionIdsCount();

   List<String> getCollectionIdsList();

   String getNextPageToken();

   ByteString getNextPageTokenBytes();
}
