/*
 * Holds fixed annotation class identifiers and checks a compiled class for the repeatable
 * annotation. The id set is built once from JVM annotation names, each wrapped as a top-level
 * ClassId. hasRepeatableAnnotation walks a binary class's annotations through a visitor and
 * reports whether the repeatable id was among them.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

import java.util.LinkedHashSet

object AnnotationRegistry {
    /**
     * LinkedHashSet keeps the listed order and drops duplicates, so lookups compare ClassIds by
     * value.
     */
    val annotationClassIds: Set<ClassId> =
        listOf(
            JvmAnnotationNames.METADATA_FQ_NAME,
            JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
            JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
            JvmAnnotationNames.TARGET_ANNOTATION,
            JvmAnnotationNames.RETENTION_ANNOTATION,
            JvmAnnotationNames.DOCUMENTED_ANNOTATION,
        )
            .mapTo(LinkedHashSet<ClassId>()) { ClassId.topLevel(it) }

    val repeatableAnnotationId: ClassId =
        ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        var result = false
        klass.loadClassAnnotations(
            object : KotlinJvmBinaryClass.AnnotationVisitor {
                override fun visitAnnotation(
                    classId: ClassId,
                    source: SourceElement,
                ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                    if (classId == repeatableAnnotationId) {
                        result = true
                    }
                    // Returning null skips the annotation's arguments, since only its ClassId is
                    // needed to set result.
                    return null
                }

                override fun visitEnd() {}
            },
            null,
        )
        return result
    }
}
