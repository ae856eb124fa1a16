// Stand-in for compose-destinations 2.x (not served here): the annotations the screens carry.
package com.ramcosta.composedestinations.annotation

@Target(AnnotationTarget.FUNCTION)
annotation class Destination<T : Annotation>(val start: Boolean = false)

@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class RootGraph
