/*
 * Maps a KType to a Java reflection Type, preferring the kotlin.reflect.jvm conversion and falling
 * back to the stdlib one.
 */
package unnamed

import java.lang.reflect.Type

import kotlin.reflect.javaType as reflectJavaType
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType as jvmJavaType

@OptIn(ExperimentalStdlibApi::class)
val KType.javaType: Type
    get() = this.jvmJavaType
        ?: this.reflectJavaType
