/*
 * Read accessors for a message holding a list of ItemModel builders, a state, list settings and an
 * enabled flag.
 */
package app.values;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemListOrBuilder2 extends MessageLiteOrBuilder {
   ItemModel.ItemModelBuilder getItems(int index);

   int getItemsCount();

   List<ItemModel.ItemModelBuilder> getItemsList();

   ItemModel.ItemModelState getState();

   ListSettings getSettings();

   boolean isEnabled();
}
