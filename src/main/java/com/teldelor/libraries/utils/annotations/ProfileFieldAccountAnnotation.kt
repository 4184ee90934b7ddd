package com.teldelor.libraries.utils.annotations

/**
 * Marks a field shown in a person's profile, under [name].
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileFieldAccountAnnotation(val name: String)
