package com.teldelor.demo.barcode.editcontact

/**
 * Private to this file, so no other file can reference these names.
 */
private const val ROLE_VISITOR = "Visitor"
private const val ROLE_EXHIBITOR = "Exhibitor"
private const val ROLE_SPEAKER = "Speaker"
private const val ROLE_MODERATOR = "Moderator"
private const val ROLE_BUYER = "Buyer"
