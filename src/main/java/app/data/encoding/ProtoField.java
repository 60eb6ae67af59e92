package app.data.encoding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Field number and integer encoding of one encoded field.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
  int tag();

  IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
