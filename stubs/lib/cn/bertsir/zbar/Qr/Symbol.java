// Stand-in for the zbar scanner library's decoded symbol (cn.bertsir.zbar.Qr).
package cn.bertsir.zbar.Qr;

public class Symbol {
    private final String data;

    public Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
