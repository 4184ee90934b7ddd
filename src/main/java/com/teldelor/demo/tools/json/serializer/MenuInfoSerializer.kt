package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.models.menu.pojo.CustomBlockMenuItemPojo
import com.teldelor.demo.models.menu.pojo.DocumentMenuItemPojo
import com.teldelor.demo.models.menu.pojo.MenuItemBasePojo
import com.teldelor.demo.models.menu.pojo.MenuItemPojo
import com.teldelor.demo.models.menu.pojo.SocialMenuItemPojo
import com.teldelor.demo.models.menu.pojo.WebViewMenuItemPojo
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

/**
 * Picks the menu item kind from its keys: "title_id" Documents makes a documents item, "info"
 * holding content blocks (objects) a custom block item, other "info" (network names) a social
 * item, "webViewUrl" a web view item, and anything else a plain item. A non-object gives null.
 */
class MenuInfoSerializer: JsonDeserializer<MenuItemBasePojo> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MenuItemBasePojo? {
        val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val kind = when {
            (obj.get("title_id") as? JsonPrimitive)?.asString == "Documents" -> DocumentMenuItemPojo::class.java
            (obj.get("info") as? JsonArray)?.any { it.isJsonObject } == true -> CustomBlockMenuItemPojo::class.java
            obj.has("info") -> SocialMenuItemPojo::class.java
            obj.has("webViewUrl") -> WebViewMenuItemPojo::class.java
            else -> MenuItemPojo::class.java
        }
        return context?.deserialize(obj, kind)
    }
}
