// Stand-in for the zbar scanner library's ImageScanner (cn.bertsir.zbar.Qr). Decoding is done by the
// native zbar code on a device; here a run or a test queues the text the next scan finds with feed().
package cn.bertsir.zbar.Qr;

import java.util.ArrayList;
import java.util.List;

public class ImageScanner {

    private static final List<String> fed = new ArrayList<>();

    private final List<Symbol> results = new ArrayList<>();

    /** Queues a decoded text for the next scanImage call. */
    public static synchronized void feed(String data) {
        fed.add(data);
    }

    public void setConfig(int symbology, int config, int value) {
    }

    /** Returns the number of symbols found (0 = none). */
    public int scanImage(Image image) {
        results.clear();
        synchronized (ImageScanner.class) {
            if (image != null && image.getData() != null && !fed.isEmpty()) {
                results.add(new Symbol(fed.remove(0)));
            }
        }
        return results.size();
    }

    public List<Symbol> getResults() {
        return results;
    }
}
