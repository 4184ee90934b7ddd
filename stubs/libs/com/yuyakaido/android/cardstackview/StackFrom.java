// Stand-in for com.yuyakaido.android:card-stack-view (CardStackView), which is not served here:
// the side the cards under the top card show from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
