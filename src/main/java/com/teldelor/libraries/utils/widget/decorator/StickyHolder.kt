package com.teldelor.libraries.utils.widget.decorator

/**
 * Marks a view holder whose item heads a section (a date divider, say), for decorations that keep
 * section headers in view.
 */
interface StickyHolder
