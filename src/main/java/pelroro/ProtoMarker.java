/*
 * Declares an empty interface with no methods or constants.
 */
package pelroro;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ProtoMarker {}
