package com.teldelor.libraries.utils.annotations

/**
 * Marks a field shown in an exhibitor's (company) profile, under [name].
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileFieldExhibitorAnnotation(val name: String)
