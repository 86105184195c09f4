/*
 * Read accessors for a resource: its config, kind and parent, text fields with UTF-8 byte forms,
 * and active and visible flags.
 */
package app.values;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceOrBuilder extends MessageLiteOrBuilder {
   Item getConfig();

   String getDescription();

   ByteString getDescriptionBytes();

   String getDisplayName();

   ByteString getDisplayNameBytes();

   ResourceKind getKind();

   String getParent();

   ByteString getParentBytes();

   boolean isActive();

   boolean isVisible();
}
