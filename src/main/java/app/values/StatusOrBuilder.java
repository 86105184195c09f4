/*
 * Declares read accessors for a Reason.Kind, an int code and size, details bytes with hasDetails,
 * a Cause with hasCause, c4_2 unknown fields, and int values by index or as a list.
 */
package app.values;

import app.model.Cause;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.c4_2;

import java.util.List;

public interface StatusOrBuilder extends MessageLiteOrBuilder {

  Reason.Kind getKind();

  ByteString getDetailsBytes();

  c4_2 getUnknownFields();

  boolean hasCause();

  Cause getCause();

  int getCode();

  boolean hasDetails();

  int getValue(int index);

  List<Integer> getValuesList();

  int getSize();
}
