// Stand-in for androidx.emoji's BundledEmojiCompatConfig (androidx.emoji:emoji-bundled), which is
// not served here: the EmojiCompat config for the bundled emoji font, which this stand-in does not
// carry (see EmojiCompat).
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    private final Context context;

    public BundledEmojiCompatConfig(Context context) {
        super();
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
