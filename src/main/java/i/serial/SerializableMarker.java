package i.serial;

import java.io.Serializable;

/**
 * Marker for serializable types.
 */
public interface SerializableMarker extends Serializable {}
