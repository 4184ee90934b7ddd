/*
 * Binds a section heading row in the menu, setting only its title and fixed section colours.
 */
package com.teldelor.demo.main.menu

import com.teldelor.demo.databinding.DrawerHeaderItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.fromHtml

class MenuSectionHeaderHolder(
    private val binding: DrawerHeaderItemBinding
): MenuViewHolder(binding.root) {

    override fun bind(item: MenuItemContainer) {
        // Selection, badge and icon are passed as null because a header shows none of them.
        updatePayloads(
            listOf(
                MenuViewHolder.Payload(
                    true,
                    null,
                    null,
                    item.menu.title,
                    null
                )
            )
        )
    }

    override fun updateTitle(title: String) {
        binding.titleMenuSection.text = title.fromHtml()
    }

    /**
     * Plain colours are used instead of state lists, so the header looks the same whether or not
     * it is activated.
     */
    override fun updateColors() = binding.root.run {
        setBackgroundColor(ColorManager.menuSectionBackground)
        binding.titleMenuSection.setTextColor(ColorManager.menuSectionHeaderText)
    }
}
