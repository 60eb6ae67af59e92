/*
 * Firebase ObjectEncoder whose encode takes a LogRecord with an ObjectEncoderContext, reached
 * through a single INSTANCE without instance state. The static initializer walks field numbers 1
 * through 7, creating a FieldTag with IntEncoding.DEFAULT for each and placing it alone in a new
 * map keyed by the tag's annotation type.
 */
package app.data.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class TraceEncoder implements ObjectEncoder {

  /**
   * No instance fields exist, so every caller can share this one encoder.
   */
  public static final TraceEncoder INSTANCE = new TraceEncoder();

  // Builds the tag annotation maps for fields 1-7; the resulting maps are not kept.
  static {
    // Every block repeats the same steps with the next number: build the tag, put it into a fresh
    // HashMap, wrap that map unmodifiable.
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    Annotation tag1 = new FieldTag(1, encoding1);
    HashMap map1 = new HashMap<>();
    map1.put(tag1.annotationType(), tag1);
    if (map1 == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(map1);
    }
    IntEncoding encoding2 = IntEncoding.DEFAULT;
    Annotation tag2 = new FieldTag(2, encoding2);
    HashMap map2 = new HashMap<>();
    map2.put(tag2.annotationType(), tag2);
    if (map2 == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(map2);
    }
    IntEncoding encoding3 = IntEncoding.DEFAULT;
    Annotation tag3 = new FieldTag(3, encoding3);
    HashMap map3 = new HashMap<>();
    map3.put(tag3.annotationType(), tag3);
    if (map3 == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(map3);
    }
    IntEncoding encoding4 = IntEncoding.DEFAULT;
    Annotation tag4 = new FieldTag(4, encoding4);
    HashMap map4 = new HashMap<>();
    map4.put(tag4.annotationType(), tag4);
    if (map4 == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(map4);
    }
    IntEncoding encoding5 = IntEncoding.DEFAULT;
    Annotation tag5 = new FieldTag(5, encoding5);
    HashMap map5 = new HashMap<>();
    map5.put(tag5.annotationType(), tag5);
    if (map5 == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(map5);
    }
    IntEncoding encoding6 = IntEncoding.DEFAULT;
    Annotation tag6 = new FieldTag(6, encoding6);
    HashMap map6 = new HashMap<>();
    map6.put(tag6.annotationType(), tag6);
    if (map6 == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(map6);
    }
    IntEncoding encoding7 = IntEncoding.DEFAULT;
    Annotation tag7 = new FieldTag(7, encoding7);
    HashMap map7 = new HashMap<>();
    map7.put(tag7.annotationType(), tag7);
    if (map7 == null) {
      Collections.emptyMap();
    } else {
      Collections.unmodifiableMap(map7);
    }
  }

  /**
   * Casts on entry mean a non-null value that is not a LogRecord fails with ClassCastException, as
   * does a context of the wrong type.
   */
  @Override
  public final void encode(Object obj, Object context) throws IOException {
    LogRecord logRecord = (LogRecord) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
