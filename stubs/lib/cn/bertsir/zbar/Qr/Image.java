// Stand-in for the zbar scanner library's image buffer (cn.bertsir.zbar.Qr): holds the pixels to scan.
package cn.bertsir.zbar.Qr;

public class Image {
    private final int width;
    private final int height;
    private final String format;
    private int[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public void setData(int[] data) {
        this.data = data;
    }

    public int[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getFormat() {
        return format;
    }

    /** Returns the same pixels under the other format name. */
    public Image convert(String format) {
        Image image = new Image(width, height, format);
        image.data = data;
        return image;
    }
}
