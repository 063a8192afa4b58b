// Stand-in for the zbar scanner library's QrConfig (cn.bertsir.zbar): only the options the app sets.
package cn.bertsir.zbar;

import java.io.Serializable;

public class QrConfig implements Serializable {
    public String title_text = "";
    public boolean show_light;
    public int CORNER_COLOR;
    public int LINE_COLOR;
    public int line_speed;
    public int scan_type;
    public int scan_view_type;
    public int custombarcodeformat;
    public boolean play_sound;
    public boolean show_album;
    public boolean only_center;
    public int TITLE_BACKGROUND_COLOR;
    public int TITLE_TEXT_COLOR;
    public boolean show_zoom;
    public boolean auto_zoom;
    public boolean finger_zoom;
    public int SCREEN_ORIENTATION;
    public boolean double_engine;
    public boolean loop_scan;
    public int loop_wait_time;
    public int line_style;
    public boolean auto_light;
    public boolean show_vibrator;
}
