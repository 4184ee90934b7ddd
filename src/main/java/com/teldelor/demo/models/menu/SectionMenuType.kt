package com.teldelor.demo.models.menu

/**
 * Kind of a menu section; the account and company sections are shown only to the matching users.
 */
enum class SectionMenuType {
    SectionEvent,
    SectionAccount,
    SectionExhibitorCompany,
    SectionCompany,
    SectionApplication
}
