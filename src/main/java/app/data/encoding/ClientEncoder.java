/*
 * Firebase ObjectEncoder whose encode takes a SizeKey with an ObjectEncoderContext, reached
 * through the single shared INSTANCE. Loading the class runs a static initializer that, for field
 * numbers 1 through 5, creates a FieldTag with IntEncoding.DEFAULT and places it in its own
 * one-entry map keyed by the tag's annotation type.
 */
package app.data.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ClientEncoder implements ObjectEncoder {

  /**
   * The class has no instance fields, so this one object can serve every caller.
   */
  public static final ClientEncoder INSTANCE = new ClientEncoder();

  // Builds the tag annotation maps for fields 1-5; the resulting maps are not kept.
  static {
    // Each block fills a fresh HashMap, so one field's tag never replaces another's in a common
    // map.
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
  }

  /**
   * Both parameters arrive as Object and are cast on entry; a non-null value that is not a
   * SizeKey, or a non-null context that is not an ObjectEncoderContext, fails with
   * ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object context) throws IOException {
    SizeKey sizeKey = (SizeKey) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
