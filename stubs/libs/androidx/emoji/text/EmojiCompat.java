// Stand-in for androidx.emoji's EmojiCompat (androidx.emoji:emoji), which is not served here: the
// one instance made by init(config). It loads no emoji font of its own; emoji are drawn by the
// system font.
package androidx.emoji.text;

public class EmojiCompat {

    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    /** Makes the instance from the config once; later calls return the first one. */
    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat(config);
                }
            }
        }
        return instance;
    }

    /** What EmojiCompat is set up with. */
    public abstract static class Config {
        protected Config() {
        }
    }
}
