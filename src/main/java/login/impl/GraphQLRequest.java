/*
 * Serializable GraphQL request body; Gson writes its two fields under the JSON keys query and
 * variables.
 */
package login.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * This class defines a GraphQL request body.
 */
public class GraphQLRequest implements Serializable {

  @SerializedName("query")
  private final String query;

  @SerializedName("variables")
  private final Map<String, Object> variables;

  /**
   * The variables map may be null and is stored by reference, so later changes to the caller's map
   * appear in this request.
   */
  public GraphQLRequest(@NonNull String query, @Nullable Map<String, Object> variables) {
    this.query = query;
    this.variables = variables;
  }

  @Nullable
  public String getQuery() {
    return query;
  }

  @Nullable
  public Map<String, Object> getVariables() {
    return variables;
  }

}
