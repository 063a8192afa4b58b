package app.common;

/**
 * Loudness settings for push alerts. A work-order alert plays its ringtone in a loop (or vibrates in
 * vibrate mode) while volume is not above threshold.
 */
public class SoundConfig {
    public static int volume = 0;
    public static int threshold = 0;
}
