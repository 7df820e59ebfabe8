/*
 * Declares a contract for any type that exposes a list of Java annotations.
 */
package unnamed

import java.lang.annotation.Annotation

interface AnnotationHolder {

    val annotations: List<Annotation>
}
