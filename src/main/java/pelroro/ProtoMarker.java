package pelroro;

import wl.j;

/**
 * Declares no members; any meaning comes from the annotation above.
 */
@j
public interface ProtoMarker {}
