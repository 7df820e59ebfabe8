package unnamed

import java.util.LinkedHashSet

object AnnotationRegistry {
    val annotationClassIds: Set<AdInfo2> =
        listOf(
            Target.enty1,
            Target.enty2,
            Target.enty3,
            Target.enty4,
            Target.enty5,
            Target.enty6,
        )
            .mapTo(LinkedHashSet<AdInfo2>()) { AdInfo2.fromType(it) }

    val repeatableAnnotationId: AdInfo2 =
        AdInfo2.fromType(Target.REPEATABLE)

    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        var result = false
        klass.visitAnnotations(
            object : KotlinJvmBinaryClass.AnnotationVisitor {
                override fun visitAnnotation(
                    classId: AdInfo2,
                    source: SourceElement,
                ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                    if (classId == AnnotationNames.repeatableId()) {
                        result = true
                    }
                    return null
                }

                override fun visitEnd() {}
            },
            null,
        )
        return result
    }
}
