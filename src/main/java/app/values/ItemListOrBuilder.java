/*
 * Declares read accessors for a name as text or bytes, an int count, and Item elements by index or
 * as a list.
 */
package app.values;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemListOrBuilder extends MessageLiteOrBuilder {

  Item getItems(int index);

  ByteString getNameBytes();

  String getName();

  int getCount();

  List<Item> getItemsList();
}
