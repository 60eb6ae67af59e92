/*
 * Firebase ObjectEncoder whose encode takes a MetricsData with an ObjectEncoderContext, shared
 * through one stateless INSTANCE. Its static initializer creates a FieldTag with
 * IntEncoding.DEFAULT for field numbers 1, 2 and 3, each placed alone in its own map keyed by the
 * tag's annotation type.
 */
package app.data.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class MetricsEncoder implements ObjectEncoder {

  public static final MetricsEncoder INSTANCE = new MetricsEncoder();

  // Builds the tag annotation maps for fields 1-3; the resulting maps are not kept.
  static {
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
  }

  /**
   * Arguments are cast from Object on entry; a non-null value of another type, or a context that
   * is not an ObjectEncoderContext, fails with ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object context) throws IOException {
    MetricsData metricsData = (MetricsData) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }
}
