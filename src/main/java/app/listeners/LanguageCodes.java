package app.listeners;

/**
 * Translate codes and the matching recogniser and speech locales, index for index. 14 is English
 * and 37 is Nepali, the screens' default pair.
 */
public class LanguageCodes {
    /**
     * Both arrays hold 38 entries and must stay the same length and order; a new language goes
     * into both at the same index.
     */
    public static final String[] codes = {"af", "sq", "ar", "hy", "az", "eu", "bn", "bg", "ca", "zh",
            "hr", "cs", "da", "nl", "en", "et", "fi", "fr", "de", "el", "gu", "hi", "hu", "is", "id",
            "ga", "it", "ja", "kn", "ko", "lv", "lt", "mk", "ms", "ml", "mr", "mn", "ne"};
    /**
     * English uses the en-IN locale for recognition and speech.
     */
    public static final String[] locales = {"af-ZA", "sq-AL", "ar-SA", "hy-AM", "az-AZ", "eu-ES",
            "bn-IN", "bg-BG", "ca-ES", "zh-CN", "hr-HR", "cs-CZ", "da-DK", "nl-NL", "en-IN", "et-EE",
            "fi-FI", "fr-FR", "de-DE", "el-GR", "gu-IN", "hi-IN", "hu-HU", "is-IS", "id-ID", "ga-IE",
            "it-IT", "ja-JP", "kn-IN", "ko-KR", "lv-LV", "lt-LT", "mk-MK", "ms-MY", "ml-IN", "mr-IN",
            "mn-MN", "ne-NP"};
}
