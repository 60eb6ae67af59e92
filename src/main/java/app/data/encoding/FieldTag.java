/*
 * Implements the ProtoField annotation interface as a plain object, so code can create one at run
 * time and compare it with annotations read by reflection. equals accepts any ProtoField whose tag
 * and encoding are equal to its own.
 */
package app.data.encoding;

import java.lang.annotation.Annotation;

/**
 * A ProtoField value built at run time.
 */
public final class FieldTag implements ProtoField {
  private final int tag;
  private final IntEncoding intEncoding;

  public FieldTag(int tag, IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public IntEncoding intEncoding() {
    return intEncoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    // Returns ProtoField, so the object reports itself as that annotation type.
    return ProtoField.class;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProtoField)) {
      return false;
    }
    ProtoField that = (ProtoField) o;
    return tag == that.tag() && intEncoding.equals(that.intEncoding());
  }

  @Override
  public int hashCode() {
    return (14552422 ^ tag) + (2041407134 ^ intEncoding.hashCode());
  }

  @Override
  public String toString() {
    return "@" + ProtoField.class.getName() + "(tag=" + tag + "intEncoding=" + intEncoding + ')';
  }
}
