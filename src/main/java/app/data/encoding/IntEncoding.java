package app.data.encoding;

/**
 * How an integer field is written on the wire: plain varint, zig-zag signed varint or fixed width.
 */
public enum IntEncoding {
  DEFAULT,
  SIGNED,
  FIXED
}
