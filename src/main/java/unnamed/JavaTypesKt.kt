package unnamed

import java.lang.reflect.Type

import kotlin.reflect.javaType as reflectJavaType
import kotlin.reflect.jvm.internal.KTypeImpl

val TextResolver.javaType: Type
    get() = (this as KTypeImpl).javaType
        ?: this.reflectJavaType
