/*
 * Holds two nullable Boolean flags, named connection and schedule.
 */
package com.teldelor.demo.models.config

data class TitleMenuUppercase(
    val connection: Boolean?,
    val schedule: Boolean?
)
