// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject (Maven Central serves only a
// version without it). Marks a view model constructor; nothing reads it at run time here.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
