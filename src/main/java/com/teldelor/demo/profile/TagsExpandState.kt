package com.teldelor.demo.profile

/**
 * State of a profile's tag block: None when it has too few tags to fold, else Collapsed or
 * Expanded.
 */
enum class TagsExpandState {
    None,
    Collapsed,
    Expanded
}
