/*
 * Concrete TypeToken subclass that captures ConfigBlock's type for Gson deserialization.
 */
package com.teldelor.demo.models.config

import com.google.gson.reflect.TypeToken

internal class ConfigBlockTypeToken : TypeToken<ConfigBlock>()
